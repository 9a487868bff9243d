/*
 * Runs the host Launcher in a new JVM per call and compares its printed lines. The arguments give
 * Alex's permission level and, with any second word, a server without the mod. Each stdin line is
 * a sender and a command, or hud to draw one frame. Calls in one test share the temporary config
 * directory, so a setting saved by one call carries to the next.
 */
package host;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LauncherTest {
	@TempDir
	Path config;

	String run(String args, String input) throws Exception {
		// Arguments are split on spaces, so no path may contain one.
		var launcher = new ProcessBuilder(("java -cp " + System.getProperty("java.class.path") + " host.Launcher " + config + " " + args).split(" ")).start();
		launcher.getOutputStream().write(input.getBytes());
		launcher.getOutputStream().close();
		return new String(launcher.getInputStream().readAllBytes());
	}

	@Test
	void consoleSetsModdedClientOnlyAndItIsSaved() throws Exception {
		assertEquals("[console] Center hearts disabled for 1 player(s). 1 target(s) do not have the client channel\n", run("2", "console hearts show @a false"));
		// With the setting off the layout is vanilla: hearts at 427/2 - 91 = 122, level text at
		// (427 - 6)/2 = 210 and y = 240 - 35 = 205.
		assertTrue(run("2", "hud").matches("sprite hearts x=122(?s).*food.*experience_bar.*text 7 x=210 y=205 .*"));
	}

	@Test
	void playerCommandNeedsLevel2() throws Exception {
		assertEquals("[Alex] Center hearts enabled for 1 player(s)\n", run("2", "Alex hearts show Alex true"));
		assertEquals("[Alex] Unknown or incomplete command\n", run("0", "Alex hearts show Alex true"));
	}

	@Test
	void longTargetIsRefused() throws Exception {
		assertEquals("[Alex] Invalid hearts target.\n", run("2", "Alex hearts show " + "a".repeat(65) + " true"));
	}

	@Test
	void withoutServerModOnlyOwnHudChanges() throws Exception {
		assertTrue(run("0 vanilla", "Alex hearts show @s false\nAlex hearts show Steve false")
				.startsWith("[Alex] Center hearts: disabled\n[Alex] This client command can only change your own HUD"));
	}

	@Test
	void errorsGoToTheirSource() throws Exception {
		assertEquals("[Alex] Invalid boolean 'maybe'\n[Steve] Unknown or incomplete command\n", run("2", "Alex hearts show Alex maybe\nSteve hearts show @a true"));
	}

	@Test
	void hudIsCentredWhileOn() throws Exception {
		assertTrue(run("2", "hud").matches("sprite hearts x=173 y=201\n(text 7 .* color=000000\n){4}text 7 x=210 y=187 color=80FF20\n"));
	}
}
