// Stand-in for the game's commands; Carpet is not rebuilt: each command is printed and kept.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> sent = new ArrayList<>();

	/**
	 * Parses and executes nothing, unlike Minecraft.
	 */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		System.out.println("/" + command);
		sent.add(command);
	}
}
