// Stand-in of Epic Fight's SkillDataKey.
package yesman.epicfight.skill;

import net.minecraft.network.codec.ByteBufCodecs.StreamCodec;

public class SkillDataKey<T> {
    private final T defaultValue;

    private SkillDataKey(T defaultValue) { this.defaultValue = defaultValue; }

    /**
     * The codec, sync flag and skill classes are ignored in this stub.
     */
    public static <T> SkillDataKey<T> createSkillDataKey(StreamCodec<?, T> codec, T defaultValue, boolean syncronizeTrackingPlayers, Class<?>... skillClasses) {
        return new SkillDataKey<>(defaultValue);
    }

    public T defaultValue() { return defaultValue; }
}
