// Stand-in of Epic Fight's GuardSkill.
package yesman.epicfight.skill.guard;

import java.util.function.Function;

import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.entity.eventlistener.TakeDamageEvent;

public class GuardSkill extends Skill {
    public GuardSkill(SkillBuilder<?> builder) { super(builder); }

    public static <S extends GuardSkill> SkillBuilder<S> createGuardBuilder(Function<SkillBuilder<S>, S> constructor) {
        return new SkillBuilder<>(constructor);
    }

    public void startHolding(SkillContainer container) {
    }

    public void resetHolding(SkillContainer container) {
    }

    /**
     * This stub only cancels the attack; Epic Fight's guard also applies the guard's own effects.
     */
    public void guard(SkillContainer container, CapabilityItem itemCapability, TakeDamageEvent.Attack event, float knockback, float impact, boolean advanced) {
        event.setCanceled(true);
    }
}
