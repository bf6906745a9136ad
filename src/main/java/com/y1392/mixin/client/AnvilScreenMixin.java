/*
 * On the client, takes over the anvil screen's slot-update handling when slot 0 gets the name or
 * string_tag item. The shadowed text field is filled from the stack's NBT, gets focus, and the
 * original handler is skipped.
 */
package com.y1392.mixin.client;

import com.y1392.NBTCrafting;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_342;
import net.minecraft.class_471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_471.class)
public abstract class AnvilScreenMixin {

    @Shadow
    private class_342 field_2821;

    // Fills the anvil text field from the stored NBT value instead of the item's display name
    @Inject(at = @At("HEAD"), method = "onSlotUpdate", cancellable = true)
    void onSlotUpdate(class_1703 handler, int slotId, class_1799 stack, CallbackInfo ci) {
        class_471 screen = (class_471) (Object) this;
        // Other slots and other items run the original method unchanged.
        if (slotId == 0 && (stack.method_7909() == NBTCrafting.name || stack.method_7909() == NBTCrafting.string_tag)) {
            class_2487 nbt = stack.method_7969();
            // A stack with no NBT gives an empty field instead of a null read.
            field_2821.method_1852(nbt == null ? "" : nbt.method_10558(stack.method_7909() == NBTCrafting.string_tag ? "value" : "name"));
            field_2821.method_1888(!stack.method_7960());
            screen.method_25395(field_2821);
            // Cancelling stops the original handler from overwriting the text just set.
            ci.cancel();
        }
    }
}
