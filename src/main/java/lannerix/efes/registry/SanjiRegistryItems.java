/*
 * Registers one sword item in a deferred item register under the giveme_a_sanji namespace. The
 * sword uses the stone tier, and a helper builds its attributes.
 */
package lannerix.efes.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import lannerix.sl.library.util.helper.item.ItemHelper;

public class SanjiRegistryItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, "giveme_a_sanji");

    /**
     * The supplier runs only when the register fires, so the item is not built when the class
     * loads. The helper receives two amounts, 4.0 and -2.0, and both are applied as flat
     * additions.
     */
    public static final DeferredHolder<Item, Item> SANJI = REGISTRY.register("sanji_cigar",
            () -> new SwordItem(
                    Tiers.STONE,
                    new Item.Properties().attributes(
                            ItemHelper.buildItemAttributes(
                                    4.0F, AttributeModifier.Operation.ADD_VALUE,
                                    -2.0F, AttributeModifier.Operation.ADD_VALUE
                            )
                    )
            )
    );
}
