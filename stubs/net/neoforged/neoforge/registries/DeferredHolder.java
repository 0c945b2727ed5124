// NeoForge 21.1 stand-in: looks its value up in the registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Registry<R> registry;
    private final ResourceLocation id;

    DeferredHolder(Registry<R> registry, ResourceLocation id) {
        this.registry = registry;
        this.id = id;
    }

    /**
     * Looks up each call; NeoForge's holder throws when unbound.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() { return (T) registry.get(id); }

    public ResourceLocation getId() { return id; }
}
