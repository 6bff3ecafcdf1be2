// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

/** Fired on the client's mod buses for mods to register their particle providers. */
public class ParticleFactoryRegisterEvent extends Event {
}
