// Stand-in of Epic Fight's EpicFightRegistries.
package yesman.epicfight.registry;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

import yesman.epicfight.skill.*;

public class EpicFightRegistries {
    public static final Registry<Skill> SKILL = new Registry<>(Keys.SKILL);
    public static final Registry<SkillDataKey<?>> SKILL_DATA_KEY = new Registry<>(Keys.SKILL_DATA_KEY);

    public static class Keys {
        public static final ResourceKey<Registry<Skill>> SKILL = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("epicfight", "skill"));
        public static final ResourceKey<Registry<SkillDataKey<?>>> SKILL_DATA_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("epicfight", "skill_data_keys"));
    }
}
