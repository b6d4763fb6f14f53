/*
 * Checks that a server start after mod initialization overwrites the world's scripts/quest.sc with
 * the bundled copy and sends one command that loads it.
 */
package com.zenrebex.mxrality;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class QuestsTest {
	@Test
	public void serverStartReplacesTheAppAndLoadsIt() throws Exception {
		// Must come before the fire calls, since the static event runs only the listeners
		// registered before firing.
		new Quests().onInitialize();
		Path world = Files.createTempDirectory("world");
		Path script = Files.createDirectories(world.resolve("scripts")).resolve("quest.sc");
		// Content made to differ from the bundled file, so the later byte check can show that the
		// file was replaced.
		Files.writeString(script, "edited");
		MinecraftServer server = new MinecraftServer(world);
		ServerLifecycleEvents.SERVER_STARTED.fire(server);
		String bundled = "/assets/quests/scripts/quest.sc";
		assertArrayEquals(Quests.class.getResourceAsStream(bundled).readAllBytes(), Files.readAllBytes(script));
		assertEquals(List.of("script load quest"), server.getCommands().sent);

		// A file as the world: nothing sent, nothing thrown
		MinecraftServer broken = new MinecraftServer(script);
		ServerLifecycleEvents.SERVER_STARTED.fire(broken);
		assertEquals(List.of(), broken.getCommands().sent);
	}
}
