/*
 * Sets up the mod when NeoForge constructs it. The constructor first records the Epic Fight
 * extraction request. It then hooks the creative-tab and animation listener classes onto the mod
 * bus and the loot-table class onto the game bus. Next it attaches the sound, item, skill and
 * skill-data deferred registers to the mod bus and adds the weapon type and weapon category.
 * Client-only setup goes through LogicalTasks, which on the logical client adds a login listener.
 * Each login then starts a fresh DiableJambeCoroutine on the client coroutine runner.
 */
package lannerix.efes;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;

import lannerix.efes.capability.weapons.SanjiWeaponCategories;
import lannerix.efes.registry.SanjiRegistryAnimations;
import lannerix.efes.registry.SanjiRegistryItems;
import lannerix.efes.registry.SanjiRegistryLootTables;
import lannerix.efes.registry.SanjiRegistrySkillDataKeys;
import lannerix.efes.registry.SanjiRegistrySkills;
import lannerix.efes.registry.SanjiRegistrySounds;
import lannerix.efes.registry.SanjiRegistryWeaponsType;
import lannerix.efes.task.DiableJambeCoroutine;
import lannerix.sl.epicfight.mutator.WeaponTypeHook;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import lannerix.sl.library.execution.policy.ErrorPolicy;
import lannerix.sl.library.execution.policy.LogicalPolicy;
import lannerix.sl.library.execution.policy.LogicalTasks;
import lannerix.sl.library.execution.task.Coroutine;

import yesman.epicfight.world.capabilities.item.WeaponCategory;

/**
 * NeoForge matches this id against the mod metadata and passes the mod event bus into the
 * constructor. The same id is also the namespace for the weapon category enum and for the sound
 * that ConquerorHakiSkill looks up.
 */
@Mod(GMAEpicSanjiMod.MAINMODID)
public class GMAEpicSanjiMod {
    /* ***********************************************************************
     *                               Mod
     * ***********************************************************************
     */
    public static final String MAINMODID = "giveme_a_sanji";
    /**
     * This is the second id, used as the patch side of the extraction request and returned from
     * putCaller by skills such as ConquerorHakiSkill, so changing it affects both.
     */
    public static final String PATCHMODID = "epicsanji";

    /* ***********************************************************************
     *                           Constructor
     * ***********************************************************************
     */
    public GMAEpicSanjiMod(IEventBus modEventBus) {
        // Epic Fight Request.
        registerRequest();
        // Register an item into a Creative Tab: Epic Fight (API)

        modEventBus.register(AddItemToAPI.class);
        // SL Simple Library Animations (Execution: Core Dispatcher).
        modEventBus.register(SanjiRegistryAnimations.class);
        // Custom Tables Loot Register.
        NeoForge.EVENT_BUS.register(SanjiRegistryLootTables.class);

        //Sounds
        SanjiRegistrySounds.REGISTRY.register(modEventBus);

        // Register Items
        SanjiRegistryItems.REGISTRY.register(modEventBus);

        // Register Skills
        SanjiRegistrySkills.REGISTRY.register(modEventBus);

        // Skill Data
        SanjiRegistrySkillDataKeys.REGISTRY.register(modEventBus);

        // Register new Weapon Type
        WeaponTypeHook.register(SanjiRegistryWeaponsType::registerWeaponType);

        // Register new Weapon Category
        WeaponCategory.ENUM_MANAGER.registerEnumCls(GMAEpicSanjiMod.MAINMODID, SanjiWeaponCategories.class);

        // Execution: Client Dispatcher.
        LogicalTasks.run(
                LogicalPolicy.LOGICAL_CLIENT,
                ErrorPolicy.DEPURATE,
                "GMA Epic Sanji - Client",
                this::GMAEpicSanjiModClient
        );
    }


    /**
     ***********************************************************************************
     * Logic: Epic Sanji Class Client.
     **********************************************************************************
     */
    private void GMAEpicSanjiModClient() {
        // Register Coroutines (Client).
        NeoForge.EVENT_BUS.addListener(GMAEpicSanjiMod::registerJoinLevelCoroutines);
    }

    /**
     ***********************************************************************************
     * Task: Request Details (Execution: Core Dispatcher).
     * Description: Register Epic Fight request.
     **********************************************************************************
     */
    public static void registerRequest()
    {
        // Pairs the main id with the patch id, and runs before any registry or listener in the
        // constructor is attached.
        RequestRecordsManager.requestExtraction(GMAEpicSanjiMod.MAINMODID, GMAEpicSanjiMod.PATCHMODID);
        // Gives a readable label to each id of the same request, main id first and then patch id,
        // in the same order as the extraction call.
        RequestRecordsManager.addRequestComment(
                MAINMODID,
                "GMA: Epic Sanji",
                PATCHMODID,
                "Epic Fight - Epic Sanji"
        );
    }

    /**
     ***********************************************************************************
     * Coroutine: Register Coroutines (Client).
     * Description: Coroutines register execution.
     *
     * @param event Player that joins and sets up the coroutines.
     **********************************************************************************
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerJoinLevelCoroutines(final ClientPlayerNetworkEvent.LoggingIn event) {
        // A new DiableJambeCoroutine instance is created on every LoggingIn event, so each join to
        // a world or server starts its own run.
        Coroutine.CLIENT.start(
                new DiableJambeCoroutine()
        );
    }
}
