// Stand-in of Minecraft's GuiGraphics, with its Font (text is recorded, not rendered).
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<Object> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack pose() { return pose; }

    /**
     * Only records the texture in drawn; Minecraft's GuiGraphics draws it.
     */
    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        this.drawn.add(texture);
    }

    public void drawString(Font font, String text, float x, float y, int color, boolean dropShadow) { this.drawn.add(text); }

    public static class Font {
    }
}
