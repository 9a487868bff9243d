/*
 * Changes the HUD class class_329 while CenterHeartsConfig is enabled: the method_37298 call
 * inside method_1760 gets its third argument replaced by a centered value, the bodies of
 * method_58477 and method_1754 are skipped, and method_56136 is replaced by drawing the player's
 * level number centered near the bottom. When the setting is off, every hook returns without
 * effect.
 */
package velvavio.modrith.heartsCenterfabric.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

import velvavio.modrith.heartsCenterfabric.client.CenterHeartsConfig;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
	private static final int HEARTS_PER_ROW = 10;
	private static final int HEART_SPACING = 8;
	private static final int HEART_SIZE = 9;
	private static final int EXPERIENCE_LEVEL_COLOR = 0x80FF20;

	@Shadow
	private class_310 field_2035;

	@Shadow
	public abstract class_327 method_1756();

	@Shadow
	private boolean method_56135() {
        // Mixin links this shadow to the target's own method, so this body never runs.
        throw new AssertionError();
    }

	@ModifyArgs(
			method = "method_1760",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/class_329;method_37298(" +
							"Lnet/minecraft/class_332;" +
							"Lnet/minecraft/class_1657;" +
							"IIIIF" +
							"IIIZ)V"
			)
	)
	private void hearts_centerfabric$centerHealthBar(Args args) {
		if (!CenterHeartsConfig.isEnabled()) {
			return;
		}

		// Index 0 is the class_332 argument, and index 2 is the first int in the descriptor, the
		// one replaced below.
		class_332 context = args.get(0);
		// Pixel width of one full row of ten hearts, 9 * 8 + 9 = 81
		int rowWidth = (HEARTS_PER_ROW - 1) * HEART_SPACING + HEART_SIZE;
		// For width 427 this gives (427 - 81) / 2 = 173, with integer division rounding down.
		args.set(2, (context.method_51421() - rowWidth) / 2);
	}

	@Inject(method = "method_58477", at = @At("HEAD"), cancellable = true)
	private void hearts_centerfabric$hideFoodBar(class_332 context, class_1657 player, int top, int right, CallbackInfo ci) {
		if (CenterHeartsConfig.isEnabled()) {
			ci.cancel();
		}
	}

	@Inject(method = "method_1754", at = @At("HEAD"), cancellable = true)
	private void hearts_centerfabric$hideExperienceBar(class_332 context, int x, CallbackInfo ci) {
		if (CenterHeartsConfig.isEnabled()) {
			ci.cancel();
		}
	}

	@Inject(method = "method_56136", at = @At("HEAD"), cancellable = true)
	private void hearts_centerfabric$moveExperienceLevel(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
		if (!CenterHeartsConfig.isEnabled()) {
			return;
		}

		// Cancelling first means nothing from the original draws, even when the checks below stop
		// early and no level is shown.
		ci.cancel();

		class_746 player = this.field_2035.field_1724;
		if (player == null || !this.method_56135() || player.field_7520 <= 0) {
			return;
		}

		String level = Integer.toString(player.field_7520);
		class_327 textRenderer = this.method_1756();
		// Centered with the same halving as the hearts: width 427 and a level string 12 wide give
		// x = 207.
		int x = (context.method_51421() - textRenderer.method_1727(level)) / 2;
		int y = context.method_51443() - 53;
		// Four black copies shifted one unit left, right, down and up come first, so the colored
		// copy drawn last sits on top as an outline.
		context.method_51433(textRenderer, level, x + 1, y, 0x000000, false);
		context.method_51433(textRenderer, level, x - 1, y, 0x000000, false);
		context.method_51433(textRenderer, level, x, y + 1, 0x000000, false);
		context.method_51433(textRenderer, level, x, y - 1, 0x000000, false);
		context.method_51433(textRenderer, level, x, y, EXPERIENCE_LEVEL_COLOR, false);
	}
}
