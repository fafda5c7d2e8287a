// Stand-in of Epic Fight's SetSkillFunction.
package yesman.epicfight.data.loot.function;

import net.minecraft.core.Holder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

import yesman.epicfight.skill.Skill;

public record SetSkillFunction(Holder<Skill> skill) implements LootItemFunction {
    public static SetSkillFunction builder(Holder<Skill> skill) { return new SetSkillFunction(skill); }
}
