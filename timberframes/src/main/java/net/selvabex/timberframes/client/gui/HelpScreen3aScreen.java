/*
 * Second connected-textures page. It is a container screen over HelpScreen3aMenu and copies the
 * player and x, y, z from that menu. It draws a 246x166 panel with one 64x64 corner example and
 * four text lines. Init adds a '<' button with id 0 and a 'Settings' button with id 1. Each sends
 * HelpScreen3aButtonMessage to the server and runs the same handler on the client.
 */
package net.selvabex.timberframes.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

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

import org.lwjgl.glfw.GLFW;

public class HelpScreen3aScreen extends AbstractContainerScreen<HelpScreen3aMenu> {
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
		this.f_97726_ = 246;
		// Panel size used by the background blit to draw the page texture unscaled.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_3a.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		// Tooltips render last so they sit above the panel and buttons.
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Tint and blending are set up before the two blits and blending is turned off after them,
		// keeping the image's transparent pixels see-through.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/advancedpage2.png"));
		// The 64x64 image at x 91 spans 91–155 and is centred, since 91 + 32 = 123 = 246 / 2. At y
		// 89 to 153 it shares height with the button row at 133 but stays clear sideways of the
		// buttons at 14–34 and 180–230.
		m_93133_(ms, this.f_97735_ + 91, this.f_97736_ + 89, 0, 0, 64, 64, 64, 64);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing through the player's container ends the menu as well. Returning true stops
			// the base key handling.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Positions are panel-relative. The three body lines at y 34, 52 and 70 all end above the
		// image at 89.
		this.f_96547_.m_92883_(poseStack, "§lConnected Textures", 62, 7, -12829636);
		this.f_96547_.m_92883_(poseStack, "Blocks diagonal each other which do not", 22, 34, -12829636);
		this.f_96547_.m_92883_(poseStack, "connect, but connect to the blocks around", 16, 52, -12829636);
		this.f_96547_.m_92883_(poseStack, "them, will form corners.", 64, 70, -12829636);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the keyboard-handler flag that init sets, so it is on only while this page is
		// open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on at each init, matching the reset in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			// Id 0 with the menu's x, y, z goes to the server and also to the local handler, so
			// both act on the same press.
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3aButtonMessage(0, x, y, z));
			HelpScreen3aButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// At 50 wide, the Settings button starts at 180 so that its right edge lands at 230. Its
		// id 1 follows the same server-then-local path as id 0.
		this.m_142416_(new Button(this.f_97735_ + 180, this.f_97736_ + 133, 50, 20, new TextComponent("Settings"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3aButtonMessage(1, x, y, z));
			HelpScreen3aButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
