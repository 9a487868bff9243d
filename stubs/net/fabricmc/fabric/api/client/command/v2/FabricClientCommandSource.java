// Stand-in for Fabric API's client command source.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.*;

public record FabricClientCommandSource(class_746 getPlayer) {
	public void sendFeedback(class_2561 message) { getPlayer.method_7353(message, false); }
	public void sendError(class_2561 message) { sendFeedback(message); }
}
