/*
 * Draws a 22-pixel slot frame and up to seven 16-pixel icons onto the in-game HUD whenever Forge
 * fires the helmet overlay event. A single static handler asks each condition procedure in turn,
 * passing the client player (and the world for two of them), and for each one that returns true it
 * binds a texture and draws it. Render state is set once before all the draws and mostly reset
 * afterwards, so every draw in between shares the same depth, blend and tint settings.
 */
package net.selvabex.timberframes.gui.overlay;

import com.google.common.collect.ImmutableMap;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvabex.timberframes.procedures.ConditionOverlayBaseProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayCrossProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayDiagonalLeftProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayDiagonalRightProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayFrameBlockProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayFrameProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayHelpBookProcedure;
import net.selvabex.timberframes.procedures.ConditionOverlayNegaProcedure;

/**
 * The annotation lets Forge find and register the static handler on its event bus without an
 * explicit register call.
 */
@Mod.EventBusSubscriber
public class BroadKnifeSlotOverlay {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent event) {
		// Forge fires a cancelable pre event and a non-cancelable post event for each overlay
		// element, so this filter draws once per frame, after the helmet element only.
		if (event.isCancelable() || event.getType() != RenderGameOverlayEvent.ElementType.HELMET)
			return;
		// posX is half the first window value, so horizontal offsets are measured from that
		// midpoint; posY is the full second value, so negative offsets move up from that edge.
		int posX = event.getWindow().func_198107_o() / 2;
		int posY = event.getWindow().func_198087_p();
		PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// With depth testing and depth writes off, the sprites paint over whatever is already on
		// screen and leave the depth buffer unchanged.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		// Color is mixed by source alpha, while the alpha channel simply takes the source alpha.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.color4f(1, 1, 1, 1);
		// With alpha testing off, low-alpha pixels are blended instead of being discarded.
		RenderSystem.disableAlphaTest();
		// The frame is drawn first so that any icon drawn later sits on top of it.
		if (ConditionOverlayFrameProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlayslot.png"));
			// The size and texture size are both 22, so the whole image maps one to one; at posY -
			// 22 its bottom edge meets posY.
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 99, posY - 22, 0.0F, 0.0F, 22, 22, 22, 22);
		}
		if (ConditionOverlayDiagonalLeftProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlaydiagonalleft.png"));
			// The frame spans posX+99 to +121 and posY-22 to posY, so (22 - 16) / 2 = 3 gives
			// posX+102 and posY-19, centering the icon.
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 102, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		// Each condition is checked on its own; when several are true, all their icons are drawn
		// at the same spot and the last one drawn covers the others.
		if (ConditionOverlayDiagonalRightProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlaydiagonalright.png"));
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 102, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		if (ConditionOverlayCrossProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlaycross.png"));
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 102, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		if (ConditionOverlayFrameBlockProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlayframe.png"));
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 102, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		if (ConditionOverlayHelpBookProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlayhelpbook.png"));
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 102, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		// This check and the next one also receive the world, so their result can depend on more
		// than the player.
		if (ConditionOverlayNegaProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlaynega.png"));
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 102, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		if (ConditionOverlayBaseProcedure.executeProcedure(ImmutableMap.of("entity", entity, "world", world))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("timber_frames:textures/overlaybase.png"));
			AbstractGui.func_238463_a_(event.getMatrixStack(), posX + 102, posY - 19, 0.0F, 0.0F, 16, 16, 16, 16);
		}
		// Depth, alpha test and tint are set back after the draws so that later HUD rendering
		// starts from those defaults.
		RenderSystem.depthMask(true);
		RenderSystem.enableDepthTest();
		RenderSystem.enableAlphaTest();
		RenderSystem.color4f(1, 1, 1, 1);
	}
}
