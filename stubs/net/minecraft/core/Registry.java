// Stand-in of Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public T get(ResourceLocation id) { return this.entries.get(id); }

    public T register(ResourceLocation id, T value) {
        // Re-registering an id silently replaces it; Minecraft's registry rejects duplicate keys.
        this.entries.put(id, value);
        return value;
    }
}
