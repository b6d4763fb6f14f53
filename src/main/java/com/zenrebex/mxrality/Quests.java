package com.zenrebex.mxrality;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Quests implements ModInitializer {
	public static final String MOD_ID = "quests";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Array holding the names of the required Scarpet script files
	private static final String[] SCRIPTS = {
			"quest"
	};

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Random Quest System by ExampleDev...");

		// Registered on SERVER_STARTED because the world save path and the command dispatcher are
		// only usable once the server is running.
		ServerLifecycleEvents.SERVER_STARTED.register((server) -> {
			try {
				// Locate the 'scripts' directory within the active world save
				Path scriptDir = server.getWorldPath(LevelResource.ROOT).resolve("scripts");
				// This succeeds when the folder already exists, so repeated server starts are
				// fine.
				Files.createDirectories(scriptDir);

				// Process each specified script name from the list
				for (String scriptName : SCRIPTS) {
					loadScarpetScript(server, scriptDir, scriptName);
				}
			} catch (Exception e) {
				LOGGER.error("Failed to initialize Random Quest Scarpet scripts", e);
			}
		});
	}

	/**
	 * Errors are caught and logged per script, so one failing script does not stop the rest of the
	 * loop.
	 */
	private void loadScarpetScript(MinecraftServer server, Path scriptDir, String scriptName) {
		String fileName = scriptName + ".sc";
		Path targetFile = scriptDir.resolve(fileName);

		// Absolute classpath location of the bundled script
		String resourcePath = "/assets/quests/scripts/" + fileName;

		// The leading slash makes the path absolute on the classpath, and a missing resource
		// yields null rather than an exception.
		try (InputStream stream = this.getClass().getResourceAsStream(resourcePath)) {
			// The copy overwrites the world's file on every server start, so edits made there are
			// lost.
			if (stream != null) {
				// Copy the script file from inside the JAR into the world saves directory
				Files.copy(stream, targetFile, StandardCopyOption.REPLACE_EXISTING);
				LOGGER.info("Successfully deployed {} by ExampleDev to world scripts folder.", fileName);

				// Load the script into Carpet via command
				server.getCommands().performPrefixedCommand(
						server.createCommandSourceStack().withSuppressedOutput(),
						"script load " + scriptName);
			} else {
				LOGGER.error("Resource {} not found inside JAR! Check path: {}", fileName, resourcePath);
			}
		} catch (Exception e) {
			LOGGER.error("Error loading script {}", fileName, e);
		}
	}
}
