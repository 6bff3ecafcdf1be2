/*
 * Displays a second help page on connected-texture corners. The background is centred at 246×166
 * with one 64×64 example image and three lines of text. Init adds a "<" button with id 0 and a
 * 50-px-wide "Settings" button with id 1. Each button sends its id and the container's x, y, z to
 * the server, then calls handleButtonAction locally with the same values. A keyboard-listener flag
 * is set in init and cleared on close.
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
public class HelpScreen3aGuiWindow extends ContainerScreen<HelpScreen3aGui.GuiContainerMod> {
	/**
	 * Copied from the container when the screen is built; the coordinates go out with each button
	 * message.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = HelpScreen3aGui.guistate;

	public HelpScreen3aGuiWindow(HelpScreen3aGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size used for centring and as the background texture's dimensions.
		this.field_146999_f = 246;
		this.field_147000_g = 166;

	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_3a.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws under the container, and the call after super draws over it.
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
		// For a 246-wide screen k is 0, and the background starts at the left edge.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The 64-px image at x offset 91 spans 91 to 155, which is centred in the 246-px window
		// because 91 + 32 = 123 = 246 / 2.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/advancedpage2.png"));
		this.func_238463_a_(ms, this.field_147003_i + 91, this.field_147009_r + 89, 0, 0, 64, 64, 64, 64);
        // Restores blending to off after the overlay.
        RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW 256) closes the screen and stops further handling.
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
		this.field_230712_o_.func_238421_b_(ms, "§lConnected Textures", (float) 62, (float) 7, -12829636);
		// Each wrapped line has its own x offset so it sits roughly centred.
		this.field_230712_o_.func_238421_b_(ms, "Blocks diagonal each other which do not", (float) 22, (float) 34, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "connect, but connect to the blocks around", (float) 16, (float) 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "them, will form corners.", (float) 64, (float) 70, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the keyboard-listener flag that init enabled.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 133, 20, 20, new StringTextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3aGui.ButtonPressedMessage(0, x, y, z));
			HelpScreen3aGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The wider button starts at 180 so its 50-px width still ends at 230, lining up with the
		// ">" buttons on the other pages.
		this.func_230480_a_(new Button(this.field_147003_i + 180, this.field_147009_r + 133, 50, 20, new StringTextComponent("Settings"), e -> {
			// Id 1 goes to the server first and then to the local handler, which uses it to tell
			// this button apart from "<" (id 0).
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3aGui.ButtonPressedMessage(1, x, y, z));
			HelpScreen3aGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
