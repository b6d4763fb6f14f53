// Stand-in for the game's world paths; ROOT is the world folder.
package net.minecraft.world.level.storage;

public enum LevelResource {
	ROOT
}
