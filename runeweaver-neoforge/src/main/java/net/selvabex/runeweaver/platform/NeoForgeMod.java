/*
 * Declares the NeoForge entry class for mod id runeweaver, with an empty constructor.
 */
package net.selvabex.runeweaver.platform;

import net.neoforged.fml.common.Mod;

@Mod("runeweaver")
public final class NeoForgeMod {

    public NeoForgeMod() {
    }
}
