/*
 * Builds the Epic Fight weapon capability for this kick-based weapon type: a function from an Item
 * to a configured WeaponCapability builder. The style provider picks the active style each time it
 * is asked, and that style selects which combo list and which idle and walk animations apply. Both
 * styles map the innate skill to DIABLEJAMBE.
 */
package lannerix.efes.capability.weapons;

import static lannerix.efes.capability.animations.SanjiAnimations.*;

import java.util.function.Function;

import net.minecraft.world.item.Item;

import lannerix.efes.registry.SanjiRegistrySkills;

import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.gameasset.ColliderPreset;
import yesman.epicfight.registry.entries.EpicFightSounds;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;
import yesman.epicfight.world.capabilities.item.WeaponCapability;

public class SanjiWeaponCapabilityPresets {

    /**
     * Each call creates a fresh builder. Both combo lists end with SANJI_CONCASSER, and offhand
     * placement is disabled.
     */
    public static final Function<Item, WeaponCapability.Builder> EFU_SANJI = (item) -> WeaponCapability.builder()
            .category(SanjiWeaponCategories.EFU_SANJI)
            .collider(ColliderPreset.FIST)
            .hitSound(EpicFightSounds.BLADE_HIT.get())
            .swingSound(EpicFightSounds.WHOOSH_ROD.get())
            .canBePlacedOffhand(false)
            .styleProvider((playerpatch)->{
                // Only player patches carry skill slots, so every other entity patch falls through
                // to TWO_HAND.
                if (playerpatch instanceof PlayerPatch<?> player) {
                // While the weapon-innate skill is active, OCHS swaps in the DIABLE combo and the
                // DIABLE idle and walk animations. Once it ends, the style returns to TWO_HAND.
                return player.getSkill(SkillSlots.WEAPON_INNATE).isActivated()
                        ? CapabilityItem.Styles.OCHS
                        : CapabilityItem.Styles.TWO_HAND;
                }
                 return  CapabilityItem.Styles.TWO_HAND;
            })
            .newStyleCombo(CapabilityItem.Styles.TWO_HAND, SANJI_AUTO_1, SANJI_AUTO_2, SANJI_AUTO_3, SANJI_AUTO_4, SANJI_ANTIMANER, SANJI_CONCASSER)
            .innateSkill(CapabilityItem.Styles.TWO_HAND, (itemstack) -> SanjiRegistrySkills.DIABLEJAMBE.get())
            .newStyleCombo(CapabilityItem.Styles.OCHS, SANJI_DIABLE_AUTO_1, SANJI_DIABLE_AUTO_2, SANJI_DIABLE_AUTO_3, SANJI_DIABLE_AUTO_4, SANJI_DIABLE_ANTIMANER, SANJI_CONCASSER)
                .innateSkill(CapabilityItem.Styles.OCHS, (itemstack) -> SanjiRegistrySkills.DIABLEJAMBE.get())
            .livingMotionModifier(CapabilityItem.Styles.COMMON, LivingMotions.IDLE, SANJI_IDLE)
            .livingMotionModifier(CapabilityItem.Styles.COMMON, LivingMotions.WALK, SANJI_WALK)
            .livingMotionModifier(CapabilityItem.Styles.COMMON, LivingMotions.RUN, SANJI_RUN)
            .livingMotionModifier(CapabilityItem.Styles.COMMON, LivingMotions.CHASE, SANJI_RUN)
            .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.IDLE, SANJI_DIABLE_IDLE)
            .livingMotionModifier(CapabilityItem.Styles.OCHS, LivingMotions.WALK, SANJI_DIABLE_WALK);
}
