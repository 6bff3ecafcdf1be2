package net.selvabex.runeweaver.example;

import net.neoforged.fml.common.Mod;
import net.selvabex.runeweaver.util.PlatformUtils;

/**
 * Does the loader's part: constructs the mod class by its @Mod annotation and prints the game dir.
 */
public final class NeoForgeExample {
    private NeoForgeExample() {}

    public static void main(String[] args) throws ReflectiveOperationException {
        Class<?> modClass = Class.forName("net.selvabex.runeweaver.platform.NeoForgeMod");
        // Needs a no-argument constructor; its exceptions come out wrapped as
        // ReflectiveOperationException.
        modClass.getDeclaredConstructor().newInstance();
        // getAnnotation gives null without @Mod, failing here.
        System.out.println("NeoForge loaded mod: " + modClass.getAnnotation(Mod.class).value());
        System.out.println("NeoForge game dir: " + PlatformUtils.getGameDir());
    }
}
