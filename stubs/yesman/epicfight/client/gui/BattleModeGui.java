// Stand-in of Epic Fight's BattleModeGui.
package yesman.epicfight.client.gui;

import net.minecraft.client.gui.GuiGraphics;

import yesman.epicfight.skill.SkillContainer;

public class BattleModeGui {
    private final GuiGraphics.Font font = new GuiGraphics.Font();

    public GuiGraphics.Font getFont() { return font; }

    public void drawSkill(SkillContainer container, GuiGraphics guiGraphics) {
        if (container.getSkill().shouldDraw(container)) {
            container.getSkill().drawOnGui(this, container, guiGraphics, 0.0F, 0.0F, 0.0F);
        }
    }
}
