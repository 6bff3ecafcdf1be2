/*
 * Client screen for a small settings panel with two buttons. The constructor copies the world,
 * position and player from the menu and fixes the panel at 132 by 86. Init places the buttons
 * relative to the panel origin, and each click sends a message to the server and runs the same
 * action locally. The static block loads the background texture and shares the menu's guistate
 * map.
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
import net.selvabex.timberframes.network.TimberFramesSettingsGUIButtonMessage;
import net.selvabex.timberframes.world.inventory.TimberFramesSettingsGUIMenu;

import org.lwjgl.glfw.GLFW;

public class TimberFramesSettingsGUIScreen extends AbstractContainerScreen<TimberFramesSettingsGUIMenu> {
   /**
    * Set in the static block to the same map as TimberFramesSettingsGUIMenu.guistate, so the
    * screen and the menu refer to one object.
    */
   private static final HashMap<String, Object> guistate;
   private final Level world;
   private final int x;
   private final int y;
   private final int z;
   private final Player entity;

   public TimberFramesSettingsGUIScreen(TimberFramesSettingsGUIMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      this.world = container.world;
      this.x = container.x;
      this.y = container.y;
      this.z = container.z;
      this.entity = container.entity;
      // Both sizes are reused in the background draw as the drawn size and as the texture size, so
      // the background PNG is mapped whole onto a 132 by 86 area.
      this.f_97726_ = 132;
      this.f_97727_ = 86;
   }

   private static final ResourceLocation texture;

   @Override
   public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
      // Background first, then the inherited rendering, then the final call with the mouse
      // position, so each layer is drawn over the one before it.
      this.m_7333_(ms);
      super.m_6305_(ms, mouseX, mouseY, partialTicks);
      this.m_7025_(ms, mouseX, mouseY);
   }

   protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
      RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
      RenderSystem.m_69478_();
      RenderSystem.m_69453_();
      RenderSystem.m_157456_(0, texture);
      m_93133_(ms, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
      RenderSystem.m_69461_();
   }

   @Override
   public boolean m_7933_(int key, int scanCode, int modifiers) {
      // Escape is handled here and returns true, so the inherited key handler never sees it; every
      // other key falls through.
      if (key == GLFW.GLFW_KEY_ESCAPE) {
         this.f_96541_.f_91074_.m_6915_();
         return true;
      } else {
         return super.m_7933_(key, scanCode, modifiers);
      }
   }

   @Override
   public void m_181908_() {
      super.m_181908_();
   }

   protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
      // The title is drawn 8 pixels in from the panel's top-left corner.
      this.f_96547_.m_92883_(poseStack, "Timber Frames Settings", 8.0F, 8.0F, -12829636);
   }

   @Override
   public void m_7379_() {
      super.m_7379_();
      // Paired with the call in init: init passes true when the screen opens, and this passes
      // false when it is removed.
      Minecraft.m_91087_().f_91068_.m_90926_(false);
   }

   @Override
   public void m_7856_() {
      super.m_7856_();
      this.f_96541_.f_91068_.m_90926_(true);
      // Buttons are 108 wide at x offset 11, which leaves 13 pixels free on the right of the
      // 132-wide panel. The y offsets 25 and 54 stack them inside the 86-pixel height. The index
      // (0 or 1), the coordinates and the player go both to the server message and to the local
      // handleButtonAction call, so both sides apply the same action.
      this.m_142416_(new Button(this.f_97735_ + 11, this.f_97736_ + 25, 108, 20, new TextComponent("Isolation Variant"), (e) -> {
         TimberFramesMod.PACKET_HANDLER.sendToServer(new TimberFramesSettingsGUIButtonMessage(0, this.x, this.y, this.z));
         TimberFramesSettingsGUIButtonMessage.handleButtonAction(this.entity, 0, this.x, this.y, this.z);
      }));
      this.m_142416_(new Button(this.f_97735_ + 11, this.f_97736_ + 54, 108, 20, new TextComponent("Variant Placement"), (e) -> {
         TimberFramesMod.PACKET_HANDLER.sendToServer(new TimberFramesSettingsGUIButtonMessage(1, this.x, this.y, this.z));
         TimberFramesSettingsGUIButtonMessage.handleButtonAction(this.entity, 1, this.x, this.y, this.z);
      }));
   }

   static {
      guistate = TimberFramesSettingsGUIMenu.guistate;
      texture = new ResourceLocation("timber_frames:textures/screens/timber_frames_settings_gui.png");
   }
}
