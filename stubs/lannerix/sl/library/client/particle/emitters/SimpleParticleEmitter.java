// Stand-in of the SL library's SimpleParticleEmitter.
package lannerix.sl.library.client.particle.emitters;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import lannerix.sl.library.network.particle.IParticleEmitterPacket;

public class SimpleParticleEmitter implements IParticleEmitterPacket {
    private final SimpleParticleType particle;

    public SimpleParticleEmitter(SimpleParticleType particle) { this.particle = particle; }

    @Override
    public void emit(Level level, Vec3 position, Vec3 velocity) {
        level.addParticle(this.particle, position.x, position.y, position.z, velocity.x, velocity.y, velocity.z);
    }
}
