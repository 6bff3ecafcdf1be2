/*
 * Shows the settings help page, where part of the picture and text depends on the player's current
 * state. Four procedures are each called with the stored player on every frame. Two of them pick
 * which frame images appear, and the other two pick which "Variant Placement" label appears. The
 * constructor copies the menu's position and player, which are reused for those checks and for
 * both button messages. Each press is sent to the server as a HelpScreen4ButtonMessage and also
 * run locally with the same index.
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
import net.selvabex.timberframes.network.HelpScreen4ButtonMessage;
import net.selvabex.timberframes.procedures.ConditionHelpPage4ShowFrame1Procedure;
import net.selvabex.timberframes.procedures.ConditionHelpPage4ShowFrame2Procedure;
import net.selvabex.timberframes.procedures.VarientPlacementDisabledProcedure;
import net.selvabex.timberframes.procedures.VarientPlacementEnabledProcedure;
import net.selvabex.timberframes.world.inventory.HelpScreen4Menu;

public class HelpScreen4Screen extends AbstractContainerScreen<HelpScreen4Menu> {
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
		this.f_97726_ = 246;
		// This 246 by 166 size doubles as the background texture size in m_7286_, so the panel
		// image is drawn whole and unscaled.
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
		// Both 40 by 40 isometric images share the spot at offset (166, 80). If both procedures
		// return true, the Frame1 image, drawn second, covers the Frame2 image. If neither does,
		// that spot shows only the background.
		if (ConditionHelpPage4ShowFrame2Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/isometriclargenega.png"));
			this.m_93133_(ms, this.f_97735_ + 166, this.f_97736_ + 80, 0, 0, 40, 40, 40, 40);
		}
		if (ConditionHelpPage4ShowFrame1Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/isometriclargebase.png"));
			this.m_93133_(ms, this.f_97735_ + 166, this.f_97736_ + 80, 0, 0, 40, 40, 40, 40);
		}
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayslot.png"));
		// The 44 by 44 slot image at (47, 78) frames the 32 by 32 settings images drawn at (53,
		// 84). That leaves a margin of (44 − 32) / 2 = 6 pixels on each side.
		this.m_93133_(ms, this.f_97735_ + 47, this.f_97736_ + 78, 0, 0, 44, 44, 44, 44);

		// Here the Frame1 check runs before the Frame2 check, the reverse of the pair above. So if
		// both return true, settings2b ends up on top in the slot while isometriclargebase wins at
		// the other spot.
		if (ConditionHelpPage4ShowFrame1Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/settings1b.png"));
			this.m_93133_(ms, this.f_97735_ + 53, this.f_97736_ + 84, 0, 0, 32, 32, 32, 32);
		}
		if (ConditionHelpPage4ShowFrame2Procedure.execute(entity)) {
			RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/settings2b.png"));
			this.m_93133_(ms, this.f_97735_ + 53, this.f_97736_ + 84, 0, 0, 32, 32, 32, 32);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Escape is consumed here, and returning true keeps it from super.m_7933_.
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

		// Offsets are relative to the panel. -12829636 is 0xFF3C3C3C in hex, and "§l" bolds the
		// title.
		this.f_96547_.m_92883_(poseStack, "§lTimber Frame Mod Settings", 44, 7, -12829636);
		this.f_96547_.m_92883_(poseStack, "will place:", 105, 96, -12829636);
		this.f_96547_.m_92883_(poseStack, "Right-click will also change the variant", 23, 25, -12829636);
		this.f_96547_.m_92883_(poseStack, "of the block along with the pattern as", 28, 43, -12829636);
		// Each state label is drawn twice, offset by one pixel, to give it a shadow
		if (VarientPlacementEnabledProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "Variant Placement: ON", 70, 140, -12698050);
		// Each procedure is called separately for each pass. So if both the Enabled and Disabled
		// checks return true, both labels are drawn over each other, and if neither does, no state
		// label appears. The shadow pass uses -12698050 (0xFF3E3E3E) and the top pass uses -1
		// (0xFFFFFFFF).
		if (VarientPlacementEnabledProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "Variant Placement: ON", 69, 139, -1);
		// The longer "OFF" text starts at 68/67 rather than 70/69, two pixels further left than
		// "ON".
		if (VarientPlacementDisabledProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "Variant Placement: OFF", 68, 140, -12698050);
		if (VarientPlacementDisabledProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, "Variant Placement: OFF", 67, 139, -1);
		// This line is drawn last but sits at y 61, finishing the sentence begun at y 25 and 43.
		// Draw order does not affect where text lands.
		this.f_96547_.m_92883_(poseStack, "selected using your broad knife.", 46, 61, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets the flag set true in m_7856_, keeping the two calls paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is the back button, 20 by 20 at the usual bottom-left spot.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen4ButtonMessage(0, x, y, z));
			HelpScreen4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
	}));
		// This blank-labelled button is 128 wide and covers x 58–186 and y 133–153. The state
		// label drawn at x 67–70, y 139–140 falls inside it, so that text appears on the button's
		// face. Pressing it sends index 1.
		this.m_142416_(new Button(this.f_97735_ + 58, this.f_97736_ + 133, 128, 20, new TextComponent(" "), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen4ButtonMessage(1, x, y, z));
			HelpScreen4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
	}));
	}
}
