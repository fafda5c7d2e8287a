// Stand-in of Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private double x;
    private double y;
    private double z;
    private boolean addedToLevel;
    private boolean shiftKeyDown;

    public Entity(Level level) { this.level = level; }

    public Level level() { return level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public Vec3 position() { return new Vec3(this.x, this.y, this.z); }

    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z)); }

    /**
     * Fixed at 1.8 for every entity; Minecraft takes it from the entity's dimensions.
     */
    public float getBbHeight() { return 1.8F; }

    public double distanceToSqr(Entity other) {
        double dx = this.x - other.x;
        double dy = this.y - other.y;
        double dz = this.z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean hurt(DamageSources.DamageSource source, float amount) { return false; }

    public DamageSources damageSources() { return new DamageSources(); }

    public void onAddedToLevel() { this.addedToLevel = true; }

    public boolean isAddedToLevel() { return addedToLevel; }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    /**
     * Follows the shift flag at once; Minecraft derives crouching from the entity's pose.
     */
    public boolean isCrouching() { return shiftKeyDown; }
}
