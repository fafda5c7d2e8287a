// Stand-in of Epic Fight's MovementAnimation.
package yesman.epicfight.api.animation.types;

import java.util.function.Supplier;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.gameasset.Armatures;

public class MovementAnimation extends StaticAnimation {
    public MovementAnimation(boolean repeatPlay, AnimationAccessor<?> accessor, Supplier<Armatures.HumanoidArmature> armature) {
        super(repeatPlay, accessor, armature);
    }
}
