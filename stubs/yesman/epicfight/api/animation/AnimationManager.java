// Stand-in of Epic Fight's AnimationManager.
package yesman.epicfight.api.animation;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

import yesman.epicfight.api.animation.types.StaticAnimation;

public class AnimationManager {
    public static final Map<ResourceLocation, AnimationAccessor<?>> ANIMATIONS = new LinkedHashMap<>();

    public static class AnimationAccessor<A extends StaticAnimation> implements Supplier<A> {
        private final ResourceLocation registryName;
        private A animation;

        private AnimationAccessor(ResourceLocation registryName) { this.registryName = registryName; }

        @Override
        public A get() { return animation; }

        @Override
        public String toString() { return registryName.toString(); }
    }

    public static class AnimationBuilder {
        private final String namespace;

        private AnimationBuilder(String namespace) { this.namespace = namespace; }

        public <A extends StaticAnimation> AnimationAccessor<A> nextAccessor(String path, Function<AnimationAccessor<A>, A> factory) {
            AnimationAccessor<A> accessor = new AnimationAccessor<>(ResourceLocation.fromNamespaceAndPath(this.namespace, path));
            accessor.animation = factory.apply(accessor);
            ANIMATIONS.put(accessor.registryName, accessor);
            return accessor;
        }
    }

    public static class AnimationRegistryEvent extends Event implements IModBusEvent {
        public void newBuilder(String namespace, Consumer<AnimationBuilder> builder) { builder.accept(new AnimationBuilder(namespace)); }
    }
}
