// Stand-in of Epic Fight's PassiveSkill.
package yesman.epicfight.skill.passive;

import java.util.function.Function;

import yesman.epicfight.skill.*;

public class PassiveSkill extends Skill {
    public PassiveSkill(SkillBuilder<?> builder) { super(builder); }

    public static <S extends PassiveSkill> SkillBuilder<S> createPassiveBuilder(Function<SkillBuilder<S>, S> constructor) {
        return new SkillBuilder<>(constructor);
    }
}
