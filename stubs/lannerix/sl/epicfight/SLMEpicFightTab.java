// Stand-in of the SL library's SLMEpicFightTab.
package lannerix.sl.epicfight;

import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;

public class SLMEpicFightTab {
    public static final ResourceKey<CreativeModeTab> TAB_KEY = new ResourceKey<>(ResourceLocation.withDefaultNamespace("creative_mode_tab"), ResourceLocation.fromNamespaceAndPath("epicfight", "items"));
}
