/*
 * Shows the first help page of the guide, on sneak right-click placement selection with the broad
 * knife. It is a container screen over HelpScreen0Menu and copies the player and x, y, z from that
 * menu when built. Each frame it draws a 246x166 panel, an arrow between two framed diagonal
 * images, and five text lines. Init adds a single '>' button. The button is drawn and acted on
 * only while CheckForCTMProcedure.execute passes for the player, and a press sends
 * HelpScreen0ButtonMessage id 0 to the server and also runs its handler on the client.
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
import net.selvabex.timberframes.network.HelpScreen0ButtonMessage;
import net.selvabex.timberframes.procedures.CheckForCTMProcedure;
import net.selvabex.timberframes.world.inventory.HelpScreen0Menu;

import org.lwjgl.glfw.GLFW;

/**
 * Help page with a "next" button that only appears and works when CheckForCTMProcedure passes for
 * this player.
 */
public class HelpScreen0Screen extends AbstractContainerScreen<HelpScreen0Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelpScreen0Screen(HelpScreen0Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size read by the background blit below, which draws the whole page texture at
		// exactly 246x166.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_0.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Background goes first, then the base draw, and tooltips come last so they sit on top of
		// everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// A full white, opaque tint and blending are set before any blit so transparent pixels in
		// the overlays show the panel beneath. Blending is switched off again at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Each blit takes a position, a texture u/v of 0,0, a draw size and a texture size.
		// Because the draw size equals the texture size, each image is drawn once and unscaled.
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/arrow.png"));
		m_93133_(ms, this.f_97735_ + 103, this.f_97736_ + 73, 0, 0, 40, 30, 40, 30);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayslot.png"));
		// Each 32x32 diagonal image sits centred in its 44x44 slot frame: 45 + (44 - 32) / 2 = 51
		// and 66 + 6 = 72. The right pair repeats this offset, 155 to 161.
		m_93133_(ms, this.f_97735_ + 45, this.f_97736_ + 66, 0, 0, 44, 44, 44, 44);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlaydiagonalleft.png"));
		m_93133_(ms, this.f_97735_ + 51, this.f_97736_ + 72, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayslot.png"));
		m_93133_(ms, this.f_97735_ + 155, this.f_97736_ + 66, 0, 0, 44, 44, 44, 44);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlaydiagonalright.png"));
		m_93133_(ms, this.f_97735_ + 161, this.f_97736_ + 72, 0, 0, 32, 32, 32, 32);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			// Returning true keeps the base handler from also acting on Escape.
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
		// These positions leave out f_97735_/f_97736_, unlike the background, so they are measured
		// from the panel's top-left corner. The §l prefix makes the title bold.
		this.f_96547_.m_92883_(poseStack, "§lRight Clicking", 86, 7, -12829636);
		this.f_96547_.m_92883_(poseStack, "Sneak right-click while holding broad knife", 16, 25, -12829636);
		this.f_96547_.m_92883_(poseStack, "to alter block placement selection.", 35, 43, -12829636);
		this.f_96547_.m_92883_(poseStack, "Right-click timber frame blocks", 45, 124, -12829636);
		this.f_96547_.m_92883_(poseStack, "to apply your selection.", 62, 142, -12829636);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the keyboard-handler flag that m_7856_ sets to true, so the flag is on only while
		// this screen is open.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set here and paired with the reset in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The next-page button is only drawn and usable when CheckForCTMProcedure passes
		this.m_142416_(new Button(this.f_97735_ + 210, this.f_97736_ + 133, 20, 20, new TextComponent(">"), e -> {
			// Checked again at click time because the render override below only hides the button.
			// Without this check, the undrawn button could still be clicked.
			if (CheckForCTMProcedure.execute(entity)) {
				// Sends id 0 and the menu's position to the server and runs the same handler
				// locally at once, so both sides act on the press.
				TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen0ButtonMessage(0, x, y, z));
				HelpScreen0ButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// Skipping super leaves the button undrawn. The check is re-run every frame, so
				// the button appears as soon as it passes.
				if (CheckForCTMProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		});
	}
}
