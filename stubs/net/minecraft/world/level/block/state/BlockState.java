// Stand-in of Minecraft's BlockState, with its VoxelShape: air or a solid block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockState {
    public static final BlockState AIR = new BlockState(false);
    public static final BlockState STONE = new BlockState(true);
    private final boolean solid;

    private BlockState(boolean solid) { this.solid = solid; }

    public VoxelShape getCollisionShape(Level level, BlockPos pos) { return new VoxelShape(!this.solid); }

    public record VoxelShape(boolean isEmpty) {
    }
}
