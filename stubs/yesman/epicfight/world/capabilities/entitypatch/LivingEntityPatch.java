// Stand-in of Epic Fight's LivingEntityPatch.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.property.*;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class LivingEntityPatch<T extends LivingEntity> {
    private final T original;
    private LivingEntity target;
    private AnimationAccessor<?> animation;
    private float elapsedTime;

    public LivingEntityPatch(T original) { this.original = original; }

    public T getOriginal() { return original; }

    public LivingEntity getTarget() { return target; }

    public void setTarget(LivingEntity target) { this.target = target; }

    /**
     * This stub only records the accessor, resets the time and ignores the transition time, while
     * Epic Fight plays the animation through the animator and syncs it to clients.
     */
    public void playAnimationSynchronized(AnimationAccessor<?> animation, float transitionTime) {
        this.animation = animation;
        this.elapsedTime = 0.0F;
    }

    public AnimationAccessor<?> getPlayingAnimation() { return animation; }

    public void tickAnimation(float step) {
        StaticAnimation playing = this.animation.get();
        AnimationProperty.PlaybackSpeedModifier modifier = playing.getProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER);
        float prevElapsedTime = this.elapsedTime;
        float speed = modifier == null ? 1.0F : modifier.modify(playing, this, 1.0F, prevElapsedTime, prevElapsedTime + step);
        this.elapsedTime = prevElapsedTime + step * speed;

        for (AnimationEvent event : playing.getEvents()) {
            event.executeIfDue(this, this.animation, prevElapsedTime, this.elapsedTime);
        }
    }
}
