// Stand-in for Minecraft's player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 {
	public int field_7520;
	private final GameProfile profile;

	public class_1657(String name) { profile = new GameProfile(name); }
	public GameProfile method_7334() { return profile; }
	/**
	 * Prints to standard output and ignores overlay, Minecraft's action-bar flag.
	 */
	public void method_7353(class_2561 message, boolean overlay) { System.out.println("[" + profile.getName() + "] " + message.text()); }
}
