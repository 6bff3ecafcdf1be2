/*
 * Displays a fixed help page for right-click use. It draws a centred 246×166 background, then
 * arrow, slot and diagonal overlay images, then five lines of text. It adds one ">" button that
 * works and is drawn only while CheckForCTMProcedure returns true. When pressed, that button sends
 * button id 0 with the container's x, y, z to the server and runs the same action locally. The
 * init and close overrides set and clear the same keyboard-listener flag.
 */
package net.selvabex.timberframes.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Collections;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.selvabex.timberframes.TimberFramesMod;
import net.selvabex.timberframes.procedures.CheckForCTMProcedure;

@OnlyIn(Dist.CLIENT)
public class HelpScreen0GuiWindow extends ContainerScreen<HelpScreen0Gui.GuiContainerMod> {
	/**
	 * Copied from the container in the constructor; x, y and z go into every button message so the
	 * server gets the same coordinates the container was opened with.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = HelpScreen0Gui.guistate;

	public HelpScreen0GuiWindow(HelpScreen0Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 246×166 dimensions are used for centring the background and as its texture size,
		// so help_screen_0.png must match them.
		this.field_146999_f = 246;
		this.field_147000_g = 166;

	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_0.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the first call draws before super, so it ends up behind the container
		// layers; the last runs after super, so it draws over them.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the background. For example, a 480-wide screen gives k = (480 - 246) / 2 = 117.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Each overlay rebinds its texture because the blit uses whichever texture was bound last.
		// Later draws land on top, so each 32-px diagonal image placed 6 px inside its 44-px slot
		// image shows over it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/arrow.png"));
		this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r + 73, 0, 0, 40, 30, 40, 30);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlayslot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r + 66, 0, 0, 44, 44, 44, 44);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlaydiagonalleft.png"));
		this.func_238463_a_(ms, this.field_147003_i + 51, this.field_147009_r + 72, 0, 0, 32, 32, 32, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlayslot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 155, this.field_147009_r + 66, 0, 0, 44, 44, 44, 44);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlaydiagonalright.png"));
		this.func_238463_a_(ms, this.field_147003_i + 161, this.field_147009_r + 72, 0, 0, 32, 32, 32, 32);
        // Turns blending back off so it does not stay enabled for whatever draws after this layer.
        RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW escape key; it closes the screen for the player and returns true, so
		// super never handles it.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "§lRight Clicking", (float) 86, (float) 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sneak right-click while holding broad knife", (float) 16, (float) 25, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "to alter block placement selection.", (float) 35, (float) 43, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Right-click timber frame blocks", (float) 45, (float) 124, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "to apply your selection.", (float) 62, (float) 142, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that init sets to true on the same listener, so the setting does not
		// outlast the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button spans x offsets 210 to 230, leaving 16 px to the right edge of the 246-wide
		// window.
		this.func_230480_a_(new Button(this.field_147003_i + 210, this.field_147009_r + 133, 20, 20, new StringTextComponent(">"), e -> {
			// The same check guards both the click and the drawing below. While it is false, a
			// click does nothing and no message is sent.
			if (CheckForCTMProcedure.executeProcedure(Collections.emptyMap())) {
				// Sends the message to the server first, then runs the identical handler on the
				// client with the same id and coordinates.
				TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen0Gui.ButtonPressedMessage(0, x, y, z));
				HelpScreen0Gui.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skips drawing entirely while the check is false, so the button is hidden rather than
			// shown as disabled.
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (CheckForCTMProcedure.executeProcedure(Collections.emptyMap()))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		});
	}
}
