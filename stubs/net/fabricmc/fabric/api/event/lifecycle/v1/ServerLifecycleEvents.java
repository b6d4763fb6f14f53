// Stand-in for Fabric API's server events, fired by the host.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
	/**
	 * A plain object here, whereas Fabric API uses Event<ServerStarted>.
	 */
	public static final ServerLifecycleEvents SERVER_STARTED = new ServerLifecycleEvents();

	private Consumer<MinecraftServer> listeners = server -> {};

	public void register(Consumer<MinecraftServer> listener) {
		listeners = listeners.andThen(listener);
	}

	public void fire(MinecraftServer server) {
		listeners.accept(server);
	}
}
