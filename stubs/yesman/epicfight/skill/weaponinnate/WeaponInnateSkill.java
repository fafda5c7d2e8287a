// Stand-in of Epic Fight's WeaponInnateSkill.
package yesman.epicfight.skill.weaponinnate;

import java.util.function.Function;

import yesman.epicfight.skill.*;

public class WeaponInnateSkill extends Skill {
    public WeaponInnateSkill(SkillBuilder<?> builder) { super(builder); }

    public static <S extends WeaponInnateSkill> SkillBuilder<S> createWeaponInnateBuilder(Function<SkillBuilder<S>, S> constructor) {
        return new SkillBuilder<>(constructor);
    }
}
