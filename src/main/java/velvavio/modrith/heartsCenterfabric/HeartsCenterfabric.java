/*
 * Wires up two payload types and a "hearts show <target> <visible>" command whose handler sends a
 * visibility payload to each resolved target able to receive it. A HeartsShowCommandPayload from a
 * client is checked and rebuilt into that same command text under the sender's method_5671(). The
 * IDs are registered before the receiver and the sends that rely on them.
 */
package velvavio.modrith.heartsCenterfabric;

import com.mojang.brigadier.arguments.BoolArgumentType;

import java.util.Collection;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import velvavio.modrith.heartsCenterfabric.network.HeartsShowCommandPayload;
import velvavio.modrith.heartsCenterfabric.network.SetHeartsVisibilityPayload;

public class HeartsCenterfabric implements ModInitializer {
	public static final String MOD_ID = "hearts-centerfabric";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// SetHeartsVisibility only travels server to client and HeartsShowCommand only client to
		// server.
		PayloadTypeRegistry.playS2C().register(SetHeartsVisibilityPayload.ID, SetHeartsVisibilityPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(HeartsShowCommandPayload.ID, HeartsShowCommandPayload.CODEC);


		// execute moves handling onto the server thread rather than the thread that received the
		// packet.
		ServerPlayNetworking.registerGlobalReceiver(
				HeartsShowCommandPayload.ID,
				(payload, context) -> context.server().execute(() -> executeHeartsCommand(context.player(), payload))
		);

		// The tree is gated by method_9259(2), and target comes back from method_9312 as a
		// collection of class_3222.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
				dispatcher.register(class_2170.method_9247("hearts")
						.requires(source -> source.method_9259(2))
						.then(class_2170.method_9247("show")
								.then(class_2170.method_9244("target", class_2186.method_9308())
										.then(class_2170.method_9244("visible", BoolArgumentType.bool())
												.executes(context -> setHeartsVisibility(
														context.getSource(),
														class_2186.method_9312(context, "target"),
														BoolArgumentType.getBool(context, "visible")
												)))))));
	}

	private static void executeHeartsCommand(class_3222 player, HeartsShowCommandPayload payload) {
		if (!isSafeTarget(payload.target())) {
			player.method_7353(class_2561.method_43470("Invalid hearts target."), false);
			return;
		}

		// The target is spliced into space-separated text, which is why whitespace is rejected;
		// "@a" with true gives "hearts show @a true".
		player.method_5682().method_3734().method_44252(
				player.method_5671(),
				"hearts show " + payload.target() + " " + payload.visible()
		);
	}

	private static boolean isSafeTarget(String target) {
		// Allows 1 to 64 characters with no whitespace: "@p" passes, while "" and "a b" fail.
		if (target.isEmpty() || target.length() > 64) {
			return false;
		}

		for (int i = 0; i < target.length(); i++) {
			if (Character.isWhitespace(target.charAt(i))) {
				return false;
			}
		}

		return true;
	}

	private static int setHeartsVisibility(
		class_2168 source,
		Collection<class_3222> targets,
		boolean visible
	) {
		int updated = 0;
		int unsupported = 0;

		for (class_3222 target : targets) {
			if (ServerPlayNetworking.canSend(target, SetHeartsVisibilityPayload.ID)) {
				ServerPlayNetworking.send(target, new SetHeartsVisibilityPayload(visible));
				updated++;
			} else {
				unsupported++;
			}
		}

		// Lambdas capture only effectively final locals, hence the copies.
		int updatedCount = updated;
		int unsupportedCount = unsupported;
		source.method_9226(() -> class_2561.method_43470(
			"Center hearts " + stateText(visible) + " for " + updatedCount + " player(s)" + unsupportedText(unsupportedCount)
		), true);
		// Three targets, two with the channel, return 2 and report "for 2 player(s). 1 target(s)
		// do not have the client channel".
		return updated;
	}

	private static String stateText(boolean visible) {
		return visible ? "enabled" : "disabled";
	}

	private static String unsupportedText(int unsupported) {
		if (unsupported == 0) {
			return "";
		}

		return ". " + unsupported + " target(s) do not have the client channel";
	}
}
