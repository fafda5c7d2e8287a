// Stand-in of Epic Fight's SkillContainer.
package yesman.epicfight.skill;

import net.minecraft.nbt.CompoundTag;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillContainer {
    private final PlayerPatch<?> executor;
    private final SkillDataManager dataManager = new SkillDataManager();
    private Skill skill;
    private boolean activated;
    private int duration;

    public SkillContainer(PlayerPatch<?> executor) { this.executor = executor; }

    public PlayerPatch<?> getExecutor() { return executor; }

    public SkillDataManager getDataManager() { return dataManager; }

    public Skill getSkill() { return skill; }

    public void setSkill(Skill skill) { this.skill = skill; }

    public boolean hasSkill(Skill skill) { return this.skill == skill; }

    public boolean isActivated() { return activated; }

    public void activate() { this.activated = true; }

    public void deactivate() { this.activated = false; }

    public void setDuration(int duration) { this.duration = duration; }

    public void update() {
        this.skill.updateContainer(this);
        if (this.activated && this.skill.getActivateType() == Skill.ActivateType.DURATION && --this.duration <= 0) {
            this.skill.cancelOnServer(this, new CompoundTag());
        }
    }
}
