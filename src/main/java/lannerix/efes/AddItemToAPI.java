package lannerix.efes;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

import lannerix.efes.registry.SanjiRegistryItems;
import lannerix.sl.epicfight.SLMEpicFightTab;

public class AddItemToAPI {
    /**
    ***********************************************************************************
     * Method: Load item to Epic Fight Custom Weapons API, subscribing event.
     **********************************************************************************
     * @param tabData Data from Epic Fight Custom Weapons API
     **********************************************************************************
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        if (tabData.getTabKey().equals(SLMEpicFightTab.TAB_KEY)) {
            tabData.accept(SanjiRegistryItems.SANJI.get());
        }
    }
}
