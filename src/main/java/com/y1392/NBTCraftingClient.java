/*
 * Client-only entry point; its initializer is empty, so the client runs no setup of its own.
 */
package com.y1392;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class NBTCraftingClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
