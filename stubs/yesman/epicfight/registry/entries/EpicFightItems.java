// Stand-in of Epic Fight's EpicFightItems.
package yesman.epicfight.registry.entries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.*;

public class EpicFightItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "epicfight");
    public static final DeferredHolder<Item, Item> SKILLBOOK = REGISTRY.register("skillbook", () -> new Item(new Item.Properties()));
}
