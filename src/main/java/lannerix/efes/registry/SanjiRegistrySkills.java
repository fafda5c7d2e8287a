/*
 * Registers three Epic Fight skills in a deferred skill register. Each skill is made by a builder
 * factory and finished with the registry key passed into its lambda. The loot table code also
 * reads the two haki holders to bind skill books to them.
 */
package lannerix.efes.registry;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import lannerix.efes.capability.skill.guard.ArmamentHakiSkill;
import lannerix.efes.capability.skill.innate_skill.DiableJambeSkill;
import lannerix.efes.capability.skill.passives.ConquerorHakiSkill;

import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.skill.passive.PassiveSkill;

public class SanjiRegistrySkills {

    public static final DeferredRegister<Skill> REGISTRY = DeferredRegister.create(EpicFightRegistries.Keys.SKILL, "epicsanji");

    /**
     * The guard builder wraps the constructor reference, so the skill is created only when the
     * register resolves this key.
     */
    public static final DeferredHolder<Skill, ArmamentHakiSkill> ARMAMENT_HAKI = REGISTRY.register("armament_haki", key -> GuardSkill.createGuardBuilder(ArmamentHakiSkill::new).build(key));

    public static final DeferredHolder<Skill, ConquerorHakiSkill> CONQUEROR_HAKI = REGISTRY.register("conqueror_haki", key -> PassiveSkill.createPassiveBuilder(ConquerorHakiSkill::new).build(key));

    /**
     * This is the only skill here that is given an explicit activate type, DURATION, on top of
     * what its weapon innate builder sets.
     */
    public static final DeferredHolder<Skill, DiableJambeSkill> DIABLEJAMBE = REGISTRY.register("diablejambe", key ->  DiableJambeSkill.createWeaponInnateBuilder(DiableJambeSkill::new).setActivateType(Skill.ActivateType.DURATION).build(key));

}
