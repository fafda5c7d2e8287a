// Stand-in of Minecraft's ParticleTypes.
package net.minecraft.core.particles;

public class ParticleTypes {
    /**
     * Not registered anywhere, unlike Minecraft's registered particle types.
     */
    public static final SimpleParticleType FLAME = new SimpleParticleType();
    public static final SimpleParticleType SMALL_FLAME = new SimpleParticleType();
    public static final SimpleParticleType ENCHANT = new SimpleParticleType();
    public static final SimpleParticleType MYCELIUM = new SimpleParticleType();
}
