/*
 * Draws animated sky scenes behind inventory-style screens and keeps the shared static state those
 * scenes need. When a screen opens, onScreenOpen calls reset_inventory. That method picks
 * dimension, weather and time of day from the level or from forced config values, resets every
 * scroll offset and fills the sprite maps. For shulker boxes, onScreenOpen also derives the panel
 * colours. Screens then call renderFinal on each frame, which hands off to one of the overworld,
 * nether or End renderers. Each of those draws and also advances its animation fields, so the
 * order of calls is reset first and render after. The other handlers feed the same fields:
 * lightningdetect sets lightning, onEnderSound fills endervictim, and firetickdetect updates
 * finalFireTicks on each unpaused tick.
 */
package net.galvovia.Chronomotion_GUIs.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;

import net.galvovia.Chronomotion_GUIs.screens.ConfigScreen;
import net.galvovia.Chronomotion_GUIs.screens.ModPause;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.client.gui.screens.inventory.ShulkerBoxScreen;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ShulkerBoxBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid= "chronomotionguis", value= Dist.CLIENT)
public class ModClientEvents
{
    /**
     * Horizontal offsets, in GUI pixels from leftPos, of the two copies of each cloud layer. Each
     * pair starts apart so one copy can enter while the other leaves. The renderers move these
     * values and wrap them back to the right edge.
     */
    private static float frontos1 = 0.0f;
    private static float frontos2 = 130.0f;
    private static float midos1 = 0.0f;
    private static float midos2 = 130.0f;
    private static float backos1 = 0.0f;
    private static float backos2 = 200.0f;
    /**
     * Angle input for the ship's sine and cosine motion, advanced by partialTick on every rendered
     * frame.
     */
    private static float shipheight=0.0F;
    /**
     * Vertical offsets of two copies of each rain layer, starting 200 apart. The 200-pixel-tall
     * tiles therefore stack without a gap while they fall and wrap.
     */
    private static float raintick11 = 0.0f;
    private static float raintick12 = -200.0f;
    private static float raintick21 = 0.0f;
    private static float raintick22 = -200.0f;
    /**
     * Counter and current sprite key (1 to 3) of the lightning flicker; thunderFrame is the key
     * looked up in thunderSprites.
     */
    private static int thundercheck = 0;
    private static int thunderFrame = 1;
    /**
     * Fire duration as returned by RenderingCalculations.remainingOnFire on each unpaused client
     * tick; the nether renderer turns it into one flame per 20 ticks.
     */
    public static int finalFireTicks = 0;
    public static float opening_anim = 0.0F;
    /**
     * ARGB colours set only when a shulker box screen opens while a block is targeted.
     * ShulkerColorOpen is the adjusted dye colour, and ShulkerColorBase is an 80/20 mix of it with
     * shulkerGray.
     */
    public static int ShulkerColorOpen = 0xFF000000;
    public static int ShulkerColorBase = 0xFF000000;
    public static int shulkerGray = 0xFFFFFFFF;
    public static boolean baseInventoryOnly = false;
	public static ItemStack craftedResult = ItemStack.EMPTY;
    /**
     * Block entity behind the last plain container screen opened while aiming at a block; it keeps
     * its old value otherwise.
     */
    public static BlockEntity blockEntity = null;
    /**
     * Rerolled to 0, 1 or 2 on every screen open.
     */
    public static int craftingtool = 0;
    /**
     * Sprite of the current sky background; each renderer overwrites it before drawing.
     */
    public static ResourceLocation background;
    /**
     * Rolls that decide whether the two big End islands drift past; renderEndInventory compares
     * them to fixed values.
     */
    public static int endrand1 = 0;
    public static int endrand2 = 0;
    public static boolean endermad = false;
    /**
     * Entity ids of staring endermen. onEnderSound adds them without duplicates, and
     * renderEndInventory drops those that are gone or calm.
     */
    public static List<Integer> endervictim = new ArrayList<>();
    public static boolean chorus1 = false;
    public static boolean chorus2 = false;
    /**
     * Key prefix for the sprites and starColors maps: "day", "night", "sunset" or "sunrise", or
     * any forced value from the config.
     */
    public static String timeofday = "day";
    public static int moonphase = 0;
    /**
     * 0 for clear, 1 for rain, 2 for thunder, as set by reset_inventory.
     */
    public static int weather = 0;
    public static String dimension = "overworld";
    public static boolean lightning = false;
    public static boolean enderChestOpen = false;
    /**
     * Positions of the 12 star pixels, relative to the panel corner, rerolled on each reset.
     */
    public static List<Integer> xstar = new ArrayList<>();
    public static List<Integer> ystar = new ArrayList<>();
    public static int secondsonfire = 0;
    /**
     * Flame offsets from the flame anchor on the nether ship. Entry 0 is drawn whenever the player
     * burns, and each later entry adds one flame per second on fire, so the list size caps the
     * flame count.
     */
    public static List<List<Integer>> firecoords = List.of(List.of(0,0),List.of(5,3),List.of(5,-4),List.of(-7,-4),List.of(-9,4),List.of(-4,7),List.of(4,7),List.of(13,3),List.of(11,-5),List.of(5,-8),List.of(-7,-8),List.of(-13,-5),List.of(-15,0),List.of(14,7),List.of(-8,9),List.of(0,12),List.of(10,9),List.of(17,4));

    @SubscribeEvent
    public static void onScreenOpen(ScreenEvent.Opening event) {
        craftingtool = new Random().nextInt(3);
        // Ender chests open the same screen as chests; only the title tells them apart.
        enderChestOpen = event.getNewScreen().getTitle().equals(Component.translatable("container.enderchest"));
        // Reads the map before reset_inventory runs below, so it uses the time of day from the
        // previous reset.
        background = sprites.get(timeofday+"_background");
        // Everything inside this block, including the reset of animation state and sprite maps,
        // runs only when GUI rendering is enabled in the config.
        if (ConfigVariables.renderGUIs){reset_inventory();
            DyeColor color = null;
            if (event.getNewScreen() instanceof ContainerScreen && !(null==Minecraft.getInstance().hitResult)  && Minecraft.getInstance().hitResult.getType()==HitResult.Type.BLOCK){
                BlockHitResult hit = (BlockHitResult) Minecraft.getInstance().hitResult;
                // The midpoint of the two neighbours across the hit face is the targeted block itself
                BlockPos p1 = hit.getBlockPos().relative(hit.getDirection());
                BlockPos p2 = hit.getBlockPos().relative(hit.getDirection().getOpposite());
                BlockPos average = new BlockPos(
                        (p1.getX() + p2.getX()) / 2,
                        (p1.getY() + p2.getY()) / 2,
                        (p1.getZ() + p2.getZ()) / 2
                );
                blockEntity = Minecraft.getInstance().level.getBlockEntity(average);
            }
            // Opened while aiming at no block, the colours of the last shulker box stay.
            if (event.getNewScreen() instanceof ShulkerBoxScreen shulkerBoxScreen && Minecraft.getInstance().hitResult instanceof BlockHitResult) {
                BlockHitResult hit = (BlockHitResult) Minecraft.getInstance().hitResult;
                BlockPos p1 = hit.getBlockPos().relative(hit.getDirection());
                BlockPos p2 = hit.getBlockPos().relative(hit.getDirection().getOpposite());
                BlockPos average = new BlockPos(
                        (p1.getX() + p2.getX()) / 2,
                        (p1.getY() + p2.getY()) / 2,
                        (p1.getZ() + p2.getZ()) / 2
                );
                // Same targeted-block lookup as above, held in a local that shadows the static
                // blockEntity, so the static field is not changed here.
                BlockEntity blockEntity = Minecraft.getInstance().level.getBlockEntity(average);
                // Any other block entity, or none, leaves color null.
                if (blockEntity instanceof ShulkerBoxBlockEntity shulker) {
                    color = shulker.getColor();
                }
                // getTextColor gives RGB only, so the alpha byte is forced to opaque. A missing
                // colour uses a fixed default instead.
                if (color != null) {
                    ShulkerColorOpen = 0xFF000000 | color.getTextColor();
                } else {
                    ShulkerColorOpen = 0xFF80517B;
                }
                // A few specific text colours are swapped for other values. Any colour whose red,
                // green and blue are all below 10 is raised to a fixed dark gray.
                if (ShulkerColorOpen == 0xFFBFFF00) {
                    ShulkerColorOpen = 0xFF7BFF00;
                } else if (ShulkerColorOpen == 0xFFACFF00) {
                    ShulkerColorOpen = 0xFF000000;
                } else if (ShulkerColorOpen == 0xFFFFFF00) {
                    ShulkerColorOpen = 0xFFFFEA00;
                } else if (ShulkerColorOpen == 0xFFD3D3D3) {
                    ShulkerColorOpen = 0xFFB3B3B3;
                } else if (((ShulkerColorOpen >> 16) & 0xFF) < 10 && ((ShulkerColorOpen >> 8) & 0xFF) < 10 && (ShulkerColorOpen & 0xFF) < 10) {
                    ShulkerColorOpen = 0xFF202020;
                }
                int red = (ShulkerColorOpen >> 16) & 0xFF;
                int green = (ShulkerColorOpen >> 8) & 0xFF;
                int blue = ShulkerColorOpen & 0xFF;

                // Bright shulker colours get a dark gray tint, others a white one
                if (red + green + blue > 450) {
                    shulkerGray = 0xFF555555;
                } else {shulkerGray = 0xFFFFFFFF;}

                // Each channel, alpha included, is 80% shulker colour plus 20% tint. For red 200,
                // green 100, blue 50 the sum 350 keeps the white tint, giving red 160+51=211,
                // green 80+51=131, blue 40+51=91 and alpha 204+51=255.
                int a = (int)(((ShulkerColorOpen >> 24) & 0xFF) * 0.8 + ((shulkerGray >> 24) & 0xFF) * 0.2);
                int r = (int)(((ShulkerColorOpen >> 16) & 0xFF) * 0.8 + ((shulkerGray >> 16) & 0xFF) * 0.2);
                int g = (int)(((ShulkerColorOpen >> 8) & 0xFF) * 0.8 + ((shulkerGray >> 8) & 0xFF) * 0.2);
                int b = (int)((ShulkerColorOpen & 0xFF) * 0.8 + (shulkerGray & 0xFF) * 0.2);

                ShulkerColorBase = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        // While a player exists, a vanilla pause screen is replaced by the mod's pause screen. The
        // check that the new screen is not already a ModPause keeps it from being swapped twice.
        if (event.getScreen() instanceof PauseScreen && (!(event.getNewScreen() instanceof ModPause)) && Minecraft.getInstance().player != null){event.setNewScreen(new ModPause(true));}

    }

    @SubscribeEvent
    public static void onScreenClose(ScreenEvent.Closing event) {
        // Closing the config screen clears ModPause.menustatus and normalises each free-text
        // setting. Any value outside its allowed list becomes "dynamic" or "false". All four
        // settings are then written back, whether or not they changed.
        if (event.getScreen() instanceof ConfigScreen) {
            ModPause.menustatus = false;
            if (!(List.of("dynamic", "clear", "rain", "thunder").contains(ConfigVariables.forceweather))) {
                ConfigVariables.forceweather = "dynamic";
            }
            if (!(List.of("dynamic", "day", "sunset", "night", "sunrise").contains(ConfigVariables.forcetime))) {
                ConfigVariables.forcetime = "dynamic";
            }
            if (!(List.of("dynamic", "overworld", "nether", "end").contains(ConfigVariables.forcedimension))) {
                ConfigVariables.forcedimension = "dynamic";
            }
            if (!(List.of("false", "boring", "omega boring").contains(ConfigVariables.ultraboring))) {
                ConfigVariables.ultraboring = "false";
            }
            ConfigVariables.writeConfig("forceweather", ConfigVariables.forceweather);
            ConfigVariables.writeConfig("forcetime", ConfigVariables.forcetime);
            ConfigVariables.writeConfig("forcedimension", ConfigVariables.forcedimension);
            ConfigVariables.writeConfig("ultraboring", ConfigVariables.ultraboring);
        }
    }
    /**
     * Shared generator for the bolt column and the End rolls made in reset_inventory.
     */
    public static Random rando = new Random();
    /**
     * Column of the lightning sprite relative to leftPos, 0 to 155.
     */
    public static int thunderX = rando.nextInt(156);
    @SubscribeEvent
    public static void lightningdetect(EntityJoinLevelEvent event){
        // A bolt joining the level starts one flicker sequence in the overworld renderer. Every
        // other entity join rerolls the bolt column instead, so the column changes between bolts
        // rather than at the bolt itself.
        if (event.getEntity() instanceof LightningBolt){
            lightning = true;
        } else {
            ModClientEvents.thunderX = rando.nextInt(156);
        }
    }

    /**
     * Sprite ids in the mod's namespace. INVENGUI is the frame drawn over the sky, and OUTLINE is
     * blended over it at half alpha.
     */
    private static final ResourceLocation INVENGUI = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "inventoryoutline");
    private static final ResourceLocation OUTLINE = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "invenoutline");
    private static final ResourceLocation ship = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "ship");
    private static final ResourceLocation day_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "day_skybackground");
    private static final ResourceLocation day_front_cloud = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "day_front_cloud");
    private static final ResourceLocation day_mid_cloud = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "day_mid_cloud");
    private static final ResourceLocation day_back_cloud = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "day_back_cloud");
    private static final ResourceLocation night_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "night_skybackground");
    private static final ResourceLocation night_front_cloud = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "night_front_cloud");
    private static final ResourceLocation night_mid_cloud = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "night_mid_cloud");
    private static final ResourceLocation night_back_cloud = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "night_back_cloud");
    private static final ResourceLocation sunset_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "sunset_skybackground");
    private static final ResourceLocation sunset_ship = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "sunset_ship");
    private static final ResourceLocation empty = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "empty");
    private static final ResourceLocation sunrise_background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "sunrise_skybackground");
    private static final ResourceLocation sunrise_front_cloud = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "sunrisecloud");
    private static final ResourceLocation moon_0 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-0");
    private static final ResourceLocation moon_1= ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-1");
    private static final ResourceLocation moon_2 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-2");
    private static final ResourceLocation moon_3 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-3");
    private static final ResourceLocation moon_4 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-4");
    private static final ResourceLocation moon_5 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-5");
    private static final ResourceLocation moon_6 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-6");
    private static final ResourceLocation moon_7 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "moon-7");
    private static final ResourceLocation rain1 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "rain1");
    private static final ResourceLocation rain2 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "rain2");
    /**
     * sprites is keyed "<timeofday>_<layer>" and "moon_<phase>", starColors is keyed
     * "<timeofday>_opacity" and thunderSprites by bolt frame. All three stay empty until
     * reset_inventory has run once.
     */
    public static final Map<String, ResourceLocation> sprites = new HashMap<>();
    public static final Map<String, Integer> starColors = new HashMap<>();
    public static final Map<Integer, ResourceLocation> thunderSprites = new HashMap<>();
    @SubscribeEvent
    public static void onEnderSound(PlaySoundEvent event){
        // Only reacts while a level is loaded, and only to the enderman stare sound.
        if (event.getSound() != null && Minecraft.getInstance().level != null) {
            ResourceLocation sound = event.getSound().getLocation();
            if (sound.equals(ResourceLocation.fromNamespaceAndPath("minecraft", "entity.enderman.stare"))) {
                // The stare sound plays at the enderman's eye height; match it back to the enderman's feet
                Vec3 victimposition = new Vec3(event.getSound().getX(),event.getSound().getY()-2.55,event.getSound().getZ());
                for (Entity entity : Minecraft.getInstance().level.entitiesForRendering()) {
                    if (entity instanceof EnderMan enderman) {
                        // The 0.01 tolerance needs the shifted sound position to match an
                        // enderman's position almost exactly. Only endermen in the creepy state
                        // are recorded, and an id already listed is not added twice.
                        if (enderman.position().distanceTo(victimposition) < 0.01 && enderman.isCreepy() && !endervictim.contains(enderman.getId())) {
                            endervictim.add(enderman.getId());
                        }
                    }
                }
            }
        }}

    @SubscribeEvent
    public static void firetickdetect(ClientTickEvent.Post event){
        // Runs after each client tick. Nothing updates while the game is paused or no player
        // exists, so finalFireTicks keeps its last value then.
        if (Minecraft.getInstance().player != null&& !Minecraft.getInstance().isPaused() ){
            int fireticks = Minecraft.getInstance().player.getRemainingFireTicks();
            // Standing in lava counts as zero remaining fire ticks for the calculation below.
            if (Minecraft.getInstance().player.isInLava()){fireticks=0;}
            int fireProtLevel = 0;
            // Fire Protection levels are summed over all worn armor pieces; a level 4 helmet and
            // level 2 boots give 6. Empty slots, pieces without enchantments, or a missing
            // registry entry add nothing.
            for (ItemStack armor : Minecraft.getInstance().player.getInventory().armor) {
                if (armor.isEmpty()) {continue;}
                ItemEnchantments enchantments = armor.get(DataComponents.ENCHANTMENTS);
                if (enchantments == null) {continue;}
                Optional<Holder.Reference<Enchantment>> fireProtHolder = Minecraft.getInstance().player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).get(Enchantments.FIRE_PROTECTION);
                if (fireProtHolder.isPresent()) {
                    int level = enchantments.getLevel(fireProtHolder.get());
                    fireProtLevel += level;
                }
            }
            // The previous result, the raw tick count, the protection sum and the burning flag go
            // into RenderingCalculations.remainingOnFire, and its return value becomes the new
            // finalFireTicks.
            finalFireTicks = RenderingCalculations.remainingOnFire(finalFireTicks,fireticks,fireProtLevel,Minecraft.getInstance().player.isOnFire());

    }}


    /**
     * Prepares one viewing of the inventory. With a player present, it clears the crafted result,
     * resets every scroll offset and the lightning state, and rolls the End islands and star
     * positions. It also reads dimension, weather and time of day from the level or the forced
     * config values. The sprite and star colour maps are filled on every call, with or without a
     * player.
     */
    public static void reset_inventory(){
        if (Minecraft.getInstance().player != null)  {
			craftedResult = ItemStack.EMPTY;
            frontos1 = 0.0f;
            frontos2 = 130.0f;
            midos1 = 0.0f;
            midos2 = 130.0f;
            backos1 = 0.0f;
            backos2 = 200.0f;
            shipheight=0.0f;
            raintick11 = 0.0f;
            raintick12 = -200.0f;
            raintick21 = 0.0f;
            raintick22 = -200.0f;
            thundercheck = 0;
            thunderFrame = 1;
            opening_anim = 0.0F;
            // Sets the 18 flame offsets that renderNetherInventory indexes from 0 to size minus
            // one.
            firecoords=List.of(List.of(0,0),List.of(5,3),List.of(5,-4),List.of(-7,-4),List.of(-9,4),List.of(-4,7),List.of(4,7),List.of(13,3),List.of(11,-5),List.of(4,-8),List.of(-5,-8),List.of(-13,-5),List.of(-15,0),List.of(14,7),List.of(-8,9),List.of(0,12),List.of(10,9),List.of(17,4));
            endrand1 = rando.nextInt(10);
            endrand2 = rando.nextInt(10);
            weather = 0;
            // Day time is taken modulo 24000 so it counts ticks within the current day. A day time
            // of 37000 gives 13000, which the branches below map to sunset.
            long time = Minecraft.getInstance().level.getDayTime() % 24000;
            dimension = Minecraft.getInstance().level.dimension().location().toString();
            moonphase = Minecraft.getInstance().level.getMoonPhase();
            // Only the "dynamic" setting maps level ids. Any dimension id besides the three
            // vanilla ones is drawn as overworld.
            if (Objects.equals(ConfigVariables.forcedimension, "dynamic")) {
                if (dimension.equals("minecraft:overworld")) {
                    dimension = "overworld";
                } else if (dimension.equals("minecraft:the_nether")) {
                    dimension = "nether";
                } else if (dimension.equals("minecraft:the_end")) {
                    dimension = "end";
                    // In the End the big island offsets start off to the right at 180, and the
                    // small front island starts at -80.
                    frontos1 = 180.0f;
                    frontos2 = 180.0f;
                    backos1 = -80.0f;
                } else {
                    dimension = "overworld";
                }
            } else {
                // A forced dimension is used as given and skips the End start offsets set above.
                dimension = ConfigVariables.forcedimension;
            }
            if (Objects.equals(ConfigVariables.forceweather, "dynamic")) {
                // Thunder is checked before rain, so a thundering level gets 2 even though it is
                // also raining.
                if (Minecraft.getInstance().level.isThundering()) {
                    weather = 2;
                } else if (Minecraft.getInstance().level.isRaining()) {
                    weather = 1;
                }
            } else {
                // An unrecognised forced value leaves weather at the 0 set above.
                if (Objects.equals(ConfigVariables.forceweather, "clear")) {
                    weather = 0;
                } else if (Objects.equals(ConfigVariables.forceweather, "rain")) {
                    weather = 1;
                } else if (Objects.equals(ConfigVariables.forceweather, "thunder")) {
                    weather = 2;
                }
            }
            if (Objects.equals(ConfigVariables.forcetime, "dynamic")) {
                // Ticks 0 to 11999 are day, 12000 to 13499 sunset, 13500 to 22499 night and 22500
                // to 23999 sunrise. Any value no branch matches leaves timeofday as it was.
                if (time >= 0 && time < 12000) {
                    timeofday = "day";
                } else if (time >= 13500 && time < 22500) {
                    timeofday = "night";
                } else if (time >= 12000 && time < 13500) {
                    timeofday = "sunset";
                } else if (time >= 22500 && time < 24000) {
                    timeofday = "sunrise";
                }
            } else {
                timeofday = ConfigVariables.forcetime;
            }

            // Rolls 12 stars with x in 0 to 169 and y in 0 to 29. renderOverworldInventory reads
            // exactly 12 entries, so a reset with a player must come first.
            Random rand = new Random();
            xstar.clear();
            ystar.clear();
            for (int i = 0; i < 12; i++) {
                xstar.add(rand.nextInt(170));
                ystar.add(rand.nextInt(30));
            }
        }
        // The maps are rewritten with the same values on every call. Sunset and sunrise point the
        // layers they do not show at the empty sprite, and day, night and sunrise share the ship
        // sprite.
        sprites.put("day_background", day_background);
        sprites.put("day_ship", ship);
        sprites.put("day_front_cloud", day_front_cloud);
        sprites.put("day_mid_cloud", day_mid_cloud);
        sprites.put("day_back_cloud", day_back_cloud);
        // The high byte of each star colour is its alpha: stars are fully transparent by day, most
        // visible at night and faint at sunset and sunrise.
        starColors.put("day_opacity", 0x00FFFFFF);
        sprites.put("night_background", night_background);
        sprites.put("night_ship", ship);
        sprites.put("night_front_cloud", night_front_cloud);
        sprites.put("night_mid_cloud", night_mid_cloud);
        sprites.put("night_back_cloud", night_back_cloud);
        starColors.put("night_opacity", 0xA0FFFFFF);
        sprites.put("moon_0", moon_0);
        sprites.put("moon_1", moon_1);
        sprites.put("moon_2", moon_2);
        sprites.put("moon_3", moon_3);
        sprites.put("moon_4", moon_4);
        sprites.put("moon_5", moon_5);
        sprites.put("moon_6", moon_6);
        sprites.put("moon_7", moon_7);
        sprites.put("sunset_background", sunset_background);
        sprites.put("sunset_ship", sunset_ship);
        sprites.put("sunset_front_cloud", empty);
        sprites.put("sunset_mid_cloud", empty);
        sprites.put("sunset_back_cloud", empty);
        starColors.put("sunset_opacity", 0x20FFFFFF);
        sprites.put("sunrise_background", sunrise_background);
        sprites.put("sunrise_front_cloud", sunrise_front_cloud);
        sprites.put("sunrise_ship", ship);
        sprites.put("sunrise_mid_cloud", empty);
        sprites.put("sunrise_back_cloud", empty);
        starColors.put("sunrise_opacity", 0x20FFFFFF);
        // Keys 1 to 3 match the range of thunderFrame, which the flicker draws as nextInt(3) + 1.
        thunderSprites.put(1, ResourceLocation.fromNamespaceAndPath("chronomotionguis", "thunder1"));
        thunderSprites.put(2, ResourceLocation.fromNamespaceAndPath("chronomotionguis", "thunder2"));
        thunderSprites.put(3, ResourceLocation.fromNamespaceAndPath("chronomotionguis", "thunder3"));
    }

    /**
     * Takes the panel corner, the frame's partialTick, a vertical shift added to everything drawn,
     * and darkspots rectangles. Only the exact value "boring" takes the flat path; other values,
     * "omega boring" included, use the dimension renderers. A dimension value outside the three
     * names draws nothing.
     */
    public static void renderFinal(GuiGraphics guiGraphics, float partialTick, int leftPos, int topPos, int y_offset, int x_offset, List<List<Integer>> darkspots){
        if (Objects.equals(ConfigVariables.ultraboring, "boring")){
            // Draws a black 176x166 panel with a 1-pixel white border, white slot grids from
            // renderBoring and a white-edged black box; y_offset is not applied on this path.
            guiGraphics.fill(leftPos, topPos,leftPos+176, topPos+166,0xFF000000);
            guiGraphics.fill(leftPos, topPos,leftPos+1, topPos+166,0xFFFFFFFF);
            guiGraphics.fill(leftPos, topPos,leftPos+176, topPos+1,0xFFFFFFFF);
            guiGraphics.fill(leftPos+175, topPos,leftPos+176, topPos+166,0xFFFFFFFF);
            guiGraphics.fill(leftPos, topPos+165,leftPos+176, topPos+166,0xFFFFFFFF);
            renderBoring(guiGraphics,leftPos+7,topPos+82,9,3);
            renderBoring(guiGraphics,leftPos+7,topPos+140,9,1);
            renderBoring(guiGraphics,leftPos+7,topPos+6,1,4);
            renderBoring(guiGraphics,leftPos+76,topPos+60,1,1);
            renderBoring(guiGraphics,leftPos+97,topPos+16,2,2);
            renderBoring(guiGraphics,leftPos+153,topPos+26,1,1);
            guiGraphics.fill(leftPos+25, topPos+7,leftPos+76,topPos+79,0xFFFFFFFF);
            guiGraphics.fill(leftPos+26, topPos+8,leftPos+75,topPos+78,0xFF000000);
        }
        else if (Objects.equals(dimension, "overworld")) {
            renderOverworldInventory(guiGraphics,partialTick, leftPos,topPos, y_offset, x_offset, darkspots);
        } else if (Objects.equals(dimension, "end")) {
            renderEndInventory(guiGraphics,partialTick, leftPos,topPos, y_offset, x_offset, darkspots);
        } else if (Objects.equals(dimension, "nether")) {
            renderNetherInventory(guiGraphics,partialTick, leftPos,topPos, y_offset, x_offset, darkspots);
        }

    }

    /**
     * Each call both draws and advances the animation. Offsets move by partialTick times a
     * per-layer speed, so the drift rate follows how often the screen renders. Sprites are looked
     * up by timeofday keys in the maps that reset_inventory fills.
     */
    public static void renderOverworldInventory(GuiGraphics guiGraphics, float partialTick, int leftPos, int topPos, int y_offset, int x_offset, List<List<Integer>> darkspots){
        background = sprites.get(timeofday+"_background");
        ResourceLocation shipr = sprites.get(timeofday+"_ship");
        ResourceLocation back_cloud = sprites.get(timeofday+"_back_cloud");
        ResourceLocation mid_cloud = sprites.get(timeofday+"_mid_cloud");
        ResourceLocation front_cloud = sprites.get(timeofday+"_front_cloud");
        ResourceLocation nightmoon = sprites.get("moon_"+moonphase);
        Integer starcolor = starColors.get(timeofday+"_opacity");
        boolean staticship = Objects.equals(timeofday, "sunset") || Objects.equals(timeofday, "sunrise");
        // Front clouds move fastest and back clouds slowest. The two copies of the front and
        // middle layers also differ slightly in speed, so their spacing slowly changes.
        frontos1 -= partialTick * 2.3;
        frontos2 -= partialTick * 2.2;
        midos1 -= partialTick * 1.5;
        midos2 -= partialTick * 1.4;
        backos1 -= partialTick;
        backos2 -= partialTick;
        shipheight += partialTick ;
        // Rain tiles fall, the first layer at 30 and the second at 20 pixels per unit of
        // partialTick.
        raintick11 += partialTick*30.0f;
        raintick12 += partialTick*30.0f;
        raintick21 += partialTick*20.0f;
        raintick22 += partialTick*20.0f;
        // The sky is clipped one pixel inside the frame. The full-height scissor opened next stays
        // open for stars, moon, clouds, ship and rain, and is closed only after the outline.
        guiGraphics.enableScissor(leftPos+1,topPos+1+y_offset,leftPos+175,topPos+165+y_offset);
        guiGraphics.blitSprite(background,leftPos, topPos+y_offset,176,166);
        guiGraphics.disableScissor();
        guiGraphics.enableScissor(leftPos+1,topPos+y_offset,leftPos+175,topPos+166+y_offset);
        Random rand = new Random();
        for (int i =0; i < 12;i++){
            int x = xstar.get(i);
            int y = ystar.get(i);
            // Each star is a single pixel, shifted 2 pixels in from the corner.
            guiGraphics.fill(leftPos+2+x,topPos+2+y+y_offset,leftPos+3+x,topPos+3+y+y_offset, starcolor);
        }
        if (Objects.equals(timeofday, "night"))
        {guiGraphics.blitSprite(nightmoon,leftPos+70,topPos+2+y_offset,35,35);
        }
        if (Objects.equals(timeofday, "sunrise"))
        {guiGraphics.blitSprite(nightmoon,leftPos+70,topPos+140+y_offset,35,35);
        }
        // At sunset the back and middle layers are skipped entirely.
        if (!Objects.equals(timeofday, "sunset")) {
            guiGraphics.blitSprite(back_cloud, (int) (leftPos + backos1), topPos + y_offset, 250, 75);
            guiGraphics.blitSprite(back_cloud, (int) (leftPos + backos2), topPos + 5+y_offset, 250, 75);
            guiGraphics.blitSprite(mid_cloud, (int) (leftPos + midos1), topPos - 50+y_offset, 250, 177);
            guiGraphics.blitSprite(mid_cloud, (int) (leftPos + midos2), topPos - 50+y_offset, 250, 177);
        }
        // At sunset and sunrise the ship only bobs 5 pixels up and down. Otherwise it sways 25
        // pixels sideways and 15 vertically; at shipheight 10π, cos(π/2)=0 and sin(π)=0 put it at
        // leftPos and topPos+60.
        if (staticship){
            guiGraphics.blitSprite(shipr,leftPos+42, (int) (topPos+108+5*Math.sin(shipheight/10.0f))+y_offset, 88,25);
        }
        else {
            guiGraphics.blitSprite(shipr, (int) (leftPos + 25 * Math.cos(shipheight / 20.0f)), (int) (topPos + 60 + 15 * Math.sin(shipheight / 10.0f))+y_offset, 176, 50);
        }
        if (Objects.equals(timeofday, "day") || Objects.equals(timeofday, "night")){
            guiGraphics.blitSprite(front_cloud,(int) (leftPos + frontos1), topPos + 91+y_offset,250,75);
            guiGraphics.blitSprite(front_cloud,(int) (leftPos + frontos2), topPos + 100+y_offset,250,75);
        }
        if (Objects.equals(timeofday, "sunrise")){
            guiGraphics.blitSprite(front_cloud,leftPos, topPos+y_offset,176,166);
        }
        // Rain and thunder share the rain tiles and differ only in the dimming fill and the bolt;
        // the weather scissor trims 3 pixels from the top and 2 from the bottom.
        if (weather>0) {
            guiGraphics.enableScissor(leftPos + 1, topPos + 3+y_offset, leftPos + 175, topPos + 164+y_offset);
            if (weather > 1) {
                guiGraphics.fill(leftPos + 1, topPos + 1+y_offset, leftPos + 175, topPos + 165+y_offset,0x80333333);
                if (lightning) {
                    // Flicker the bolt: switch sprite every 4 frames, skip every 5th, end after 9
                    ModClientEvents.thundercheck++;
                    if (ModClientEvents.thundercheck % 4 == 0) {
                        ModClientEvents.thunderFrame = rand.nextInt(3) + 1;
                    }
                    if (ModClientEvents.thundercheck % 9 == 0) {
                        lightning = false;
                        ModClientEvents.thundercheck = 1;
                    }
                    if (!(ModClientEvents.thundercheck % 5 == 0)) {
                        guiGraphics.blitSprite(thunderSprites.get(thunderFrame), leftPos+thunderX,topPos+y_offset,40,200);
                    }
                }
            }
            else {
                guiGraphics.fill(leftPos + 1, topPos + 1+y_offset, leftPos + 175, topPos + 165+y_offset,0x40111111);
            }
            // Each layer draws two 200-tall tiles 400 apart in phase, since they start 200 apart
            // and each wraps from above 200 back to -200.
            guiGraphics.blitSprite(rain1,leftPos,(int) (topPos+ModClientEvents.raintick11)+y_offset,200,200);
            guiGraphics.blitSprite(rain1,leftPos,(int) (topPos+ModClientEvents.raintick12)+y_offset,200,200);
            guiGraphics.blitSprite(rain2,leftPos,(int) (topPos+ModClientEvents.raintick21)+y_offset,200,200);
            guiGraphics.blitSprite(rain2,leftPos,(int) (topPos+ModClientEvents.raintick22)+y_offset,200,200);
            guiGraphics.disableScissor();
        }
        // Each darkspots entry is four numbers, x1, y1, x2, y2, relative to the panel corner,
        // filled with half-transparent black over the scene.
        for (List<Integer> i :darkspots){guiGraphics.fill(leftPos+i.get(0),topPos+i.get(1)+y_offset,leftPos+i.get(2),topPos+i.get(3)+y_offset,0x80000000);}
        // With baseInventoryOnly only the part of the inventory frame below y 83 is drawn.
        if (ModClientEvents.baseInventoryOnly){
            guiGraphics.enableScissor(leftPos+1,topPos+83+y_offset,leftPos+175,topPos+200+y_offset);
        }
        else{
            guiGraphics.enableScissor(leftPos+1,topPos+y_offset,leftPos+175,topPos+200+y_offset);
        }
        guiGraphics.blitSprite(INVENGUI,leftPos,topPos+y_offset,176,166);
        guiGraphics.disableScissor();
        // The outline is taken straight from the GUI sprite atlas and blitted with alpha 0.5 over
        // the frame.
        TextureAtlasSprite sprite = Minecraft.getInstance().getGuiSprites().getSprite(OUTLINE);
        guiGraphics.blit(leftPos, topPos+y_offset, 0, 176, 166, sprite,1,1,1,0.5f);
        // Closes the full-height scissor opened before the stars.
        guiGraphics.disableScissor();
        // Wrapping runs after drawing, so a layer is shown once at its last position before it
        // jumps. Front clouds past -250 return at 180, middle and back clouds past -240 return at
        // 150, and rain tiles past 200 restart at -200.
        if (frontos1 < -250.0f) {frontos1 = 180f;}
        if (frontos2 < -250.0f) {frontos2 = 180f;}
        if (raintick11 > 200.0f) {raintick11 = -200.0f;}
        if (raintick12 > 200.0f) {raintick12 = -200.0f;}
        if (raintick21 > 200.0f) {raintick21 = -200.0f;}
        if (raintick22 > 200.0f) {raintick22 = -200.0f;}
        if (midos1 < -240.0f) {midos1 = 150f;}
        if (midos2 < -240.0f) {midos2 = 150.0f;}
        if (backos1 < -240.0f) {backos1 = 150f;}
        if (backos2 < -240.0f) {backos2 = 150f;}
        // One full period of the ship's sway (cos(t/20)) and bob (sin(t/10))
        if (shipheight>= 40f*Math.PI) {shipheight=0.0f;}

    }

    /**
     * Draws a fixed sky, a bobbing ship and up to 18 flames on it, driven by finalFireTicks. Only
     * shipheight advances here; cloud and rain offsets are left as they were.
     */
    public static void renderNetherInventory(GuiGraphics guiGraphics, float partialTick, int leftPos, int topPos, int y_offset, int x_offset, List<List<Integer>> darkspots){
        background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "nether_skybackground");
        ResourceLocation shipr = sprites.get("day_ship");
        ResourceLocation fire = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "nether_onfire");
        shipheight += partialTick;
        guiGraphics.enableScissor(leftPos+1,topPos+1+y_offset,leftPos+175,topPos+165+y_offset);
        guiGraphics.blitSprite(background,leftPos, topPos+y_offset,176,166);
        guiGraphics.disableScissor();
        guiGraphics.blitSprite(shipr, leftPos, (int) (topPos + 80 + 5 * Math.sin(shipheight / 10.0f))+y_offset, 176, 50);
        // One extra flame per second on fire, capped by the available flame positions
        if (ModClientEvents.finalFireTicks/20 > firecoords.size()-1){secondsonfire =firecoords.size()-1;} else{secondsonfire =ModClientEvents.finalFireTicks/20;}
        // Entry 0 is drawn only while the player is burning.
        if (Minecraft.getInstance().player.isOnFire()){guiGraphics.blitSprite(fire, leftPos+90+firecoords.get(0).get(0), (int) (topPos+96+firecoords.get(0).get(1)+5*Math.sin(shipheight/10.0f))+y_offset,5,5);}
        for (int i = 0; i < secondsonfire; i++){
            // Flames use the same 5-pixel sine bob as the ship sprite, so they ride with it.
            guiGraphics.blitSprite(fire, leftPos+90+firecoords.get(i+1).get(0), (int) (topPos+96+firecoords.get(i+1).get(1) +5*Math.sin(shipheight/10.0f))+y_offset,5,5);
        }
        for (List<Integer> i :darkspots){guiGraphics.fill(leftPos+i.get(0),topPos+i.get(1)+y_offset,leftPos+i.get(2),topPos+i.get(3)+y_offset,0x80000000);}
        if (baseInventoryOnly){
            guiGraphics.enableScissor(leftPos+1,topPos+83+y_offset,leftPos+175,topPos+200+y_offset);}
        else{
            guiGraphics.enableScissor(leftPos+1,topPos+y_offset,leftPos+175,topPos+200+y_offset);}
        guiGraphics.blitSprite(INVENGUI,leftPos,topPos+y_offset,176,166);
        guiGraphics.disableScissor();
        TextureAtlasSprite sprite = Minecraft.getInstance().getGuiSprites().getSprite(OUTLINE);
        guiGraphics.blit(leftPos, topPos+y_offset, 0, 176, 166, sprite,1,1,1,0.5f);
        if (shipheight>= 40f*Math.PI) {shipheight=0.0f;}

    }

    /**
     * Draws the End sky with drifting small islands, rare passes of two big islands with an
     * optional chorus overlay, and enderman eyes while any recorded enderman still stares. It uses
     * a local Random and the shared offset fields, which reset_inventory sets to End starting
     * values.
     */
    public static void renderEndInventory(GuiGraphics guiGraphics, float partialTick, int leftPos, int topPos, int y_offset, int x_offset, List<List<Integer>> darkspots) {
        Random rand = new Random();
        background = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "end_background");
        boolean triggerbig1 = false;
        boolean triggerbig2 = false;
        ResourceLocation end_back_islands = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "end_small_background");
        ResourceLocation end_big1 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "end_big1");
        ResourceLocation end_big2 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "end_big2");
        ResourceLocation end_front = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "end_small_front");
        ResourceLocation chorus_1 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "end_chorus_big1");
        ResourceLocation chorus_2 = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "end_chorus_big2");
        ResourceLocation ender_eyes = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "ender_eyes_sprite");
        ResourceLocation ender_eyesM = ResourceLocation.fromNamespaceAndPath("chronomotionguis", "ender_eyes_spritem");
        guiGraphics.enableScissor(leftPos+1,topPos+1+y_offset,leftPos+175,topPos+165+y_offset);
        guiGraphics.blitSprite(background,leftPos, topPos+y_offset,176,166);
        guiGraphics.disableScissor();
        // The middle offsets move the small back islands here and wrap from -176 to 176, one tile
        // width.
        midos1 -= partialTick * 1.5;
        midos2 -= partialTick * 1.4;
        // The small front island uses backos1 at three times the base speed.
        backos1 -= (partialTick*3.0f);
        if (midos1 < -176.0f) {midos1 = 176f;}
        if (midos2 < -176.0f) {midos2 = 176.0f;}
        // shipheight grows twice as fast while the angles below are divided by 40 and 20. The ship
        // therefore moves at the same pace as in the overworld formula.
        shipheight += partialTick*2.0f;
        if (backos1 < -240.0f) {backos1 = 180f;}
        guiGraphics.enableScissor(leftPos+1,topPos+y_offset,leftPos+175,topPos+166+y_offset);
        guiGraphics.blitSprite(end_back_islands,(int) (leftPos + midos1), topPos + 10+y_offset,176,166);
        guiGraphics.blitSprite(end_back_islands,(int) (leftPos + midos2), topPos + 5+y_offset,176,166);
        // Once a big island has drifted past -250, it returns to the right and its chorus overlay
        // is rerolled. The new roll goes through the check below on the same frame.
        if (frontos1 < -250.0f) {frontos1 = 180f;endrand1 = rand.nextInt(10);chorus1 = rand.nextBoolean();}
        if (frontos2 < -250.0f) {frontos2 = 200f;endrand2 = rand.nextInt(10);chorus2 = rand.nextBoolean();}
        // Big islands only drift by while their random roll hits the trigger value
        if (endrand1 == 34) {frontos1 -= partialTick * 2.3; triggerbig1 = true;} else {triggerbig1=false; frontos1 = 180f; endrand1 = rand.nextInt(100);}
        // While a roll misses, the island is parked at 180 and a new roll in 0 to 99 is drawn each
        // frame, a 1 in 100 chance per frame. After a hit the roll stays fixed and the island
        // drifts left until the wrap above.
        if (endrand2 == 52) {frontos2 -= partialTick * 2.3; triggerbig2 = true;} else {triggerbig2=false; frontos2 = 180f; endrand2 = rand.nextInt(100);}
        if (triggerbig1){
            guiGraphics.blitSprite(end_big1,(int) (leftPos + frontos1), topPos + y_offset,176,166);
            // The chorus overlay uses the same position as big island 1 so it moves with it.
            if (chorus1){guiGraphics.blitSprite(chorus_1,(int) (leftPos + frontos1), topPos + y_offset,176,166); }
        }
        if (triggerbig2){
            guiGraphics.blitSprite(end_big2,(int) (leftPos + frontos2), topPos + y_offset,176,166);
            if (chorus2){
            }
        }
        // Drop endermen that are gone or no longer angry
        for (Iterator<Integer> iterator = endervictim.iterator(); iterator.hasNext();) {
            int id = iterator.next();
            Entity entity = Minecraft.getInstance().level.getEntity(id);
            if (!(entity instanceof EnderMan enderman && enderman.isCreepy())) {
                iterator.remove();
            }
        }
        // endermad is recomputed on every frame from the pruned list.
        ModClientEvents.endermad = !ModClientEvents.endervictim.isEmpty();
        if (ModClientEvents.endermad){
            // The two eye sprites sit 10 pixels in from each side edge, at y 70.
            guiGraphics.blitSprite(ender_eyes, leftPos + 10, topPos + 70+y_offset, 60, 40);
            guiGraphics.blitSprite(ender_eyesM, leftPos + 176 - 70, topPos + 70+y_offset, 60, 40);
        }
        guiGraphics.blitSprite(ship,(int) (leftPos + 25 * Math.cos(shipheight / 40.0f)-2), (int) (topPos + 100 + 15 * Math.sin(shipheight / 20.0f))+y_offset, 176, 50);
        guiGraphics.blitSprite(end_front,(int) (leftPos + backos1), topPos + 60+y_offset,70,50);
        guiGraphics.disableScissor();
        // Dark spots in the End use a lighter alpha than in the other scenes.
        for (List<Integer> i :darkspots){guiGraphics.fill(leftPos+i.get(0),topPos+i.get(1)+y_offset,leftPos+i.get(2),topPos+i.get(3)+y_offset,0x50000000);}
        // As in the other scenes, baseInventoryOnly clips the frame to start 83 pixels down.
        if (ModClientEvents.baseInventoryOnly){
            guiGraphics.enableScissor(leftPos+1,topPos+83+y_offset,leftPos+175,topPos+200+y_offset);}
        else{
            guiGraphics.enableScissor(leftPos+1,topPos+y_offset,leftPos+175,topPos+200+y_offset);}
        guiGraphics.blitSprite(INVENGUI,leftPos,topPos+y_offset,176,166);
        guiGraphics.disableScissor();
        TextureAtlasSprite sprite = Minecraft.getInstance().getGuiSprites().getSprite(OUTLINE);
        guiGraphics.blit(leftPos, topPos+y_offset, 0, 176, 166, sprite,1,1,1,0.5f);
    }

    public static void renderBoring(GuiGraphics guiGraphics, int startx, int starty, int x_slots, int y_slots) {
        for (int i = 0; i < y_slots+1; i++){
            // For y_slots 2, the horizontal lines cover rows 1, 18 to 19 and 36 below starty.
            if (i==0){guiGraphics.fill(startx,starty+1,startx+x_slots*18,starty+2,0xFFFFFFFF);
            } else if (i==y_slots) {
                guiGraphics.fill(startx,starty+i*18,startx+x_slots*18,starty+i*18+1,0xFFFFFFFF);
            } else
            {guiGraphics.fill(startx,starty+i*18,startx+x_slots*18,starty+i*18+2,0xFFFFFFFF);}

        }
        for (int i = 0; i < x_slots+1; i++){
            // For x_slots 2, the vertical lines cover columns 0, 17 to 18 and 35 right of startx,
            // each spanning the full grid height.
            if (i==0){guiGraphics.fill(startx,starty+1,startx+1,starty+y_slots*18+1,0xFFFFFFFF);
            } else if (i==x_slots) {
                guiGraphics.fill(startx+i*18-1,starty+1,startx+i*18,starty+y_slots*18+1,0xFFFFFFFF);
            } else
            {guiGraphics.fill(startx+i*18-1,starty+1,startx+i*18+1,starty+y_slots*18+1,0xFFFFFFFF);}

        }
    }

}
