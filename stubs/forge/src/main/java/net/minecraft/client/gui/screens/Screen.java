// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/** A screen over the game; without a renderer it records what is drawn. */
public abstract class Screen extends GuiComponent {
	public final Component title;
	public Minecraft f_96541_;
	public Font f_96547_;
	public int width, height;
	public final List<Button> renderables = new ArrayList<>();

	protected Screen(Component title) {
		this.title = title;
	}

	/** The screen is shown at this size: its widgets are made anew. */
	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.width = width;
		this.height = height;
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	protected <T extends Button> T m_142416_(T widget) {
		renderables.add(widget);
		return widget;
	}

	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		for (Button widget : renderables)
			widget.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	/** The dimmed world behind the screen: no texture, so nothing is recorded. */
	public void m_7333_(PoseStack poseStack) {
	}

	/** A key pressed while the screen is open; true when the screen used it. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Always false here; the game's screen closes on Escape and returns true.
		return false;
	}

	/** The screen is taken away. */
	public void m_7379_() {
	}

	/** Draws the screen once and returns what was drawn. */
	public List<Drawn> draw() {
		DRAWN.clear();
		m_6305_(new PoseStack(), 0, 0, 0);
		return List.copyOf(DRAWN);
	}

	/** Clicks the button with this label, or at this index; false when there is none. */
	public boolean click(String labelOrIndex) {
		for (int i = 0; i < renderables.size(); i++)
			if (renderables.get(i).message.getString().equals(labelOrIndex) || String.valueOf(i).equals(labelOrIndex)) {
				renderables.get(i).onPress();
				return true;
			}
		return false;
	}
}
