/*
 * Shows a 246 by 166 settings page about the isolation block variant for a HelpScreen5Menu, using
 * the world, coordinates and player copied from the menu. m_7286_ draws only the page image.
 * m_7027_ writes fixed text plus an ON or OFF label chosen on each call by IsoEnabledProcedure and
 * IsoDisabledProcedure run on the stored player. m_7856_ adds two buttons, and each one sends a
 * HelpScreen5ButtonMessage with its index to the server and also calls handleButtonAction locally
 * with the same values.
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
import net.selvabex.timberframes.network.HelpScreen5ButtonMessage;
import net.selvabex.timberframes.procedures.IsoDisabledProcedure;
import net.selvabex.timberframes.procedures.IsoEnabledProcedure;
import net.selvabex.timberframes.world.inventory.HelpScreen5Menu;

import org.lwjgl.glfw.GLFW;

public class HelpScreen5Screen extends AbstractContainerScreen<HelpScreen5Menu> {
	/**
	 * Refers to the same static map as HelpScreen5Menu.guistate.
	 */
	private final static HashMap<String, Object> guistate = HelpScreen5Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelpScreen5Screen(HelpScreen5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these both as the region size and as the texture size of the page image.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_5.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Only the page image is drawn. The option's state shows only as text in m_7027_.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container through the player. The call is consumed so the
		// default handling does not also act.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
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
		this.f_96547_.m_92883_(poseStack, "\u00A7lTimber Frame Mod Settings", 44, 7, -12829636);

		// The three sentence lines use y 34, 52 and 70, 18 pixels apart. The last line, "to
		// itself.", is drawn after the labels, at the end of the method.
		this.f_96547_.m_92883_(poseStack, "Enable a new frame block variant with", 32, 34, -12829636);

		this.f_96547_.m_92883_(poseStack, "shift right-click that only connects", 35, 52, -12829636);

		// Each label is drawn twice, the second copy one pixel left and up in another colour: ON
		// at (71, 140) then (70, 139), OFF at (68, 140) then (67, 139). The two procedures are
		// checked on their own, so both labels or neither can appear.
		if (IsoEnabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Isolation Blocks: ON", 71, 140, -12698050);
		}
		if (IsoEnabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Isolation Blocks: ON", 70, 139, -1);
		}
		if (IsoDisabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Isolation Blocks: OFF", 68, 140, -12698050);
		}
		if (IsoDisabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Isolation Blocks: OFF", 67, 139, -1);
		}
		this.f_96547_.m_92883_(poseStack, "to itself.", 104, 70, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets to false the m_90926_ flag that m_7856_ sets to true.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is "<" at x offset 14. The row sits at y offset 133, and each button is 20 high.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen5ButtonMessage(0, x, y, z));
			HelpScreen5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 has a one-space caption and spans 128 pixels from x offset 58. Its effect is
		// decided by handleButtonAction on both sides.
		this.m_142416_(new Button(this.f_97735_ + 58, this.f_97736_ + 133, 128, 20, new TextComponent(" "), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen5ButtonMessage(1, x, y, z));
			HelpScreen5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
