/*
 * Client side of the hearts toggle: loads the stored setting, applies visibility payloads from the
 * server to it, and registers a client "hearts show" command. When the server accepts the
 * HeartsShowCommand channel, the command is forwarded there as a payload. Otherwise it only
 * changes the local CenterHeartsConfig, and only when the target refers to this player.
 */
package velvavio.modrith.heartsCenterfabric.client;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;

import velvavio.modrith.heartsCenterfabric.network.HeartsShowCommandPayload;
import velvavio.modrith.heartsCenterfabric.network.SetHeartsVisibilityPayload;

public class HeartsCenterfabricClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		CenterHeartsConfig.load();

		// Config changes go through client().execute so they happen on the client thread, not the
		// networking one.
		ClientPlayNetworking.registerGlobalReceiver(
			SetHeartsVisibilityPayload.ID,
			(payload, context) -> context.client().execute(() -> CenterHeartsConfig.setEnabled(payload.visible()))
		);

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
			dispatcher.register(commandRoot())
		);
	}

	private static LiteralArgumentBuilder<FabricClientCommandSource> commandRoot() {
		// Selectors get their own literals because StringArgumentType.word() does not accept '@',
		// so "@s" would never parse as the target word.
		return ClientCommandManager.literal("hearts")
				.then(ClientCommandManager.literal("show")
						.then(selectorTarget("@s"))
						.then(selectorTarget("@a"))
						.then(selectorTarget("@p"))
						.then(selectorTarget("@r"))
						.then(ClientCommandManager.argument("target", StringArgumentType.word())
								.then(ClientCommandManager.argument("visible", BoolArgumentType.bool())
										.executes(context -> setLocalVisibility(
												context.getSource(),
												StringArgumentType.getString(context, "target"),
												BoolArgumentType.getBool(context, "visible")
										)))));
	}

	private static LiteralArgumentBuilder<FabricClientCommandSource> selectorTarget(String target) {
		return ClientCommandManager.literal(target)
				.then(ClientCommandManager.argument("visible", BoolArgumentType.bool())
						.executes(context -> setLocalVisibility(
								context.getSource(),
								target,
								BoolArgumentType.getBool(context, "visible")
						)));
	}

	private static int setLocalVisibility(FabricClientCommandSource source, String target, boolean visible) {
		// When the server can receive the payload it decides everything, including rejections, and
		// the local config is left for any SetHeartsVisibility payload it sends back.
		if (canSendToServer()) {
			ClientPlayNetworking.send(new HeartsShowCommandPayload(target, visible));
			return 1;
		}

		if (!targetsLocalPlayer(source, target)) {
			source.sendError(class_2561.method_43470("This client command can only change your own HUD. Use the server command for other targets."));
			return 0;
		}

		CenterHeartsConfig.setEnabled(visible);
		source.sendFeedback(class_2561.method_43470("Center hearts: " + statusText()));
		return 1;
	}

	private static boolean canSendToServer() {
		// Any RuntimeException from the channel check counts as no channel, so the command falls
		// back to the local path.
		try {
			return ClientPlayNetworking.canSend(HeartsShowCommandPayload.ID);
		} catch (RuntimeException ignored) {
			return false;
		}
	}

	private static String statusText() {
		return CenterHeartsConfig.isEnabled() ? "enabled" : "disabled";
	}

	private static boolean targetsLocalPlayer(FabricClientCommandSource source, String target) {
		// Every selector counts as this player, and names match ignoring case, so "steve" matches
		// a player named "Steve".
		String playerName = source.getPlayer().method_7334().getName();
		return target.equals("@s") || target.equals("@a") || target.equals("@p") || target.equals("@r") || target.equals("*") || target.equalsIgnoreCase(playerName);
	}
}
