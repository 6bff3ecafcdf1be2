/*
 * Displays a fixed help page about connected textures. The background is centred at 246×166, three
 * 32×64 example images are drawn in a row, and four lines of text are drawn. Init adds a "<"
 * button with id 0 and a ">" button with id 1. Each button sends its id and the container's x, y,
 * z to the server, then runs handleButtonAction locally with the same values. Init sets a
 * keyboard-listener flag that close clears.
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
public class HelpScreen3GuiWindow extends ContainerScreen<HelpScreen3Gui.GuiContainerMod> {
	/**
	 * Filled from the container in the constructor; the coordinates are passed with every button
	 * action.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = HelpScreen3Gui.guistate;

	public HelpScreen3GuiWindow(HelpScreen3Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must match help_screen_3.png, since these values are also the texture size passed to the
		// background blit.
		this.field_146999_f = 246;
		this.field_147000_g = 166;

	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_3.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawing before super layers that content under the container, and the call after super
		// layers its content above it.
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
		// Centres the window, for example on a 400×300 screen: k = 77 and l = 67.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// The three example images sit at x offsets 50, 106 and 162, each 32 px wide, so they are
		// spaced 56 px apart. All share y offset 89 and height 64.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/advancedpage1a.png"));
		this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + 89, 0, 0, 32, 64, 32, 64);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/advancedpage1b.png"));
		this.func_238463_a_(ms, this.field_147003_i + 162, this.field_147009_r + 89, 0, 0, 32, 64, 32, 64);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/advancedpage1d.png"));
		this.func_238463_a_(ms, this.field_147003_i + 106, this.field_147009_r + 89, 0, 0, 32, 64, 32, 64);
        // Disables blending again once the overlays are drawn.
        RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Escape (GLFW 256) closes the screen and is not passed on to super.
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
		// These three lines form one sentence. Each has its own x offset so the line sits roughly
		// centred at its own width.
		this.field_230712_o_.func_238421_b_(ms, "Blocks will always connect unless they are", (float) 16, (float) 34, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "of opposite variants, and the same block", (float) 21, (float) 51, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "type (e.g. cross, diagonal, blank).", (float) 36, (float) 69, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the keyboard-listener flag that init turned on.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// "<" at offset 14 and ">" at offset 210, both 20 px square on the row at offset 133.
		this.func_230480_a_(new Button(this.field_147003_i + 14, this.field_147009_r + 133, 20, 20, new StringTextComponent("<"), e -> {
			// The local call follows the server send, and both get the same id (0 here, 1 below)
			// and coordinates.
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3Gui.ButtonPressedMessage(0, x, y, z));
			HelpScreen3Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 210, this.field_147009_r + 133, 20, 20, new StringTextComponent(">"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen3Gui.ButtonPressedMessage(1, x, y, z));
			HelpScreen3Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
