/*
 * Sets up a rebindable help key on the client; on each press, but only while the client's f_91080_
 * is null, it sends a HelpKeyMessage to the server and runs the same pressAction locally for the
 * client player. The binding is registered once on the mod bus during client setup, while the
 * listener runs on the game event bus.
 */
package net.selvabex.timberframes.init;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ClientRegistry;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.selvabex.timberframes.TimberFramesMod;
import net.selvabex.timberframes.network.HelpKeyMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TimberFramesModKeyMappings {
    /**
     * Key code 72 is only the default; players can rebind it, which is why the listener compares
     * against getKey() instead of this number.
     */
    public static final KeyMapping HELP_KEY = new KeyMapping("key.timber_frames.help_key", 72, "key.categories.misc");

    @SubscribeEvent
    public static void registerKeyBindings(FMLClientSetupEvent event) {
        ClientRegistry.registerKeyBinding(HELP_KEY);
    }

    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class KeyEventListener {
        @SubscribeEvent
        public static void onKeyInput(InputEvent.KeyInputEvent event) {
            if (Minecraft.m_91087_().f_91080_ == null) {
                // Only action value 1 passes, so other actions on the same key send nothing.
                if (event.getKey() == HELP_KEY.getKey().m_84873_() && event.getAction() == 1) {
                    TimberFramesMod.PACKET_HANDLER.sendToServer(new HelpKeyMessage(0, 0));
                    // Both sides get the call with the same zero arguments, the server through the
                    // packet and the client directly here.
                    HelpKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
                }
            }
        }
    }
}
