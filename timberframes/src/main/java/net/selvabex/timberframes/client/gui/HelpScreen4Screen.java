/*
 * Shows a 246 by 166 settings page about variant placement, with pictures and an ON or OFF label
 * chosen again on every call from procedures run on the stored player. m_7286_ draws the page
 * image, then up to two frame previews, a slot overlay and up to two settings icons.
 * ConditionHelpPage4ShowFrame1Procedure or ConditionHelpPage4ShowFrame2Procedure decides whether
 * each preview and icon is drawn. m_7027_ writes fixed text plus the label picked by
 * VarientPlacementEnabledProcedure and VarientPlacementDisabledProcedure. m_7856_ adds three
 * buttons, and each one sends a HelpScreen4ButtonMessage with its index to the server and also
 * calls handleButtonAction locally.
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
import net.selvabex.timberframes.network.HelpScreen4ButtonMessage;
import net.selvabex.timberframes.procedures.ConditionHelpPage4ShowFrame1Procedure;
import net.selvabex.timberframes.procedures.ConditionHelpPage4ShowFrame2Procedure;
import net.selvabex.timberframes.procedures.VarientPlacementDisabledProcedure;
import net.selvabex.timberframes.procedures.VarientPlacementEnabledProcedure;
import net.selvabex.timberframes.world.inventory.HelpScreen4Menu;

import org.lwjgl.glfw.GLFW;

public class HelpScreen4Screen extends AbstractContainerScreen<HelpScreen4Menu> {
	/**
	 * The same map object as HelpScreen4Menu.guistate, shared across the two classes.
	 */
	private final static HashMap<String, Object> guistate = HelpScreen4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelpScreen4Screen(HelpScreen4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used by m_7286_ both as the drawn region size and as the texture size of the page image.
		this.f_97726_ = 246;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_4.png");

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
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Each condition is evaluated on every call. If both are true, the Frame1 preview is drawn
		// second at the same (166, 80) spot and lies over the Frame2 one.
		if (ConditionHelpPage4ShowFrame2Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/isometriclargenega.png"));
			this.m_93133_(ms, this.f_97735_ + 166, this.f_97736_ + 80, 0, 0, 40, 40, 40, 40);
		}
		if (ConditionHelpPage4ShowFrame1Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/isometriclargebase.png"));
			this.m_93133_(ms, this.f_97735_ + 166, this.f_97736_ + 80, 0, 0, 40, 40, 40, 40);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayslot.png"));
		// The overlay is drawn before the icons so they lie over it. The 32-pixel icons at (53,
		// 84) sit 6 pixels inside the 44-pixel overlay at (47, 78) on each side: 47 + 6 = 53, and
		// 53 + 32 + 6 = 91 = 47 + 44.
		this.m_93133_(ms, this.f_97735_ + 47, this.f_97736_ + 78, 0, 0, 44, 44, 44, 44);
		if (ConditionHelpPage4ShowFrame1Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/settings1b.png"));
			this.m_93133_(ms, this.f_97735_ + 53, this.f_97736_ + 84, 0, 0, 32, 32, 32, 32);
		}
		// This order is the reverse of the preview checks above, so when both conditions hold, the
		// Frame2 icon is the one left on top.
		if (ConditionHelpPage4ShowFrame2Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/settings2b.png"));
			this.m_93133_(ms, this.f_97735_ + 53, this.f_97736_ + 84, 0, 0, 32, 32, 32, 32);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container through the player, and returning true keeps the super
		// handler out.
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

		// "will place:" at (105, 96) sits to the right of the overlay slot, which spans x 47 to
		// 91.
		this.f_96547_.m_92883_(poseStack, "will place:", 105, 96, -12829636);

		// The sentence lines sit at y 25, 43 and 61, 18 pixels apart. Its last line, at y 61, is
		// drawn at the end of this method, not in reading order.
		this.f_96547_.m_92883_(poseStack, "Right-click will also change the variant", 26, 25, -12829636);

		this.f_96547_.m_92883_(poseStack, "of the block along with the pattern as", 28, 43, -12829636);

		// Each label is written twice with two colour values, first at (70, 140) and then one
		// pixel left and up at (69, 139), so the second copy lies over the first. Enabled and
		// Disabled are separate calls: if both return true, both labels are drawn, and if neither
		// does, no label is drawn.
		if (VarientPlacementEnabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Variant Placement: ON", 70, 140, -12698050);
		}
		if (VarientPlacementEnabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Variant Placement: ON", 69, 139, -1);
		}
		if (VarientPlacementDisabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Variant Placement: OFF", 68, 140, -12698050);
		}
		if (VarientPlacementDisabledProcedure.execute(entity)) {
			this.f_96547_.m_92883_(poseStack, "Variant Placement: OFF", 67, 139, -1);
		}
		this.f_96547_.m_92883_(poseStack, "selected using your broad knife.", 42, 61, -12829636);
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
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen4ButtonMessage(0, x, y, z));
			HelpScreen4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		// Index 1 has a one-space caption and runs 128 pixels wide, from x offset 58 to 186,
		// between "<" and ">". What a press does is left to handleButtonAction.
		this.m_142416_(new Button(this.f_97735_ + 58, this.f_97736_ + 133, 128, 20, new TextComponent(" "), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen4ButtonMessage(1, x, y, z));
			HelpScreen4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		// Index 2, the ">" button, is the third button on this row.
		this.m_142416_(new Button(this.f_97735_ + 210, this.f_97736_ + 133, 20, 20, new TextComponent(">"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen4ButtonMessage(2, x, y, z));
			HelpScreen4ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
