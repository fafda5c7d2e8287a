// Stand-in of Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean isClientSide;
    public final List<Particle> particles = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final RandomSource random;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean isClientSide, long seed) {
        this.isClientSide = isClientSide;
        this.random = RandomSource.create(seed);
    }

    public RandomSource getRandom() { return random; }

    public void addFreshEntity(Entity entity) {
        this.entities.add(entity);
        entity.onAddedToLevel();
    }

    public List<Entity> getAllEntities() { return entities; }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        this.blocks.put(new BlockPos(pos.getX(), pos.getY(), pos.getZ()), state);
    }

    public BlockState getBlockState(BlockPos pos) { return this.blocks.getOrDefault(pos, BlockState.AIR); }

    public int getMinBuildHeight() { return -64; }

    /**
     * Records particles on either side; Minecraft's server level drops them.
     */
    public void addParticle(SimpleParticleType type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this.particles.add(new Particle(type, new Vec3(x, y, z)));
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Records every sound, ignoring the excluded player, position and volume; Minecraft plays
        // it to nearby listeners.
        this.sounds.add(sound);
    }

    public record Particle(SimpleParticleType type, Vec3 position) {
    }
}
