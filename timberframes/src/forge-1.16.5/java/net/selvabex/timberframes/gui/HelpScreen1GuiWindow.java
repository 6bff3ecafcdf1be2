/*
 * Displays a fixed help page for left-click use, built the same way as the other help windows. The
 * background is centred at 246×166, and arrow, slot and settings images are drawn over it at
 * offsets from field_147003_i and field_147009_r. Two buttons are added in init: "<" sends button
 * id 0 and ">" sends id 1. Each sends a message with the container's x, y, z to the server, then
 * calls handleButtonAction locally with the same arguments. The keyboard-listener flag is set in
 * init and cleared on close.
 */
package net.selvabex.timberframes.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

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

@OnlyIn(Dist.CLIENT)
public class HelpScreen1GuiWindow extends ContainerScreen<HelpScreen1Gui.GuiContainerMod> {
	/**
	 * Taken from the container at construction; x, y and z are resent with each button message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = HelpScreen1Gui.guistate;

	public HelpScreen1GuiWindow(HelpScreen1Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Window size used both for centring and as the background texture's full size.
		this.field_146999_f = 246;
		this.field_147000_g = 166;

	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_1.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing before super places that layer under the container; the call after super draws
		// on top of it.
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
		// Centring, for example on a 320×240 screen: k = (320 - 246) / 2 = 37 and l = (240 - 166)
		// / 2 = 37.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/arrow.png"));
		this.func_238463_a_(ms, this.field_147003_i + 103, this.field_147009_r + 73, 0, 0, 40, 30, 40, 30);
		// Both 44-px slot images are drawn before the 32-px settings images, so the settings
		// images, placed 6 px inside each slot, appear on top.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlayslot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r + 66, 0, 0, 44, 44, 44, 44);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlayslot.png"));
		this.func_238463_a_(ms, this.field_147003_i + 155, this.field_147009_r + 66, 0, 0, 44, 44, 44, 44);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/settings1b.png"));
		this.func_238463_a_(ms, this.field_147003_i + 51, this.field_147009_r + 72, 0, 0, 32, 32, 32, 32);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/settings2b.png"));
		this.func_238463_a_(ms, this.field_147003_i + 161, this.field_147009_r + 72, 0, 0, 32, 32, 32, 32);
        // Ends the blending enabled at the start of this layer.
        RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// The escape key (GLFW 256) closes the screen directly and reports the key as consumed.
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
		// All lines use the same colour value. The "§l" prefix is a Minecraft formatting code that
		// makes the heading bold.
		this.field_230712_o_.func_238421_b_(ms, "§lLeft Clicking", (float) 89, (float) 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sneak left-click while holding broad knife", (float) 20, (float) 25, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "to alter block variant selection.", (float) 41, (float) 43, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Left-click timber frame blocks", (float) 47, (float) 124, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "to apply your selection.", (float) 62, (float) 142, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true set in init on the same keyboard listener.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The two 20-px buttons mirror each other: "<" spans 14 to 34 and ">" spans 210 to 230,
		// each 14 px or 16 px from its edge of the 246-wide window.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 133, 20, 20, new StringTextComponent("<"), e -> {
			// Server message first, then the local handler. Id 0 here and id 1 below are how the
			// handler tells the two buttons apart.
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen1Gui.ButtonPressedMessage(0, x, y, z));
			HelpScreen1Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 210, this.field_147009_r + 133, 20, 20, new StringTextComponent(">"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen1Gui.ButtonPressedMessage(1, x, y, z));
			HelpScreen1Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
