// Stand-in of Epic Fight's EpicFightParticles.
package yesman.epicfight.registry.entries;

import net.minecraft.core.particles.SimpleParticleType;

public class EpicFightParticles {
    public static final SimpleParticleType HIT_BLUNT = new SimpleParticleType();
}
