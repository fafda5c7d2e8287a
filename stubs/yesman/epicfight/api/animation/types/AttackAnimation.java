// Stand-in of Epic Fight's AttackAnimation.
package yesman.epicfight.api.animation.types;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.InteractionHand;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.AnimationProperty.AttackPhaseProperty;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.gameasset.Armatures;

public class AttackAnimation extends StaticAnimation {
    public final Phase[] phases;

    /**
     * The transition time is ignored in this stub, while Epic Fight uses it when blending into the
     * attack.
     */
    public AttackAnimation(float transitionTime, AnimationAccessor<?> accessor, Supplier<Armatures.HumanoidArmature> armature, Phase... phases) {
        super(false, accessor, armature);
        this.phases = phases;
    }

    public <V> AttackAnimation addProperty(AttackPhaseProperty<V> propertyType, V value) { return addProperty(propertyType, value, 0); }

    public <V> AttackAnimation addProperty(AttackPhaseProperty<V> propertyType, V value, int index) {
        this.phases[index].properties.put(propertyType, value);
        return this;
    }

    public static class Phase {
        private final Map<AttackPhaseProperty<?>, Object> properties = new HashMap<>();

        /**
         * This stub drops every timing value, the hand and the colliders, while Epic Fight's Phase
         * keeps them to time and place hits.
         */
        public Phase(float start, float antic, float preDelay, float contact, float recovery, float end, InteractionHand hand, JointColliderPair[] colliders) {
        }
    }

    public record JointColliderPair(Armatures.Joint joint, MultiOBBCollider collider) {
        public static JointColliderPair of(Armatures.Joint joint, MultiOBBCollider collider) {
            return new JointColliderPair(joint, collider);
        }
    }
}
