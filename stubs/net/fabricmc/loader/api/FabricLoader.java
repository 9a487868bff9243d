// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public class FabricLoader {
	/**
	 * The host sets this; Fabric Loader uses the game directory's config folder.
	 */
	public static String configDir;

	public static FabricLoader getInstance() { return new FabricLoader(); }
	public Path getConfigDir() { return Path.of(configDir); }
}
