package lannerix.efes.capability.events;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SanjiAnimationsEvents {
    /**
    ***********************************************************************************
     * Method: Create flames particles around Entity's performer.
     **********************************************************************************
     * @param entity Entity used.
     * @param radius Radius of flames.
     * @param amount Amount of flames.
     **********************************************************************************
     */
    public static void createFireParticlesAround(Entity entity, double radius, int amount) {
        RandomSource random = entity.level().getRandom();

        for (int i = 0; i < amount; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            double distance = random.nextDouble() * radius;
            double px = entity.getX() + Math.cos(angle) * distance;
            double pz = entity.getZ() + Math.sin(angle) * distance;
            double py = entity.getY() + random.nextDouble();
            double vx = Math.cos(angle) * 0.05;
            double vz = Math.sin(angle) * 0.05;
            double vy = random.nextDouble() * 0.02;
            entity.level().addParticle(ParticleTypes.FLAME, px, py, pz, vx, vy, vz);
        }
    }

    /**
    ***********************************************************************************
     * Method: Create flame particles on a small sphere around the entity, moving outwards.
     **********************************************************************************
     * @param entity Entity.
     * @param radius Radius of the sphere.
     * @param amount Amount of particles.
     **********************************************************************************
     */
    public static void createFireParticlesSmallSphere(Entity entity, double radius, int amount) {
        RandomSource random = entity.level().getRandom();

        for (int i = 0; i < amount; i++) {
            double u = random.nextDouble();
            double v = random.nextDouble();
            double theta = 2 * Math.PI * u;
            double phi = Math.acos(2 * v - 1);

            double px = entity.getX() + radius * Math.sin(phi) * Math.cos(theta);
            double py = entity.getY() + radius * Math.sin(phi) * Math.sin(theta);
            double pz = entity.getZ() + radius * Math.cos(phi);

            double vx = Math.sin(phi) * Math.cos(theta) * 0.05;
            double vy = Math.sin(phi) * Math.sin(theta) * 0.05;
            double vz = Math.cos(phi) * 0.05;

            entity.level().addParticle(ParticleTypes.FLAME, px, py, pz, vx, vy, vz);
        }
    }
    /**
     * Create particles in a hollow cube around the entity (client side only).
     *
     * @param entity     The entity around which particles will be created.
     * @param size       The size of the hollow cube (dimension of the edge).
     * @param particles  Number of particles to create.
     * @param particle   The type of particle to create.
     */
    public static void createParticlesCube(Entity entity, double size, int particles, SimpleParticleType particle) {
        if (!entity.level().isClientSide)
            return;

        RandomSource random = entity.level().getRandom();
        Level world = entity.level();
        double halfSize = size / 2;
        Vec3 entityPosition = entity.position().add(0,  entity.getBbHeight() / 2, 0);

        for (int i = 0; i < particles; i++) {
            double x = entityPosition.x + (random.nextDouble() * size - halfSize);
            double y = entityPosition.y + (random.nextDouble() * size - halfSize);
            double z = entityPosition.z + (random.nextDouble() * size - halfSize);

            int side = random.nextInt(3);
            if (side == 0) { // Side X
                x = random.nextBoolean() ? entityPosition.x + halfSize : entityPosition.x - halfSize;
            } else if (side == 1) { // Side Y
                y = random.nextBoolean() ? entityPosition.y + halfSize : entityPosition.y - halfSize;
            } else { // Side Z
                z = random.nextBoolean() ? entityPosition.z + halfSize : entityPosition.z - halfSize;
            }

            world.addParticle(particle, x, y, z, 0.0, 0.0, 0.0);
        }
    }
}
