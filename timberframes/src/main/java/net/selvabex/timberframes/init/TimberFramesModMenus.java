/*
 * Builds one MenuType for each help screen and the settings GUI while the class is initialized,
 * collecting each into REGISTRY, then hands the whole list to the menu registry event. The static
 * fields give other classes, such as the screen bindings, direct access to the same objects that
 * are registered. Names are plain strings with no namespace and are set on each type before it
 * enters the list.
 */
package net.selvabex.timberframes.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.IContainerFactory;
import net.selvabex.timberframes.world.inventory.HelpScreen0Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen1Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen2Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen3Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen3aMenu;
import net.selvabex.timberframes.world.inventory.HelpScreen4Menu;
import net.selvabex.timberframes.world.inventory.HelpScreen5Menu;
import net.selvabex.timberframes.world.inventory.TimberFramesSettingsGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TimberFramesModMenus {
    /**
     * Must stay above the MenuType fields: static initializers run in text order, so if this came
     * later REGISTRY would still be null when register() adds to it, causing a
     * NullPointerException during class initialization.
     */
    private static final List<MenuType<?>> REGISTRY = new ArrayList<>();

    /**
     * The three-argument factory receives the extra buffer sent when the menu is opened and passes
     * it on to each menu constructor.
     */
    public static final MenuType<HelpScreen0Menu> HELP_SCREEN_0 =
            register("help_screen_0", (id, inv, extraData) -> new HelpScreen0Menu(id, inv, extraData));
    public static final MenuType<HelpScreen1Menu> HELP_SCREEN_1 =
            register("help_screen_1", (id, inv, extraData) -> new HelpScreen1Menu(id, inv, extraData));
    public static final MenuType<HelpScreen2Menu> HELP_SCREEN_2 =
            register("help_screen_2", (id, inv, extraData) -> new HelpScreen2Menu(id, inv, extraData));
    public static final MenuType<HelpScreen3Menu> HELP_SCREEN_3 =
            register("help_screen_3", (id, inv, extraData) -> new HelpScreen3Menu(id, inv, extraData));
    public static final MenuType<HelpScreen4Menu> HELP_SCREEN_4 =
            register("help_screen_4", (id, inv, extraData) -> new HelpScreen4Menu(id, inv, extraData));
    public static final MenuType<HelpScreen3aMenu> HELP_SCREEN_3A =
            register("help_screen_3a", (id, inv, extraData) -> new HelpScreen3aMenu(id, inv, extraData));
    public static final MenuType<HelpScreen5Menu> HELP_SCREEN_5 =
            register("help_screen_5", (id, inv, extraData) -> new HelpScreen5Menu(id, inv, extraData));
    public static final MenuType<TimberFramesSettingsGUIMenu> TIMBER_FRAMES_SETTINGS_GUI =
            register("timber_frames_settings_gui", (id, inv, extraData) -> new TimberFramesSettingsGUIMenu(id, inv, extraData));

    /**
     * Creates the type, names it and queues it; nothing reaches the game registry until
     * registerContainers runs.
     */
    private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
        MenuType<T> menuType = new MenuType<>(containerFactory);
        menuType.setRegistryName(registryname);
        REGISTRY.add(menuType);
        return menuType;
    }

    @SubscribeEvent
    public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
        // The list is copied to an array in declaration order; it is already full here, because
        // invoking this static method first triggers the class's static initializers.
        event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
    }
}
