// Stand-in of the SL library's IParticleEmitterPacket.
package lannerix.sl.library.network.particle;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public interface IParticleEmitterPacket {
    void emit(Level level, Vec3 position, Vec3 velocity);
}
