// Stand-in of Epic Fight's SkillBuilder.
package yesman.epicfight.skill;

import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class SkillBuilder<S extends Skill> {
    private final Function<SkillBuilder<S>, S> constructor;
    ResourceLocation registryName;
    Skill.ActivateType activateType = Skill.ActivateType.ONE_SHOT;

    public SkillBuilder(Function<SkillBuilder<S>, S> constructor) { this.constructor = constructor; }

    public SkillBuilder<S> setActivateType(Skill.ActivateType activateType) {
        this.activateType = activateType;
        return this;
    }

    public S build(ResourceLocation registryName) {
        this.registryName = registryName;
        return this.constructor.apply(this);
    }
}
