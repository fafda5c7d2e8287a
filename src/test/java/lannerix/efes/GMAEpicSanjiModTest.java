/*
 * Checks what boot registers under the epicsanji and giveme_a_sanji ids: the extraction request,
 * skills, the weapon type, the cigar item, the creative tab, sounds, animations and loot tables.
 * The behaviour tests build a fresh Level and players through the EpicSanjiHost helpers and apply
 * setup consumers. They then feed use input, server ticks or animation time, and read back
 * stamina, the PASSIVE1 cooldown, effects, the playing animation, recorded sounds and health.
 * Ticks and animation time advance in explicit steps, so each asserted value depends on how many
 * steps came before it in the same test.
 */
package lannerix.efes;

import static host.EpicSanjiHost.*;
import static lannerix.efes.capability.animations.SanjiAnimations.*;
import static lannerix.efes.registry.SanjiRegistrySkillDataKeys.ARMAMENT_HAKI_STATE;
import static lannerix.efes.registry.SanjiRegistrySkillDataKeys.SANJI_COOLDOWN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;

import lannerix.efes.capability.weapons.SanjiWeaponCategories;
import lannerix.efes.registry.SanjiRegistryItems;
import lannerix.efes.registry.SanjiRegistrySkills;
import lannerix.sl.epicfight.SLMEpicFightTab;
import lannerix.sl.epicfight.runner.register.RequestRecordsManager;
import lannerix.sl.library.execution.task.Coroutine;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.data.loot.function.SetSkillFunction;
import yesman.epicfight.gameasset.ColliderPreset;
import yesman.epicfight.registry.entries.EpicFightItems;
import yesman.epicfight.registry.entries.EpicFightMobEffects;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.skill.guard.GuardSkill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem.Styles;
import yesman.epicfight.world.capabilities.item.WeaponCategory;

class GMAEpicSanjiModTest {
    /**
     * Setup consumers are chained with andThen so each conqueror test picks which activation
     * conditions hold.
     */
    private static final Consumer<PlayerPatch<?>> BATTLE_MODE = PlayerPatch::toEpicFightMode;
    /**
     * Crouching is one of those conditions: the setup without it leaves stamina, cooldown and
     * sounds unchanged.
     */
    private static final Consumer<PlayerPatch<?>> CROUCH = patch -> patch.getOriginal().setShiftKeyDown(true);

    /**
     * Runs once for the whole class, so every test sees the same registries and records that boot
     * filled; start only passes on the IOException boot may throw.
     */
    @BeforeAll
    static void start() throws IOException {
        boot();
    }

    @Test
    void startRecordsTheRequestAndRegistersSkillsAndWeaponType() {
        // The mod id giveme_a_sanji maps to patch id epicsanji, and its comment entry holds mod
        // name, patch id and patch name in that order.
        assertEquals("epicsanji", RequestRecordsManager.REQUESTS.get("giveme_a_sanji"));
        assertEquals(List.of("GMA: Epic Sanji", "epicsanji", "Epic Fight - Epic Sanji"), RequestRecordsManager.COMMENTS.get("giveme_a_sanji"));
        assertEquals(ResourceLocation.parse("epicsanji:conqueror_haki"), SanjiRegistrySkills.CONQUEROR_HAKI.get().getRegistryName());
        // -1 is also the value the armament test expects once the guard is released.
        assertEquals(-1, ARMAMENT_HAKI_STATE.get().defaultValue());
        // Copying the key set asserts the exact list, so a second weapon type registered at boot
        // fails the test.
        assertEquals(List.of(ResourceLocation.parse("giveme_a_sanji:efu_sanji")), List.copyOf(WEAPON_TYPES.keySet()));
    }

    @Test
    void cigarIsAStoneSwordAddingDamageAndSpeed() {
        // The cast fails the test with ClassCastException if the registered item is not a
        // SwordItem.
        var cigar = (SwordItem) SanjiRegistryItems.SANJI.get();
        var modifiers = cigar.getDefaultAttributeModifiers().modifiers();

        assertEquals(Tiers.STONE, cigar.getTier());
        // Amounts and operations are compared as ordered lists, so the order of the two modifiers
        // matters as well as their values.
        assertEquals(List.of(4.0D, -2.0D), modifiers.stream().map(AttributeModifier::amount).toList());
        assertEquals(List.of(AttributeModifier.Operation.ADD_VALUE, AttributeModifier.Operation.ADD_VALUE), modifiers.stream().map(AttributeModifier::operation).toList());
    }

    @Test
    void cigarGoesIntoTheEpicFightTabOnly() {
        // The cigar must be the only item in the tab keyed epicfight:items and must not appear in
        // the combat tab.
        assertEquals(List.of(SanjiRegistryItems.SANJI.get()), tabContents(SLMEpicFightTab.TAB_KEY));
        assertEquals(List.of(), tabContents(COMBAT_TAB));
    }

    @Test
    void sixSoundsAreFoundById() {
        for (String name : SOUNDS) {
            // Each name in SOUNDS is registered under giveme_a_sanji, and the event fetched by
            // that id must carry the same id back as its location.
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("giveme_a_sanji", name);
            assertEquals(id, BuiltInRegistries.SOUND_EVENT.get(id).getLocation());
        }
    }

    @Test
    void eighteenAnimationsAndConcasserSlowsOnlyHighAboveTheGround() {
        // Only ids in the epicsanji namespace whose path starts with biped/ count, so animations
        // under other paths or namespaces do not change the 18.
        assertEquals(18, AnimationManager.ANIMATIONS.keySet().stream().filter(id -> id.getNamespace().equals("epicsanji") && id.getPath().startsWith("biped/")).count());
        // With the second argument at 0.5, first arguments 0.0 and 3.5 keep 1.8 while 5.0 gives
        // 1.2; 9.0 with 0.1 still gives 1.8, so the slowdown depends on both values, not on the
        // first alone.
        assertEquals(List.of(1.8F, 1.8F, 1.8F, 1.2F), List.of(concasserSpeed(9.0D, 0.1F), concasserSpeed(0.0D, 0.5F), concasserSpeed(3.5D, 0.5F), concasserSpeed(5.0D, 0.5F)));
    }

    @Test
    void cigarHasTheSanjiWeaponTypeInTwoHandStyle() {
        var sanji = player(new Level(false, 0L), 0.0D);
        var cigar = sanji.getOriginal().getMainHandItem();
        var weapon = EpicFightCapabilities.getItemStackCapability(cigar);

        assertSame(SanjiWeaponCategories.EFU_SANJI, weapon.getWeaponCategory());
        // The category's universalOrdinal must resolve back to the same object through
        // WeaponCategory.ENUM_MANAGER, so it has to be registered there as well as returned by the
        // capability.
        assertSame(SanjiWeaponCategories.EFU_SANJI, WeaponCategory.ENUM_MANAGER.getOrThrow(SanjiWeaponCategories.EFU_SANJI.universalOrdinal()));
        assertSame(ColliderPreset.FIST, weapon.getWeaponCollider());
        // TWO_HAND is the style while Diable Jambe is inactive; the Diable Jambe test expects OCHS
        // while it runs.
        assertEquals(Styles.TWO_HAND, weapon.getStyle(sanji));
        // Four basic autos, then antimaner and concasser; with Diable Jambe active the first five
        // become their diable forms and concasser stays.
        assertEquals(List.of(SANJI_AUTO_1, SANJI_AUTO_2, SANJI_AUTO_3, SANJI_AUTO_4, SANJI_ANTIMANER, SANJI_CONCASSER), weapon.getAutoAttackMotion(sanji));
        assertSame(SanjiRegistrySkills.DIABLEJAMBE.get(), weapon.getInnateSkill(sanji, cigar));
    }

    @Test
    void treasureTablesGainTheSkillBookPoolAndOtherTablesStayAsTheyWere() {
        // Each of the three treasure tables must come back with the same single pool.
        for (var key : List.of(BuiltInLootTables.SHIPWRECK_TREASURE, BuiltInLootTables.UNDERWATER_RUIN_BIG, BuiltInLootTables.UNDERWATER_RUIN_SMALL)) {
            var pools = loadLootTable(key).getPools();
            var entries = pools.get(0).entries();

            // Boxed types matter here: the pool and entry counts compare as Integer and the rolls
            // as Float, so this reads as one pool rolled once with three entries.
            assertEquals(List.of(1, 1.0F, 3), List.of(pools.size(), pools.get(0).rolls().value(), entries.size()));
            // The first two entries are skill books whose first function sets conqueror haki, then
            // armament haki, in that order.
            assertEquals(List.of(SanjiRegistrySkills.CONQUEROR_HAKI.get(), SanjiRegistrySkills.ARMAMENT_HAKI.get()),
                    entries.subList(0, 2).stream().map(entry -> ((SetSkillFunction) entry.functions().get(0)).skill().value()).toList());
            assertEquals(List.of(EpicFightItems.SKILLBOOK.get(), EpicFightItems.SKILLBOOK.get()), entries.subList(0, 2).stream().map(entry -> entry.item()).toList());
            // The third entry has no functions, weight 12 and no item; the weights of the two
            // books are not checked.
            assertEquals(List.of(List.of(), 12), List.of(entries.get(2).functions(), entries.get(2).weight()));
            assertSame(null, entries.get(2).item());
        }
        // A table outside the three loads with no pools at all, so nothing was added to it.
        assertEquals(List.of(), loadLootTable(BuiltInLootTables.SIMPLE_DUNGEON).getPools());
    }

    /**
     * Conqueror haki sits in PASSIVE1 and keeps its remaining cooldown ticks there under
     * SANJI_COOLDOWN; the HUD test reads the same slot.
     */
    private static int cooldown(PlayerPatch<?> patch) {
        return patch.getSkill(SkillSlots.PASSIVE1).getDataManager().getDataValue(SANJI_COOLDOWN);
    }

    @Test
    void conquerorHakiUnleashedOnUseHurtsTheEntitiesAround() {
        Level level = new Level(false, 0L);
        var sanji = player(level, 0.0D);
        // Battle mode, then crouching; stamina and cooldown stay at the values the player was
        // built with.
        BATTLE_MODE.andThen(CROUCH).accept(sanji);
        // The near and far entities differ only in the helper's second argument, 10 against 40.
        var near = entity(new LivingEntity(level), 10.0D);
        var far = entity(new LivingEntity(level), 40.0D);

        // One use leaves stamina at 7.5 and starts a 600-tick cooldown; the animation and both
        // 20-tick effects start at once.
        useInput(sanji);
        assertEquals(List.of(7.5F, 600), List.of(sanji.getStamina(), cooldown(sanji)));
        assertSame(SANJI_CONQUEROR_HAKI, sanji.getPlayingAnimation());
        assertEquals(List.of(20, 20), List.of(sanji.getOriginal().getEffect(MobEffects.BLINDNESS).getDuration(),
                sanji.getOriginal().getEffect(EpicFightMobEffects.STUN_IMMUNITY).getDuration()));
        // The sound is delayed: there is none after four server ticks and one conqueror_haki after
        // the fifth.
        serverTicks(sanji, 4);
        assertEquals(List.of(), sounds(level));
        serverTicks(sanji, 1);
        assertEquals(List.of("conqueror_haki"), sounds(level));

        // Damage lands between animation time 0.2 and 0.3: near still has 20 health after 0.2 and
        // drops to 10 after another 0.1, while far and the user keep 20.
        sanji.tickAnimation(0.2F);
        assertEquals(20.0F, near.getHealth());
        sanji.tickAnimation(0.1F);
        assertEquals(List.of(10.0F, 20.0F, 20.0F), List.of(near.getHealth(), far.getHealth(), sanji.getOriginal().getHealth()));
    }

    @Test
    void conquerorHakiDoesNothingWhenAConditionIsMissing() {
        // 14.0 stamina is too little for a use, even with both other conditions set.
        Consumer<PlayerPatch<?>> tired = patch -> patch.setStamina(14.0F);
        // A cooldown of just 1 tick is enough to block the use.
        Consumer<PlayerPatch<?>> coolingDown = patch -> patch.getSkill(SkillSlots.PASSIVE1).getDataManager().setDataSync(SANJI_COOLDOWN, 1);

        // Each setup leaves out one condition: crouch, enough stamina, a clear cooldown, or battle
        // mode.
        for (var setup : List.of(BATTLE_MODE, BATTLE_MODE.andThen(CROUCH).andThen(tired), BATTLE_MODE.andThen(CROUCH).andThen(coolingDown), CROUCH)) {
            Level level = new Level(false, 0L);
            var sanji = player(level, 0.0D);
            setup.accept(sanji);
            // The snapshot is taken after setup, so the assert shows the use neither spent stamina
            // nor changed the cooldown.
            var before = List.of(sanji.getStamina(), cooldown(sanji));

            useInput(sanji);
            assertEquals(before, List.of(sanji.getStamina(), cooldown(sanji)));
            assertNull(sanji.getPlayingAnimation());
            assertNull(sanji.getOriginal().getEffect(MobEffects.BLINDNESS));
            // Five ticks cover the delay after which a successful use plays its sound, so silence
            // here means no sound is pending either.
            serverTicks(sanji, 5);
            assertEquals(List.of(), sounds(level));
        }
    }

    @Test
    void conquerorCooldownCountsDownEachTickWhileTheHudShowsItsSeconds() {
        var sanji = player(new Level(false, 0L), 0.0D);
        var haki = sanji.getSkill(SkillSlots.PASSIVE1);
        var icon = ResourceLocation.parse("epicsanji:textures/gui/skills/conqueror_haki.png");

        assertEquals(List.of(), drawHud(haki));
        // 600 ticks show as 31 and 599 as 30, so the label drops a whole second on the first tick
        // below 600.
        haki.getDataManager().setDataSync(SANJI_COOLDOWN, 600);
        assertEquals(List.of(icon, "31"), drawHud(haki));
        serverTicks(sanji, 1);
        assertEquals(List.of(599, List.of(icon, "30")), List.of(cooldown(sanji), drawHud(haki)));
    }

    @Test
    void diableJambeTurnsTheCigarToOchsUntilItsDurationRunsOut() {
        var sanji = useDiableJambe(new Level(false, 0L));
        var cigar = sanji.getOriginal().getMainHandItem();
        var weapon = EpicFightCapabilities.getItemStackCapability(cigar);
        var innate = sanji.getSkill(SkillSlots.WEAPON_INNATE);

        // While active, the style switches to OCHS and the innate skill stays Diable Jambe.
        assertEquals(List.of(true, Styles.OCHS, SanjiRegistrySkills.DIABLEJAMBE.get()), List.of(innate.isActivated(), weapon.getStyle(sanji), weapon.getInnateSkill(sanji, cigar)));
        assertEquals(List.of(SANJI_DIABLE_AUTO_1, SANJI_DIABLE_AUTO_2, SANJI_DIABLE_AUTO_3, SANJI_DIABLE_AUTO_4, SANJI_DIABLE_ANTIMANER, SANJI_CONCASSER), weapon.getAutoAttackMotion(sanji));
        assertSame(SANJI_DIABLE, sanji.getPlayingAnimation());
        assertEquals(List.of("diable_jambe"), sounds(sanji.getOriginal().level()));

        // After 1.0 animation time the idle and walk motions are swapped to the diable set.
        sanji.tickAnimation(1.0F);
        assertEquals(List.of(SANJI_DIABLE_IDLE, SANJI_DIABLE_WALK), List.of(sanji.getLivingMotions().get(LivingMotions.IDLE), sanji.getLivingMotions().get(LivingMotions.WALK)));
        // Executing the skill again while it is active plays no further sound, so the count stays
        // at 1.
        innate.getSkill().executeOnServer(innate, new CompoundTag());
        assertEquals(1, sounds(sanji.getOriginal().level()).size());

        // The effect lasts 400 server ticks: still OCHS after 399, back to TWO_HAND and inactive
        // after the 400th.
        serverTicks(sanji, 399);
        assertEquals(Styles.OCHS, weapon.getStyle(sanji));
        serverTicks(sanji, 1);
        assertEquals(List.of(false, Styles.TWO_HAND), List.of(innate.isActivated(), weapon.getStyle(sanji)));
        assertEquals(List.of(SANJI_IDLE, SANJI_WALK), List.of(sanji.getLivingMotions().get(LivingMotions.IDLE), sanji.getLivingMotions().get(LivingMotions.WALK)));
    }

    @Test
    void diableJambeFlamesBurnOnlyOnNearbyArmedPlayersWithItActive() {
        ClientLevel level = new ClientLevel(0L);
        var players = List.of(player(level, 10.0D), player(level, 100.0D), player(level, 20.0D), player(level, 30.0D));
        // Players 0, 1 and 3 are activated and player 2 never is; player 3 is then left with an
        // empty main hand.
        List.of(players.get(0), players.get(1), players.get(3)).forEach(patch -> patch.getSkill(SkillSlots.WEAPON_INNATE).activate());
        players.get(3).getOriginal().setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);

        joinLevel(level);
        // One tick of the client coroutine runs each pending task once.
        Coroutine.CLIENT.tick();
        // Only player 0 (active, armed, built with 10) gets a particle. Player 1 is active and
        // armed but built with 100, player 2 is inactive and player 3 is unarmed, so each gives 0.
        assertEquals(List.of(1L, 0L, 0L, 0L), players.stream().map(patch -> particlesNear(level, patch.getOriginal())).toList());
    }

    @Test
    void armamentHakiCyclesItsHitSoundsWhileTheGuardIsRaised() {
        Level level = new Level(false, 0L);
        var sanji = player(level, 0.0D);
        var guard = sanji.getSkill(SkillSlots.GUARD);

        ((GuardSkill) guard.getSkill()).startHolding(guard);
        assertEquals(List.of(true, true, true, true), guardHits(sanji, 4));
        // Hit sounds cycle through three, so the fourth guarded hit wraps back to
        // haki_armorer_hit_1.
        assertEquals(List.of("armament_haki_on", "haki_armorer_hit_1", "haki_armorer_hit_2", "haki_armorer_hit_3", "haki_armorer_hit_1"), sounds(level));

        ((GuardSkill) guard.getSkill()).resetHolding(guard);
        // Releasing the guard resets ARMAMENT_HAKI_STATE to its default -1; a later hit is still
        // guarded but adds no sound, so the count stays at 5.
        assertEquals(List.of(-1, List.of(true), 5), List.of(guard.getDataManager().getDataValue(ARMAMENT_HAKI_STATE), guardHits(sanji, 1), sounds(level).size()));
    }
}
