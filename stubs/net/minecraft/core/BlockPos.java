// Stand-in of Minecraft's BlockPos.
package net.minecraft.core;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getZ() { return z; }

    @Override
    public boolean equals(Object other) { return other instanceof BlockPos pos && pos.x == this.x && pos.y == this.y && pos.z == this.z; }

    @Override
    public int hashCode() { return (this.y * 31 + this.z) * 31 + this.x; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(double x, double y, double z) { super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

        public MutableBlockPos move(Direction direction) {
            this.x += direction.stepX;
            this.y += direction.stepY;
            this.z += direction.stepZ;
            return this;
        }
    }
}
