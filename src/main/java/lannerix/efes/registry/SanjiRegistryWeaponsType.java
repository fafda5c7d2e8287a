/*
 * Adds one entry to a map from weapon type ids to capability builder factories, linking
 * giveme_a_sanji:efu_sanji to its preset.
 */
package lannerix.efes.registry;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import lannerix.efes.capability.weapons.SanjiWeaponCapabilityPresets;

import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class SanjiRegistryWeaponsType {

    public static void registerWeaponType(Map<ResourceLocation, Function<Item,? extends CapabilityItem.Builder<?>>> typeEntry) {
        // put replaces any factory already stored under this id.
        typeEntry.put(ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", "efu_sanji"), SanjiWeaponCapabilityPresets.EFU_SANJI);
    }
}
