// Stand-in for the game's server; main plays the loader's and the server's part.
package net.minecraft.server;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
	private final Path world;
	private final Commands commands = new Commands();

	public MinecraftServer(Path world) {
		this.world = world;
	}

	/**
	 * Ignores the resource and returns the constructor's path; Minecraft resolves each
	 * LevelResource inside the world folder.
	 */
	public Path getWorldPath(LevelResource resource) {
		return world;
	}

	public Commands getCommands() {
		return commands;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack();
	}

	public static void main(String[] args) throws Exception {
		String modJson = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		String modClass = modJson.replaceAll("(?s).*\"main\": \\[\"([^\"]+)\".*", "$1");
		((ModInitializer) Class.forName(modClass).getDeclaredConstructor().newInstance()).onInitialize();
		ServerLifecycleEvents.SERVER_STARTED.fire(new MinecraftServer(Path.of(args[0])));
	}
}
