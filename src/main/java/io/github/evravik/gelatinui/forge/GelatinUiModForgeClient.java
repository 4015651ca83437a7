/*
 * Client-only setup on the mod bus: it initialises the client side and then binds menu types to
 * their screens through MenuScreens::register.
 */
package io.github.evravik.gelatinui.forge;

import io.github.evravik.gelatinui.GelatinUiClient;
import io.github.evravik.gelatinui.registration.menu.ScreenRegistration;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "gelatinui", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class GelatinUiModForgeClient {
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        GelatinUiClient.init();
        // Client setup handlers may run off the main thread; enqueueWork defers screen
        // registration to the main thread.
        event.enqueueWork(() -> {
            ScreenRegistration.fireRegistrationEvent(MenuScreens::register);
        });
    }
}
