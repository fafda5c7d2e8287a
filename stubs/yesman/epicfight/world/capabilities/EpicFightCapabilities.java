// Stand-in of Epic Fight's EpicFightCapabilities.
package yesman.epicfight.world.capabilities;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class EpicFightCapabilities {
    public static final Map<Player, PlayerPatch<?>> PLAYER_PATCHES = new HashMap<>();
    public static final Map<Item, CapabilityItem> ITEM_CAPABILITIES = new HashMap<>();

    public static PlayerPatch<?> getPlayerPatch(Player player) { return PLAYER_PATCHES.get(player); }

    public static CapabilityItem getItemStackCapability(ItemStack stack) { return ITEM_CAPABILITIES.get(stack.getItem()); }
}
