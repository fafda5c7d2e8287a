// Stand-in of Epic Fight's PlayerPatch.
package yesman.epicfight.world.capabilities.entitypatch.player;

import java.util.*;

import net.minecraft.world.entity.player.Player;

import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    private final Map<SkillSlots, SkillContainer> skills = new EnumMap<>(SkillSlots.class);
    private float stamina = getMaxStamina();
    private boolean epicFightMode;

    public PlayerPatch(T original) {
        super(original);
        EpicFightCapabilities.PLAYER_PATCHES.put(original, this);
    }

    public SkillContainer getSkill(SkillSlots slot) { return this.skills.computeIfAbsent(slot, key -> new SkillContainer(this)); }

    public boolean isEpicFightMode() { return epicFightMode; }

    public void toEpicFightMode() { this.epicFightMode = true; }

    public float getStamina() { return stamina; }

    /**
     * This is fixed at 15 in this stub, while Epic Fight reads the player's max stamina attribute.
     */
    public float getMaxStamina() { return 15.0F; }

    public void setStamina(float stamina) { this.stamina = Math.max(0.0F, Math.min(stamina, getMaxStamina())); }
}
