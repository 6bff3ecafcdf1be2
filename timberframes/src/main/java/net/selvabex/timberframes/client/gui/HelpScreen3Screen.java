/*
 * Help page on connected textures. It is a container screen over HelpScreen3Menu and copies the
 * player and x, y, z from that menu. It draws a 246x166 panel with three 32x64 example images
 * under four text lines. Init adds '<' and '>' buttons. Each press sends HelpScreen3ButtonMessage
 * with id 0 or 1 to the server and also runs that message's handler on the client with the same
 * arguments.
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
import net.selvabex.timberframes.network.HelpScreen3ButtonMessage;
import net.selvabex.timberframes.world.inventory.HelpScreen3Menu;

import org.lwjgl.glfw.GLFW;

public class HelpScreen3Screen extends AbstractContainerScreen<HelpScreen3Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelpScreen3Screen(HelpScreen3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background blit draws the full page texture at this 246x166 size.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_3.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		// Tooltips are drawn after the base render so they are not covered.
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Opaque white tint and blending are enabled before drawing so the example images keep
		// their transparency over the panel. Blending is disabled again afterwards.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/advancedpage1a.png"));
		// Three 32x64 images share the y 89 row at x 50, 162 and 106, spaced 56 apart. Their spans
		// (50–82, 106–138, 162–194) don't overlap, so draw order doesn't matter. The middle one is
		// centred near 123, half the panel width.
		m_93133_(ms, this.f_97735_ + 50, this.f_97736_ + 89, 0, 0, 32, 64, 32, 64);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/advancedpage1b.png"));
		m_93133_(ms, this.f_97735_ + 162, this.f_97736_ + 89, 0, 0, 32, 64, 32, 64);
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/advancedpage1d.png"));
		m_93133_(ms, this.f_97735_ + 106, this.f_97736_ + 89, 0, 0, 32, 64, 32, 64);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Escape closes through the player so the open menu ends too. Returning true consumes
			// the key.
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
		// The body lines at y 34, 51 and 69 end above the images' top edge at 89, so text and
		// pictures don't overlap. The §l prefix bolds the heading.
		this.f_96547_.m_92883_(poseStack, "§lConnected Textures", 62, 7, -12829636);
		this.f_96547_.m_92883_(poseStack, "Blocks will always connect unless they are", 16, 34, -12829636);
		this.f_96547_.m_92883_(poseStack, "of opposite variants, and the same block", 21, 51, -12829636);
		this.f_96547_.m_92883_(poseStack, "type (e.g. cross, diagonal, blank).", 36, 69, -12829636);

	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Switches off the keyboard-handler flag set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the reset on close so the flag is on only while the page is shown.
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0 for '<' goes to the server and, with the same x, y, z, to the local handler in one
		// click.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3ButtonMessage(0, x, y, z));
			HelpScreen3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// '>' uses id 1 and the mirrored position, x 210 with width 20, ending at 230.
		this.m_142416_(new Button(this.f_97735_ + 210, this.f_97736_ + 133, 20, 20, new TextComponent(">"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3ButtonMessage(1, x, y, z));
			HelpScreen3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
