// Stand-in of NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceLocation id;
    private T value;

    DeferredHolder(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }

    @Override
    public T get() {
        if (this.value == null) {
            throw new NullPointerException("Trying to access unbound value: " + this.id);
        }
        return this.value;
    }

    @Override
    public R value() { return get(); }

    /**
     * Always returns this holder itself; NeoForge's returns the registry holder it is bound to.
     */
    public Holder<R> getDelegate() { return this; }

    @SuppressWarnings("unchecked")
    void bind(R value) { this.value = (T) value; }
}
