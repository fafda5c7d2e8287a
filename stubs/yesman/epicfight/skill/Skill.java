// Stand-in of Epic Fight's Skill.
package yesman.epicfight.skill;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.client.gui.BattleModeGui;

public class Skill {
    private final ResourceLocation registryName;
    private final ActivateType activateType;

    public Skill(SkillBuilder<?> builder) {
        this.registryName = builder.registryName;
        this.activateType = builder.activateType;
    }

    public ResourceLocation getRegistryName() { return registryName; }

    public ActivateType getActivateType() { return activateType; }

    public boolean isActivated(SkillContainer container) { return container.isActivated(); }

    public void executeOnServer(SkillContainer container, CompoundTag args) {
    }

    public void cancelOnServer(SkillContainer container, CompoundTag args) {
    }

    public void updateContainer(SkillContainer container) {
    }

    public boolean shouldDraw(SkillContainer container) { return false; }

    public void drawOnGui(BattleModeGui gui, SkillContainer container, GuiGraphics guiGraphics, float x, float y, float partialTick) {
    }

    public List<Object> getTooltipArgsOfScreen(List<Object> list) { return list; }

    public enum ActivateType {
        ONE_SHOT,
        DURATION
    }
}
