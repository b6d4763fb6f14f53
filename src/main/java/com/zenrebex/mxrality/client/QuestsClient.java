/*
 * Client-side Fabric entry point whose initializer performs no client setup.
 */
package com.zenrebex.mxrality.client;

import net.fabricmc.api.ClientModInitializer;

public class QuestsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
