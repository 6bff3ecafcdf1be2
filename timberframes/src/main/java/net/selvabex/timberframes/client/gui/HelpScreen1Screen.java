/*
 * Second help page, explaining sneak left-click variant selection. It is a container screen over
 * HelpScreen1Menu and copies the player and x, y, z from that menu. It draws a 246x166 panel, an
 * arrow between two slot frames that hold settings images, and five text lines. Init adds '<' and
 * '>' buttons. They send HelpScreen1ButtonMessage ids 0 and 1 to the server and run the same
 * handler on the client, with no check on either press.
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
import net.selvabex.timberframes.network.HelpScreen1ButtonMessage;
import net.selvabex.timberframes.world.inventory.HelpScreen1Menu;

import org.lwjgl.glfw.GLFW;

public class HelpScreen1Screen extends AbstractContainerScreen<HelpScreen1Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelpScreen1Screen(HelpScreen1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed panel size, matched by the background blit, which stretches nothing: the texture
		// is drawn at 246x166.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_1.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The order puts tooltips last, above the panel, images, labels and buttons.
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Tint and blend setup must come before the blits so the images' transparency shows the
		// panel. The final call turns blending off again.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/arrow.png"));
		m_93133_(ms, this.f_97735_ + 103, this.f_97736_ + 73, 0, 0, 40, 30, 40, 30);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayslot.png"));
		m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 66, 0, 0, 44, 44, 44, 44);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayslot.png"));
		m_93133_(ms, this.f_97735_ + 155, this.f_97736_ + 66, 0, 0, 44, 44, 44, 44);
		// The 32x32 settings images sit 6 pixels inside their 44x44 frames on each axis, since (44
		// - 32) / 2 = 6. So the frame at 45,66 holds the image at 51,72, and the frame at 155,66
		// holds the one at 161,72.
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/settings1b.png"));
		m_93133_(ms, this.f_97735_ + 51, this.f_97736_ + 72, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/settings2b.png"));
		m_93133_(ms, this.f_97735_ + 161, this.f_97736_ + 72, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Closing goes through the player's container so the menu is shut, not just this
			// screen. Returning true stops further handling of Escape.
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
		// Coordinates are relative to the panel corner, and the §l prefix bolds the heading. Body
		// lines step down 18 pixels, from 25 to 43 and from 124 to 142, around the images at y 66
		// to 110.
		this.f_96547_.m_92883_(poseStack, "§lLeft Clicking", 89, 7, -12829636);
		this.f_96547_.m_92883_(poseStack, "Sneak left-click while holding broad knife", 20, 25, -12829636);
		this.f_96547_.m_92883_(poseStack, "to alter block variant selection.", 41, 43, -12829636);
		this.f_96547_.m_92883_(poseStack, "Left-click timber frame blocks", 47, 124, -12829636);
		this.f_96547_.m_92883_(poseStack, "to apply your selection.", 62, 142, -12829636);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns off the keyboard-handler flag that init turned on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set on each init so the flag is on whenever this screen is open.
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0 is the '<' press. The same id goes both to the server message and to the local
		// handleButtonAction call, with the menu's x, y, z.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen1ButtonMessage(0, x, y, z));
			HelpScreen1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// At x 210 and 20 wide, '>' ends at 230, 16 short of the 246 edge, and shares the y 133
		// row with '<'. Its id is 1.
		this.m_142416_(new Button(this.f_97735_ + 210, this.f_97736_ + 133, 20, 20, new TextComponent(">"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen1ButtonMessage(1, x, y, z));
			HelpScreen1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
