/*
 * Holds one on/off setting in a properties file in the loader's config directory: load fills a
 * shared static table, isEnabled reads it with true as the default, and setEnabled changes it and
 * rewrites the file.
 */
package velvavio.modrith.heartsCenterfabric.client;

import java.io.*;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

public class CenterHeartsConfig {
	private static final Properties PROPERTIES = new Properties();

	public static void load() {
		try (Reader reader = new FileReader(file())) {
			PROPERTIES.load(reader);
		} catch (IOException e) {
			// With no file yet, the hearts are centred.
		}
	}

	public static boolean isEnabled() {
		return Boolean.parseBoolean(PROPERTIES.getProperty("enabled", "true"));
	}

	public static void setEnabled(boolean enabled) {
		PROPERTIES.setProperty("enabled", "" + enabled);
		try (Writer writer = new FileWriter(file())) {
			PROPERTIES.store(writer, null);
		} catch (IOException e) {
			// The table keeps the new value even when this write fails.
			throw new UncheckedIOException(e);
		}
	}

	private static File file() {
		return FabricLoader.getInstance().getConfigDir().resolve("hearts-centerfabric.properties").toFile();
	}
}
