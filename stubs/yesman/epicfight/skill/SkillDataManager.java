// Stand-in of Epic Fight's SkillDataManager.
package yesman.epicfight.skill;

import java.util.*;

import net.neoforged.neoforge.registries.DeferredHolder;

public class SkillDataManager {
    private final Map<SkillDataKey<?>, Object> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getDataValue(DeferredHolder<SkillDataKey<?>, SkillDataKey<T>> key) {
        return (T) this.data.getOrDefault(key.get(), key.get().defaultValue());
    }

    /**
     * This only stores the value, while Epic Fight also sends it to the client.
     */
    public <T> void setDataSync(DeferredHolder<SkillDataKey<?>, SkillDataKey<T>> key, T value) { this.data.put(key.get(), value); }
}
