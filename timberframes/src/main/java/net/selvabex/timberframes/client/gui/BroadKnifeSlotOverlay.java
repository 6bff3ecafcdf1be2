/*
 * Draws a slot frame and six possible 16-pixel state icons on the in-game HUD, each icon shown
 * only when its condition procedure accepts the client's player. The handler runs on
 * RenderGameOverlayEvent.Pre and acts only for the ALL element type. Render state is set up before
 * the draws and restored after them, so every draw has to stay between those two blocks.
 */
package net.selvabex.timberframes.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvabex.timberframes.procedures.ConditionOverlayBaseProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayDiagonalLeftProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayDiagonalRightProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayFrameBlockProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayFrameProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayIsoProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayNegaProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class BroadKnifeSlotOverlay {
   @SubscribeEvent(priority = EventPriority.NORMAL)
   public static void eventHandler(RenderGameOverlayEvent.Pre event) {
      // The Pre event is posted for several element types, so without this check the icons would
      // be drawn more than once per frame.
      if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
         // Offsets below are taken from half of the first window value and from the whole second
         // value; if the second value is 240, the slot covers y 218 to 240.
         int posX = event.getWindow().m_85445_() / 2;
         int posY = event.getWindow().m_85446_();
         Player entity = Minecraft.m_91087_().f_91074_;

         RenderSystem.m_69465_();
         RenderSystem.m_69458_(false);
         RenderSystem.m_69478_();
         RenderSystem.m_157427_(GameRenderer::m_172817_);
         // Colour is blended by source alpha and the result keeps the source's alpha, so the
         // transparent parts of the PNGs let the HUD underneath show through.
         RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
         RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
         // The slot frame is drawn first so the icons land on top of it. It spans posX+97 to
         // posX+119. The drawn size and the texture size are given as equal, so each PNG is drawn
         // whole.
         if (ConditionOverlayFrameProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayslot.png"));
            Gui.m_93133_(event.getMatrixStack(), posX + 97, posY - 22, 0.0F, 0.0F, 22, 22, 22, 22);
         }

         // Each icon is 16 by 16 at posX+100, posY-19, which is 3 pixels inside every edge of the
         // 22-pixel slot ((22-16)/2 = 3). All six icons share that spot and are checked
         // independently, so if several conditions hold, later textures cover earlier ones.
         if (ConditionOverlayDiagonalLeftProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlaydiagonalleft.png"));
            Gui.m_93133_(event.getMatrixStack(), posX + 100, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
         }

         if (ConditionOverlayDiagonalRightProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlaydiagonalright.png"));
            Gui.m_93133_(event.getMatrixStack(), posX + 100, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
         }

         if (ConditionOverlayFrameBlockProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayframe.png"));
            Gui.m_93133_(event.getMatrixStack(), posX + 100, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
         }

         if (ConditionOverlayBaseProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlaybase.png"));
            Gui.m_93133_(event.getMatrixStack(), posX + 100, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
         }

         if (ConditionOverlayNegaProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlaynega.png"));
            Gui.m_93133_(event.getMatrixStack(), posX + 100, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
         }

         if (ConditionOverlayIsoProcedure.execute(entity)) {
            RenderSystem.m_157456_(0, new ResourceLocation("timber_frames:textures/overlayiso.png"));
            Gui.m_93133_(event.getMatrixStack(), posX + 100, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
         }

         // These calls undo the setup above: the flag cleared before drawing is set back to true,
         // and the four colour arguments are set to 1.0 again, so later HUD rendering starts from
         // that state.
         RenderSystem.m_69458_(true);
         RenderSystem.m_69453_();
         RenderSystem.m_69482_();
         RenderSystem.m_69461_();
         RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
      }

   }
}
