// Stand-in of the SL library's OverlaysUtilities.
package lannerix.sl.library.util.ui;

import java.util.function.Consumer;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.resources.ResourceLocation;

public class OverlaysUtilities {
    public static void renderAlphaPulsedTexture(ResourceLocation texture, float minAlpha, float maxAlpha, float speed, Consumer<ResourceLocation> draw) {
        double pulse = (Math.sin(System.currentTimeMillis() / 1000.0D * speed * 2.0D * Math.PI) + 1.0D) / 2.0D;
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, (float) (minAlpha + (maxAlpha - minAlpha) * pulse));
        draw.accept(texture);
    }
}
