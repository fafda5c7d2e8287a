// Stand-in of Epic Fight's AnimationEvent.
package yesman.epicfight.api.animation.property;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class AnimationEvent {
    private final float start;
    private final float end;
    private final Event event;
    private final Side side;

    private AnimationEvent(float start, float end, Event event, Side side) {
        this.start = start;
        this.end = end;
        this.event = event;
        this.side = side;
    }

    public void executeIfDue(LivingEntityPatch<?> entitypatch, AnimationAccessor<?> animation, float prevElapsedTime, float elapsedTime) {
        boolean clientSide = entitypatch.getOriginal().level().isClientSide;
        if ((this.side == Side.BOTH || (this.side == Side.CLIENT) == clientSide) && this.start <= elapsedTime && prevElapsedTime < this.end) {
            this.event.fire(entitypatch, animation, new Object[0]);
        }
    }

    public enum Side {
        CLIENT,
        SERVER,
        BOTH
    }

    @FunctionalInterface
    public interface Event {
        void fire(LivingEntityPatch<?> entitypatch, AnimationAccessor<?> animation, Object[] params);
    }

    public static class InTimeEvent {
        public static AnimationEvent create(float time, Event event, Side side) { return new AnimationEvent(time, time, event, side); }
    }

    public static class InPeriodEvent {
        public static AnimationEvent create(float start, float end, Event event, Side side) {
            return new AnimationEvent(start, end, event, side);
        }
    }
}
