// Stand-in of Epic Fight's ServerPlayerPatch.
package yesman.epicfight.world.capabilities.entitypatch.player;

import java.util.Map;

import net.minecraft.server.level.ServerPlayer;

import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class ServerPlayerPatch extends PlayerPatch<ServerPlayer> {
    private Map<LivingMotions, AnimationAccessor<?>> livingMotions = Map.of();

    public ServerPlayerPatch(ServerPlayer original) { super(original); }

    public void modifyLivingMotionByCurrentItem() {
        CapabilityItem capability = EpicFightCapabilities.getItemStackCapability(getOriginal().getMainHandItem());
        this.livingMotions = capability == null ? Map.of() : capability.getLivingMotionModifier(this);
    }

    public Map<LivingMotions, AnimationAccessor<?>> getLivingMotions() { return livingMotions; }
}
