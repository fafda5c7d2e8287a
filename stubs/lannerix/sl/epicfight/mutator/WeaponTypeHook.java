// Stand-in of the SL library's WeaponTypeHook.
package lannerix.sl.epicfight.mutator;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class WeaponTypeHook {
    private static final List<Consumer<Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>>>> HOOKS = new ArrayList<>();

    public static void register(Consumer<Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>>> hook) {
        HOOKS.add(hook);
    }

    public static void apply(Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> weaponTypes) {
        HOOKS.forEach(hook -> hook.accept(weaponTypes));
    }
}
