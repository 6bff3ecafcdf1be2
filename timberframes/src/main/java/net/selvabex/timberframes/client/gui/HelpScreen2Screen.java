/*
 * Shows a help page comparing blocks placed with and without variant alternation. It draws two 80
 * by 80 example images with a smaller image between them, plus a title and two lines of text, and
 * adds two arrow buttons. The menu's position and player are copied once in the constructor and go
 * with every button press. Each press is sent to the server as a HelpScreen2ButtonMessage and also
 * run locally through handleButtonAction with the same index. The flag switched on in m_7856_ is
 * switched off in m_7379_.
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
import net.selvabex.timberframes.network.HelpScreen2ButtonMessage;
import net.selvabex.timberframes.world.inventory.HelpScreen2Menu;

import org.lwjgl.glfw.GLFW;

public class HelpScreen2Screen extends AbstractContainerScreen<HelpScreen2Menu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelpScreen2Screen(HelpScreen2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 246;
		// The 246 by 166 size is reused as the background's texture size in m_7286_, and the image
		// and button offsets all fit inside it.
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("timber_frames:textures/help_screen_2.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		// The drawing order matters. Whatever m_7333_ draws lies under the panel and widgets drawn
		// by super, and m_7025_ draws over both.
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
		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/noalternation.png"));
		// Layout: the left image spans x 14–94 and the right one, drawn next, spans 150–230,
		// giving margins of 14 and 16. The 32 by 32 image spans 106–138 in the gap between them.
		// Vertically it spans 52–84 within the examples' 25–105.
		this.m_93133_(ms, this.f_97735_ + 14, this.f_97736_ + 25, 0, 0, 80, 80, 80, 80);

		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/alternation.png"));
		this.m_93133_(ms, this.f_97735_ + 150, this.f_97736_ + 25, 0, 0, 80, 80, 80, 80);

		RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/stepper.png"));
		this.m_93133_(ms, this.f_97735_ + 106, this.f_97736_ + 52, 0, 0, 32, 32, 32, 32);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// GLFW_KEY_ESCAPE is 256, the same value the other help screens compare against directly.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			// Returning true keeps Escape from reaching super.m_7933_.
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

		// Offsets are relative to the panel. -12829636 is 0xFF3C3C3C in hex, and "§l" bolds the
		// title.
		this.f_96547_.m_92883_(poseStack, "§lConnected Textures", 62, 7, -12829636);
		// The text starts at y 115, below the example images, which end at 105. The second line at
		// y 133 shares the button row, sitting between the "<" button (x 14–34) and the ">" button
		// (x 210–230).
		this.f_96547_.m_92883_(poseStack, "Use variant alternation to achieve", 36, 115, -12829636);
		this.f_96547_.m_92883_(poseStack, "seamless connections.", 68, 133, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the reset in m_7379_. The buttons are placed from f_97735_ and f_97736_ as
		// they are when m_7856_ runs.
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is sent by "<" and index 1 by ">". Both buttons are 20 by 20 at y offset 133.
		this.m_142416_(new Button(this.f_97735_ + 14, this.f_97736_ + 133, 20, 20, new TextComponent("<"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen2ButtonMessage(0, x, y, z));
			HelpScreen2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
	}));
		this.m_142416_(new Button(this.f_97735_ + 210, this.f_97736_ + 133, 20, 20, new TextComponent(">"), e -> {
			TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpScreen2ButtonMessage(1, x, y, z));
			HelpScreen2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
	}));
	}
}
