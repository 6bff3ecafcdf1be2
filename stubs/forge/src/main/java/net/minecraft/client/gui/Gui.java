// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

/** The in-game HUD: the chat lines, the message above the hotbar, and what mods draw over it. */
public class Gui extends GuiComponent {
	public final List<String> chat = new ArrayList<>();
	public String overlayMessage = "";

	/** Draws the HUD: mods hear of the whole HUD (ALL) and of its layer; returns what was drawn. */
	public List<Drawn> render() {
		DRAWN.clear();
		PoseStack poseStack = new PoseStack();
		// Only Pre events are posted; the game also posts Post events.
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(poseStack, 0, Minecraft.m_91087_().m_91268_(), type));
		return List.copyOf(DRAWN);
	}

	public void show(Component message, boolean actionBar) {
		if (actionBar)
			overlayMessage = message.getString();
		else
			chat.add(message.getString());
	}
}
