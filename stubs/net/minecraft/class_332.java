// Stand-in for Minecraft's draw context: prints each draw call.
package net.minecraft;

public class class_332 {
	public int method_51421() { return 427; }
	public int method_51443() { return 240; }
	public void sprite(String name, int x, int y) { System.out.println("sprite " + name + " x=" + x + " y=" + y); }
	public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) { System.out.printf("text %s x=%d y=%d color=%06X%n", text, x, y, color); }
}
