/*
 * Prints six lines of per-player state (knife variant, target pattern, target variant, target
 * wood, target corner and block type) on the HUD when a debug condition procedure accepts the
 * client's player. It runs on the Pre overlay event for the ALL element only. Every value is read
 * from the player variables capability at draw time, so the text shows the current contents each
 * frame.
 */
package net.selvabex.timberframes.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvabex.timberframes.network.TimberFramesModVariables;
import net.selvabex.timberframes.procedures.ConditionDebugOverlayProcedure;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class DebugOverlayOverlay {
   @SubscribeEvent(priority = EventPriority.NORMAL)
   public static void eventHandler(RenderGameOverlayEvent.Pre event) {
      if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
         int w = event.getWindow().m_85445_();
         int h = event.getWindow().m_85446_();
         // Text is placed relative to half of each window value; with values of 427 and 240, the
         // first line starts at x 6, y 8 (213-207 and 120-112).
         int posX = w / 2;
         int posY = h / 2;
         Player entity = Minecraft.m_91087_().f_91074_;

         if (ConditionDebugOverlayProcedure.execute(entity)) {
            // Each line looks up the capability again. If the player has none, orElse supplies a
            // new PlayerVariables, so its default field values are printed instead. The lines are
            // 9 pixels apart (-112, -103 … -67), and the last argument, -1, is the text colour.
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Knife Variant: " + entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).KnifeVariant, posX - 207, posY - 112, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Target Pattern: " + entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetPattern, posX - 207, posY - 103, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Target Variant: " + entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetVariant, posX - 207, posY - 94, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Target Wood: " + entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetWood, posX - 207, posY - 85, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Target Corner: " + entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TargetCorner, posX - 207, posY - 76, -1);
            Minecraft.m_91087_().f_91062_.m_92883_(event.getMatrixStack(), "Block Type: " + entity.getCapability(TimberFramesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TimberFramesModVariables.PlayerVariables()).TimberFrameBlockType, posX - 207, posY - 67, -1);
         }
      }

   }
}
