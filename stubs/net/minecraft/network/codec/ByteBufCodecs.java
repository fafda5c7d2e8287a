// Stand-in of Minecraft's ByteBufCodecs, with its StreamCodec (it names a synced value's type; nothing is sent here).
package net.minecraft.network.codec;

public class ByteBufCodecs {
    public static final StreamCodec<Object, Integer> INT = new StreamCodec<>() {
    };

    public interface StreamCodec<B, V> {
    }
}
