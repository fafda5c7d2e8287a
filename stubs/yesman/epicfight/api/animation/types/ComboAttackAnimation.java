// Stand-in of Epic Fight's ComboAttackAnimation.
package yesman.epicfight.api.animation.types;

import java.util.function.Supplier;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.gameasset.Armatures;

public class ComboAttackAnimation extends AttackAnimation {
    public ComboAttackAnimation(float transitionTime, AnimationAccessor<?> accessor, Supplier<Armatures.HumanoidArmature> armature, Phase... phases) {
        super(transitionTime, accessor, armature, phases);
    }
}
