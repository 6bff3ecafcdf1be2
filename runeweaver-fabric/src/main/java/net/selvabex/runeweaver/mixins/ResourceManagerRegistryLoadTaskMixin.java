/*
 * Intercepts the call to class_7654.method_45113 made inside class_7655.method_45122 so that
 * Runeweaver can process the map of resources it returns.
 */
package net.selvabex.runeweaver.mixins;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_7654;
import net.selvabex.runeweaver.Runeweaver;
import net.selvabex.runeweaver.hooks.StandardHook;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_7655")
public class ResourceManagerRegistryLoadTaskMixin {

    /**
     * The original call still runs first; its map is wrapped in a StandardHook and handed to
     * Runeweaver.processHook. Whatever processHook returns replaces the original map for the rest
     * of method_45122. The handler is static to match its static target.
     */
    @WrapOperation(method = "method_45122", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7654;method_45113(Lnet/minecraft/class_3300;)Ljava/util/Map;"))
    private static Map<class_2960, class_3298> runRuneweaverEvents(class_7654 instance, class_3300 resourceManager, Operation<Map<class_2960, class_3298>> original) {
        return Runeweaver.processHook(new StandardHook(original.call(instance, resourceManager)));
    }
}
