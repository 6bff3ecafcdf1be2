/*
 * Shows a 246 by 166 page titled "Connected Textures" for a HelpScreen3aMenu, copying the menu's
 * world, block coordinates and player when it is built. m_7286_ draws the page image and a 64 by
 * 64 picture, and m_7027_ writes four fixed lines of text. m_7856_ adds two buttons. Each button
 * sends a HelpScreen3aButtonMessage with its index and the stored x, y, z to the server, and also
 * calls handleButtonAction on this side with the same values.
 */
package net.selvabex.timberframes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.selvabex.timberframes.TimberFramesMod;
import net.selvabex.timberframes.network.HelpScreen3aButtonMessage;
import net.selvabex.timberframes.world.inventory.HelpScreen3aMenu;

public class HelpScreen3aScreen extends AbstractContainerScreen<HelpScreen3aMenu> {
	/**
	 * Holds the same map object as HelpScreen3aMenu.guistate, so both classes share one static
	 * map.
	 */
	private final static HashMap<String, Object> guistate = HelpScreen3aMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelpScreen3aScreen(HelpScreen3aMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two fields both as the size of the drawn region and as the texture
		// size for the page image.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_3a.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// New draws should go after these state calls and before the closing m_69461_ call, so the
		// existing order is kept.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/advancedpage2.png"));
		// Offset (91, 89) from the panel origin with a size of 64 puts the far corner at (155,
		// 153), inside the 246 by 166 panel.
		this.m_93133_(ms, this.f_97735_ + 91, this.f_97736_ + 89, 0, 0, 64, 64, 64, 64);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape, the GLFW.GLFW_KEY_ESCAPE constant the other screens
		// use. Returning true keeps the super handler from also acting on the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(poseStack, "\u00A7lConnected Textures", (float) 62, (float) 7, -12829636);

		this.f_96547_.m_92883_(poseStack, "Blocks diagonal each other which do not", (float) 22, (float) 34, -12829636);

		this.f_96547_.m_92883_(poseStack, "connect, but connect to the blocks around", (float) 16, (float) 52, -12829636);

		this.f_96547_.m_92883_(poseStack, "them, will form corners.", (float) 64, (float) 70, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false the m_90926_ flag that m_7856_ sets to true. It reaches the flag
		// through Minecraft.m_91087_() instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is "<" and index 1 is "Settings". Both buttons share the row at y offset 133 and
		// differ only in x and width.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3aButtonMessage(0, x, y, z));
			// The server message and the local call get the same index and coordinates, so both
			// sides handle the same button.
			HelpScreen3aButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 180, this.f_97736_ + 133, 50, 20, new TextComponent("Settings"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3aButtonMessage(1, x, y, z));
			HelpScreen3aButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
