// The example: plays NeoForge, Epic Fight and the game around GMA: Epic Sanji, and prints what each job gives.
package host;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.registries.RegisterEvent;

import lannerix.efes.GMAEpicSanjiMod;
import lannerix.efes.capability.animations.SanjiAnimations;
import lannerix.efes.registry.*;
import lannerix.sl.epicfight.SLMEpicFightTab;
import lannerix.sl.epicfight.events.EFKeyUseInputEvent;
import lannerix.sl.epicfight.mutator.WeaponTypeHook;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import lannerix.sl.library.SLLCore;
import lannerix.sl.library.execution.task.Coroutine;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.client.gui.BattleModeGui;
import yesman.epicfight.data.loot.function.SetSkillFunction;
import yesman.epicfight.gameasset.ColliderPreset;
import yesman.epicfight.registry.EpicFightRegistries;
import yesman.epicfight.registry.entries.*;
import yesman.epicfight.skill.*;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.*;
import yesman.epicfight.world.capabilities.item.*;
import yesman.epicfight.world.entity.eventlistener.TakeDamageEvent;

/**
 * Static helpers that build levels, players, events and skill calls around the mod, each returning
 * the value one step prints; main runs them as eleven numbered steps. Helpers that touch the
 * cigar, its skills or its animations need boot to have run first.
 */
public class EpicSanjiHost {
    static {
        // Runs when the class loads, before main reaches any mod code, so every logger created
        // later uses log4j's SimpleLoggerContextFactory.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    /**
     * Only events implementing IModBusEvent travel on this bus: registration, animation and
     * creative-tab events go here, while login and loot events go through NeoForge.EVENT_BUS.
     */
    public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    /**
     * Filled by WeaponTypeHook.apply in boot and keyed by the same ids as the "type" field of a
     * weapon capability file; a non-empty map also tells boot it already ran.
     */
    public static final Map<ResourceLocation, Function<Item, ? extends CapabilityItem.Builder<?>>> WEAPON_TYPES = new HashMap<>();
    /**
     * Shares the registry of SLMEpicFightTab.TAB_KEY but uses the id minecraft:combat, so step 3
     * can check the cigar against both tabs.
     */
    public static final ResourceKey<CreativeModeTab> COMBAT_TAB = new ResourceKey<>(SLMEpicFightTab.TAB_KEY.registry(), ResourceLocation.withDefaultNamespace("combat"));
    /**
     * Paths looked up under GMAEpicSanjiMod.MAINMODID in step 4; the same paths are what sounds()
     * reports when the skills play them.
     */
    public static final List<String> SOUNDS = List.of("haki_armorer_hit_1", "haki_armorer_hit_2", "haki_armorer_hit_3", "armament_haki_on", "diable_jambe", "conqueror_haki");

    /**
    ***********************************************************************************
     * Method: Start the mod once as NeoForge and Epic Fight do: construction, registration,
     * animations, weapon types and the cigar's weapon capability data file.
     **********************************************************************************
     */
    public static synchronized void boot() throws IOException {
        // A second run would post every register event again to listeners that are already
        // attached; synchronized keeps two threads from both passing this check.
        if (!WEAPON_TYPES.isEmpty()) {
            return;
        }
        // Makes Epic Fight's built-in weapon categories known under the epicfight namespace before
        // any weapon capability is built further down.
        WeaponCategory.ENUM_MANAGER.registerEnumCls("epicfight", CapabilityItem.WeaponCategories.class);
        // Epic Fight's own deferred registers join MOD_BUS before the mod does, so the same
        // RegisterEvents below fill both.
        EpicFightItems.REGISTRY.register(MOD_BUS);
        EpicFightSounds.REGISTRY.register(MOD_BUS);
        // The constructor attaches the mod's registers and listeners to MOD_BUS; the instance
        // itself is not kept.
        new GMAEpicSanjiMod(MOD_BUS);
        // One RegisterEvent per registry; each deferred register only fills the registry whose key
        // matches, so a registry left out of this list leaves its holders unbound.
        for (Registry<?> registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ITEM, EpicFightRegistries.SKILL_DATA_KEY, EpicFightRegistries.SKILL)) {
            MOD_BUS.post(new RegisterEvent(registry));
        }
        // Lets the mod's listeners build their animations, such as the SanjiAnimations entries
        // that concasserSpeed and main read later.
        MOD_BUS.post(new AnimationManager.AnimationRegistryEvent());
        WeaponTypeHook.apply(WEAPON_TYPES);

        Item cigar = SanjiRegistryItems.SANJI.get();
        // Reads the whole file from the classpath as UTF-8; if the resource is absent,
        // getResourceAsStream returns null and this line throws NullPointerException.
        String data = new String(EpicSanjiHost.class.getResourceAsStream("/data/giveme_a_sanji/capabilities/weapons/sanji_cigar.json").readAllBytes(), StandardCharsets.UTF_8);
        // (?s) lets . span line breaks, and the greedy leading .* makes the last "type" key win; a
        // file holding "type": "a:b" yields a:b, while a file with no such key is passed to parse
        // whole.
        ResourceLocation type = ResourceLocation.parse(data.replaceAll("(?s).*\"type\"\\s*:\\s*\"([^\"]+)\".*", "$1"));
        // If no weapon type matches, get returns null and apply throws; otherwise the capability
        // is built once here, and every later getItemStackCapability for the cigar reads this
        // entry.
        EpicFightCapabilities.ITEM_CAPABILITIES.put(cigar, WEAPON_TYPES.get(type).apply(cigar).build());
    }

    public static PlayerPatch<?> player(Level level, double x) {
        // A client level gets a plain Player and a server level a ServerPlayer, so the cast at 101
        // and the casts in main only hold for levels built with isClientSide false.
        Player player = level.isClientSide ? new Player(level) : new ServerPlayer(level);
        // The cigar is in the main hand before the patch exists, because the innate skill at 102
        // is derived from that stack.
        ItemStack cigar = new ItemStack(SanjiRegistryItems.SANJI.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, cigar);
        entity(player, x);
        PlayerPatch<?> patch = level.isClientSide ? new PlayerPatch<>(player) : new ServerPlayerPatch((ServerPlayer) player);
        // Reads the capability that boot stored; before boot there is no entry for the cigar.
        patch.getSkill(SkillSlots.WEAPON_INNATE).setSkill(EpicFightCapabilities.getItemStackCapability(cigar).getInnateSkill(patch, cigar));
        // PASSIVE1 and GUARD are the slots that main, guardHits and drawHud read back.
        patch.getSkill(SkillSlots.PASSIVE1).setSkill(SanjiRegistrySkills.CONQUEROR_HAKI.get());
        patch.getSkill(SkillSlots.GUARD).setSkill(SanjiRegistrySkills.ARMAMENT_HAKI.get());
        return patch;
    }

    /**
     * Places the entity at (x, 64, 0) and adds it to its own level; main uses x as the distance
     * from a player at 0, e.g. targets at 10 and 40.
     */
    public static <E extends Entity> E entity(E entity, double x) {
        entity.setPos(x, 64.0D, 0.0D);
        entity.level().addFreshEntity(entity);
        return entity;
    }

    /**
     * Each tick advances the SLLCore server scheduler once and only then updates every skill slot,
     * so 5 ticks mean 5 scheduler steps and 5 updates per slot.
     */
    public static void serverTicks(PlayerPatch<?> patch, int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            SLLCore.tickServer();
            for (SkillSlots slot : SkillSlots.values()) {
                patch.getSkill(slot).update();
            }
        }
    }

    public static void joinLevel(ClientLevel level) {
        // The level and player are set before LoggingIn is posted, so listeners that read
        // Minecraft.getInstance() during the event see them; the player stands at x 0.
        Minecraft.getInstance().level = level;
        Minecraft.getInstance().player = entity(new LocalPlayer(level), 0.0D);
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    }

    public static List<Item> tabContents(ResourceKey<CreativeModeTab> tab) {
        // A new event is posted on each call, so the list holds only what listeners add this time
        // and calls don't accumulate.
        return MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries();
    }

    public static LootTable loadLootTable(ResourceKey<LootTable> key) {
        // Starts from an empty LootTable, so its pools are exactly those the LootTableLoadEvent
        // listeners add.
        return NeoForge.EVENT_BUS.post(new LootTableLoadEvent(key, new LootTable())).getTable();
    }

    /**
     * Builds its own server level with one stone block at y 63, whose top is y 64;
     * heightAboveGround 5 puts the entity's feet at y 69, five blocks above it.
     */
    public static float concasserSpeed(double heightAboveGround, float elapsedTime) {
        Level level = new Level(false, 0L);
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), BlockState.STONE);
        LivingEntity entity = entity(new LivingEntity(level), 0.5D);
        // x and z 0.5 keep the entity over the stone block, which spans 0 to 1 on both axes.
        entity.setPos(0.5D, 64.0D + heightAboveGround, 0.5D);
        var concasser = SanjiAnimations.SANJI_CONCASSER.get();
        // Applies the animation's play-speed modifier to a base speed of 1.0, passing elapsedTime
        // as both the previous and current time.
        return concasser.getProperty(AnimationProperty.StaticAnimationProperty.PLAY_SPEED_MODIFIER).modify(concasser, new LivingEntityPatch<>(entity), 1.0F, elapsedTime, elapsedTime);
    }

    public static List<Object> drawHud(SkillContainer container) {
        GuiGraphics guiGraphics = new GuiGraphics();
        new BattleModeGui().drawSkill(container, guiGraphics);
        // Textures and strings in the order drawSkill drew them.
        return guiGraphics.drawn;
    }

    public static void useInput(PlayerPatch<?> patch) {
        // Dispatches the server use-input event for the player as if the use key were pressed;
        // main sets crouching before calling this.
        new EFKeyUseInputEvent.ServerUseInputEvent(patch.getOriginal()).dispatch();
    }

    public static ServerPlayerPatch useDiableJambe(Level level) {
        // The cast needs a server level, since player() only builds a ServerPlayerPatch there.
        ServerPlayerPatch patch = (ServerPlayerPatch) player(level, 0.0D);
        SkillContainer innate = patch.getSkill(SkillSlots.WEAPON_INNATE);
        // Calls executeOnServer directly with empty arguments instead of going through an input
        // event.
        innate.getSkill().executeOnServer(innate, new CompoundTag());
        return patch;
    }

    public static List<Boolean> guardHits(PlayerPatch<?> patch, int hits) {
        // The cast below needs the guard slot to hold a GuardSkill, which player() sets to
        // armament haki.
        SkillContainer guard = patch.getSkill(SkillSlots.GUARD);
        List<Boolean> blocked = new ArrayList<>();
        for (int hit = 0; hit < hits; hit++) {
            // Each hit gets a fresh Attack event and is guarded with knockback and impact 0 and
            // advanced false.
            var attack = new TakeDamageEvent.Attack(patch);
            ((GuardSkill) guard.getSkill()).guard(guard, EpicFightCapabilities.getItemStackCapability(patch.getOriginal().getMainHandItem()), attack, 0.0F, 0.0F, false);
            // true means the guard cancelled that attack.
            blocked.add(attack.isCanceled());
        }
        return blocked;
    }

    public static List<String> sounds(Level level) {
        // Paths only, in play order, covering every sound the level recorded since it was made.
        return level.sounds.stream().map(SoundEvent::getLocation).map(ResourceLocation::getPath).toList();
    }

    public static long particlesNear(Level level, Entity entity) {
        // Only the x distance counts, and strictly under 2: for an entity at x 10, a particle at
        // 11.9 counts and one at 12 does not, whatever its y or z.
        return level.particles.stream().filter(particle -> Math.abs(particle.position().x - entity.getX()) < 2.0D).count();
    }

    public static void main(String[] args) throws IOException {
        boot();
        Item cigar = SanjiRegistryItems.SANJI.get();
        // Each later section gets its own level (seeds 2, 3 and 4), so each sounds() line shows
        // only that section's sounds.
        Level server = new Level(false, 1L);
        ServerPlayerPatch sanji = (ServerPlayerPatch) player(server, 0.0D);
        CapabilityItem weapon = EpicFightCapabilities.getItemStackCapability(new ItemStack(cigar));
        // First pool of the shipwreck table; if the listeners add no pool, get(0) throws
        // IndexOutOfBoundsException.
        var pool = loadLootTable(BuiltInLootTables.SHIPWRECK_TREASURE).getPools().get(0);
        System.out.println("1 Start: " + RequestRecordsManager.REQUESTS + " " + RequestRecordsManager.COMMENTS + ", weapon types " + WEAPON_TYPES.keySet());
        System.out.println("2 Item: " + ((SwordItem) cigar).getTier() + " sword " + cigar.getDefaultAttributeModifiers().modifiers());
        System.out.println("3 Cigar in " + SLMEpicFightTab.TAB_KEY.location() + " " + tabContents(SLMEpicFightTab.TAB_KEY).contains(cigar) + ", in " + COMBAT_TAB.location() + " " + tabContents(COMBAT_TAB).contains(cigar));
        System.out.println("4 Sounds found: " + SOUNDS.stream().filter(name -> BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.fromNamespaceAndPath(GMAEpicSanjiMod.MAINMODID, name)) != null).toList());
        System.out.println("5 Animations: " + AnimationManager.ANIMATIONS.size() + "; Concasser speed at 0.1 s " + concasserSpeed(9.0D, 0.1F) + ", grounded " + concasserSpeed(0.0D, 0.5F) + ", 5 up " + concasserSpeed(5.0D, 0.5F));
        System.out.println("6 Weapon: " + weapon.getWeaponCategory() + " #" + weapon.getWeaponCategory().universalOrdinal() + ", fist " + (weapon.getWeaponCollider() == ColliderPreset.FIST)
                + ", " + weapon.getStyle(sanji) + " " + weapon.getAutoAttackMotion(sanji) + ", innate " + weapon.getInnateSkill(sanji, null).getRegistryName());
        // Entries with a null item print as "empty"; every other entry is cast on the assumption
        // that its first function is a SetSkillFunction.
        System.out.println("7 Loot: shipwreck pool of " + pool.rolls().value() + " roll: " + pool.entries().stream().map(entry -> (entry.item() == null ? "empty"
                : ((SetSkillFunction) entry.functions().get(0)).skill().value().getRegistryName()) + " x" + entry.weight()).toList()
                + "; dungeon pools " + loadLootTable(BuiltInLootTables.SIMPLE_DUNGEON).getPools().size());

        // Epic Fight mode and crouching are set before useInput at 206, so listeners of the
        // use-input event see both.
        sanji.toEpicFightMode();
        sanji.getOriginal().setShiftKeyDown(true);
        // Targets at 10 and 40 blocks from sanji, whose health step 8 prints after five ticks.
        LivingEntity near = entity(new LivingEntity(server), 10.0D);
        LivingEntity far = entity(new LivingEntity(server), 40.0D);
        sanji.setTarget(near);
        SkillContainer conqueror = sanji.getSkill(SkillSlots.PASSIVE1);
        useInput(sanji);
        // getEffect returns null when no blindness was applied, and getDuration would then throw.
        System.out.println("8 Conqueror Haki: stamina " + sanji.getStamina() + ", cooldown " + conqueror.getDataManager().getDataValue(SanjiRegistrySkillDataKeys.SANJI_COOLDOWN)
                + ", " + sanji.getPlayingAnimation() + ", blindness " + sanji.getOriginal().getEffect(MobEffects.BLINDNESS).getDuration() + " ticks, HUD " + drawHud(conqueror));
        serverTicks(sanji, 5);
        sanji.tickAnimation(0.3F);
        // A separate client-side player plays the same animation, because only its level's
        // particles are counted here.
        PlayerPatch<?> watched = player(new ClientLevel(1L), 0.0D);
        watched.playAnimationSynchronized(SanjiAnimations.SANJI_CONQUEROR_HAKI, 0.2F);
        watched.tickAnimation(0.3F);
        System.out.println("  5 ticks on: sounds " + sounds(server) + "; health 10 away " + near.getHealth() + ", 40 away " + far.getHealth() + "; client particles " + watched.getOriginal().level().particles.size());

        ServerPlayerPatch diable = useDiableJambe(new Level(false, 2L));
        SkillContainer innate = diable.getSkill(SkillSlots.WEAPON_INNATE);
        diable.tickAnimation(1.0F);
        System.out.println("9 Diable Jambe: " + innate.isActivated() + ", " + weapon.getStyle(diable) + " " + weapon.getAutoAttackMotion(diable) + " "
                + weapon.getInnateSkill(diable, null).getRegistryName() + " " + diable.getLivingMotions() + ", sounds " + sounds(diable.getOriginal().level()));
        // 400 ticks equal DiableJambeSkill's DURATION, so this line shows the state once that
        // window has passed.
        serverTicks(diable, 400);
        System.out.println("  400 ticks on: " + innate.isActivated() + ", " + weapon.getStyle(diable) + " " + diable.getLivingMotions());

        ClientLevel client = new ClientLevel(3L);
        List<PlayerPatch<?>> flaming = List.of(player(client, 10.0D), player(client, 100.0D));
        // Activated directly on client patches, before joinLevel puts the local player at x 0 and
        // a single client coroutine tick runs.
        flaming.forEach(patch -> patch.getSkill(SkillSlots.WEAPON_INNATE).activate());
        joinLevel(client);
        Coroutine.CLIENT.tick();
        System.out.println("10 Flames at 10 and 100 blocks: " + flaming.stream().map(patch -> particlesNear(client, patch.getOriginal())).toList());

        PlayerPatch<?> guard = player(new Level(false, 4L), 0.0D);
        // Trace: startHolding sets the state to 0 and plays armament_haki_on, and the four hits
        // then play hit 1, 2, 3 and 1 again.
        SkillContainer armament = guard.getSkill(SkillSlots.GUARD);
        ((GuardSkill) armament.getSkill()).startHolding(armament);
        // resetHolding sets the state to -1, so the single hit after it plays no haki hit sound
        // and step 11 prints state -1.
        List<Boolean> blocked = guardHits(guard, 4);
        ((GuardSkill) armament.getSkill()).resetHolding(armament);
        System.out.println("11 Armament Haki: blocked " + blocked + " then " + guardHits(guard, 1) + ", sounds " + sounds(guard.getOriginal().level())
                + ", state " + armament.getDataManager().getDataValue(SanjiRegistrySkillDataKeys.ARMAMENT_HAKI_STATE));
    }
}
