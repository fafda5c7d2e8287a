// Stand-in of Epic Fight's StaticAnimation.
package yesman.epicfight.api.animation.types;

import java.util.*;
import java.util.function.Supplier;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.*;
import yesman.epicfight.gameasset.Armatures;

public class StaticAnimation {
    private final Map<AnimationProperty<?>, Object> properties = new HashMap<>();
    private final List<AnimationEvent> events = new ArrayList<>();

    /**
     * All three arguments are ignored in this stub, unlike Epic Fight, which keeps the repeat
     * flag, accessor and armature.
     */
    public StaticAnimation(boolean repeatPlay, AnimationAccessor<?> accessor, Supplier<Armatures.HumanoidArmature> armature) {
    }

    public <V> StaticAnimation addProperty(AnimationProperty<V> propertyType, V value) {
        this.properties.put(propertyType, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V> V getProperty(AnimationProperty<V> propertyType) { return (V) this.properties.get(propertyType); }

    public StaticAnimation addEvents(AnimationEvent... events) {
        this.events.addAll(List.of(events));
        return this;
    }

    public List<AnimationEvent> getEvents() { return events; }
}
