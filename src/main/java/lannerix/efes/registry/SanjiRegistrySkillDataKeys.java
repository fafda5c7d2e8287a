/*
 * Registers two Epic Fight skill data keys under the epicsanji namespace. Both hold integers and
 * use the byte-buffer int codec.
 */
package lannerix.efes.registry;

import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import lannerix.efes.capability.skill.guard.ArmamentHakiSkill;
import lannerix.efes.capability.skill.passives.ConquerorHakiSkill;

import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.skill.SkillDataKey;

public class SanjiRegistrySkillDataKeys {
    
    public static final DeferredRegister<SkillDataKey<?>> REGISTRY = DeferredRegister.create(EpicFightRegistries.Keys.SKILL_DATA_KEY, "epicsanji");

    /**
     * This one cooldown key is listed for both haki skill classes, so they share its definition,
     * and it starts at 0.
     */
    public static final DeferredHolder<SkillDataKey<?>, SkillDataKey<Integer>> SANJI_COOLDOWN = REGISTRY.register("sanji_cooldown", ()-> SkillDataKey.createSkillDataKey(ByteBufCodecs.INT,0,false, ConquerorHakiSkill.class, ArmamentHakiSkill.class));

    /**
     * The armament state key applies only to the armament skill and starts at -1 rather than 0.
     */
    public static final DeferredHolder<SkillDataKey<?>, SkillDataKey<Integer>> ARMAMENT_HAKI_STATE = REGISTRY.register("armament_haki_state", () -> SkillDataKey.createSkillDataKey(ByteBufCodecs.INT, -1,  false, ArmamentHakiSkill.class));


}
