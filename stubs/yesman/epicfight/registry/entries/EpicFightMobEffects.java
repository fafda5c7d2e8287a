// Stand-in of Epic Fight's EpicFightMobEffects.
package yesman.epicfight.registry.entries;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class EpicFightMobEffects {
    public static final Holder<MobEffect> STUN_IMMUNITY = Holder.direct(new MobEffect());
}
