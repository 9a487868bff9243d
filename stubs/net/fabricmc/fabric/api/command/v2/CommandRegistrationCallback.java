// Stand-in for Fabric API's command callback.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;

public interface CommandRegistrationCallback {
	Event<CommandRegistrationCallback> EVENT = new Event<>();

	/**
	 * Fabric API types these as CommandRegistryAccess and RegistrationEnvironment.
	 */
	void register(CommandDispatcher<net.minecraft.class_2168> dispatcher, Object registryAccess, Object environment);
}
