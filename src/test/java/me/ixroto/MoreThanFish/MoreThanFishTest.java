/*
 * Runs the stub server in-process on a chosen config.yml and scripted console lines, and checks
 * what it prints. Each run rewrites or deletes the config, resets the stdout buffer, swaps stdin
 * and stdout, then calls Server.main. Stderr goes to one log buffer that is never cleared, so it
 * holds the log of every run so far.
 */
package me.ixroto.MoreThanFish;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MoreThanFishTest {
	static final Path CONFIG = Paths.get("plugins/MoreThanFish/config.yml");
	static final ByteArrayOutputStream log = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
	static final String DIAMOND_ALWAYS = "options: {rarecatches: 1}\n1: {itemid: DIAMOND, percentage: 100, message: '&bWow'}\n";
	static {
		System.setErr(new PrintStream(log, true)); // before the log takes it
	}

	static String run(String config, String input) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.deleteIfExists(CONFIG);
		if (config != null)
			Files.write(CONFIG, config.getBytes());
		out.reset();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		// UTF-8 is used both here and when decoding, so the § colour codes survive the round trip.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void startWritesMissingConfigKeepsOneAndStops() throws Exception {
		// The stop line comes first, so the loop ends before the mtf line and nothing is printed.
		assertEquals("", run(null, "stop\nconsole mtf\n"));
		assertTrue(log.toString().matches("(?s).*Plugin Enabled.  Version 1.0.*Plugin disabled.\\s*"));
		assertTrue(new String(Files.readAllBytes(CONFIG)).contains("GOLD_INGOT"));
		run("x: 1\n", "");
		assertEquals("x: 1\n", new String(Files.readAllBytes(CONFIG)));
	}

	@Test
	public void infoCommandListsEachCatch() throws Exception {
		String list = "§b---- MoreThanFish Info ----\n§bPlugin Creator: §efishmaker\n§bProbability of getting:\n§e - Name: §aDIAMOND§e Percentage: §a100%\n";
		// The console sender has an empty prefix, steve's copy gets "[steve] " on each line, and
		// help is no plugin command.
		assertEquals(list + list.replaceAll("(?m)^", "[steve] ") + "Unknown command\n", run(DIAMOND_ALWAYS, "console mtf\nsteve morethanfish\nsteve help\n"));
	}

	@Test
	public void rareCatchTurnsOnlyRawFish() throws Exception {
		assertEquals("[steve] §bWow\nsteve caught item 264\nsteve caught item 266\n", run(DIAMOND_ALWAYS, "steve fish\nsteve fish GOLD_INGOT\n"));
	}
}
