// Stand-in for Minecraft's in-game HUD, in its vanilla layout.
package net.minecraft;

public class class_329 {
	private class_310 field_2035 = class_310.INSTANCE;

	public void method_1753(class_332 context, class_9779 tickCounter) {
		method_1760(context);
		method_1754(context, context.method_51421() / 2 - 91);
		method_56136(context, tickCounter);
	}

	private void method_1760(class_332 context) {
		int x = context.method_51421() / 2 - 91, y = context.method_51443() - 39;
		method_37298(context, field_2035.field_1724, x, y, 1, -1, 20, 20, 20, 0, false);
		method_58477(context, field_2035.field_1724, y, x + 182);
	}

	/**
	 * One sprite stands for the whole bar; Minecraft draws each heart.
	 */
	private void method_37298(class_332 context, class_1657 player, int x, int y, int lines, int regenerating, float max, int last, int health, int absorption, boolean blink) { context.sprite("hearts", x, y); }

	private void method_58477(class_332 context, class_1657 player, int top, int right) { context.sprite("food", right - 81, top); }
	private void method_1754(class_332 context, int x) { context.sprite("experience_bar", x, context.method_51443() - 29); }

	private void method_56136(class_332 context, class_9779 tickCounter) {
		String level = "" + field_2035.field_1724.field_7520;
		// Minecraft adds four black offset copies first; this draws none.
		context.method_51433(method_1756(), level, (context.method_51421() - method_1756().method_1727(level)) / 2, context.method_51443() - 35, 0x80FF20, false);
	}

	private boolean method_56135() { return true; }
	public class_327 method_1756() { return new class_327(); }
}
