/*
 * Adds a skill book pool to three vanilla loot tables as they load: shipwreck treasure and both
 * sizes of underwater ruin. Each of two entries holds a skill book bound to one haki skill by the
 * skill function, and a weighted empty entry sits beside them.
 */
package lannerix.efes.registry;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;

import yesman.epicfight.data.loot.function.SetSkillFunction;
import yesman.epicfight.registry.entries.EpicFightItems;

public class SanjiRegistryLootTables {

    @SubscribeEvent
    public static void modifyVanillaLootPools(LootTableLoadEvent event) {
        ResourceKey<LootTable> lootTableKey = event.getKey();

        // Tables are matched by key, so every other table loads unchanged.
        if (lootTableKey.equals(BuiltInLootTables.SHIPWRECK_TREASURE) ||
                lootTableKey.equals(BuiltInLootTables.UNDERWATER_RUIN_BIG) ||
                lootTableKey.equals(BuiltInLootTables.UNDERWATER_RUIN_SMALL)) {

            // getDelegate hands the skill function the registry holder rather than the built
            // skill, so building the entry does not need the skill to exist yet.
            LootPoolEntryContainer.Builder<?> conquerorEntry = LootItem.lootTableItem(EpicFightItems.SKILLBOOK.get())
                    .apply(SetSkillFunction.builder(SanjiRegistrySkills.CONQUEROR_HAKI.getDelegate()));

            LootPoolEntryContainer.Builder<?> armamentEntry = LootItem.lootTableItem(EpicFightItems.SKILLBOOK.get())
                    .apply(SetSkillFunction.builder(SanjiRegistrySkills.ARMAMENT_HAKI.getDelegate()));

            // One roll with weights of 1, 1 and 12 gives each book a 1 in 14 chance and gives
            // nothing 12 times in 14.
            LootPool pool = LootPool.lootPool()
                    .setRolls(ConstantValue.exactly(1))
                    .add(conquerorEntry)
                    .add(armamentEntry)
                    .add(EmptyLootItem.emptyItem().setWeight(12))
                    .build();

            // The pool is added alongside the table's existing pools, which still roll as before.
            event.getTable().addPool(pool);
        }
    }
}
