/** Stand-in for Minecraft's registries. */
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess extends Registry<Registry<?>> {
    public <T> Registry<T> registryOrThrow(ResourceKey<Registry<T>> key) {
        // Throws NoSuchElementException here, not Minecraft's IllegalStateException.
        return (Registry<T>) getOptional(key.location()).orElseThrow();
    }
}
