/*
 * Intercepts the stack's setCustomName at its start, so that the normal renaming does not run for
 * chosen items. Items listed in NBTCrafting.disable_change_name get the stack back unchanged. The
 * name and string_tag items get the text written under a key. Any other item falls through to the
 * original method.
 */
package com.y1392.mixin;

import com.y1392.NBTCrafting;
import com.y1392.Util;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    // Renaming stores the text as NBT on name/string tag items and is blocked for listed items
    @Inject(at = @At("HEAD"), method = "setCustomName", cancellable = true)
    void setCustomName(class_2561 name, CallbackInfoReturnable<class_1799> cir) {
        class_1799 stack = (class_1799) (Object) this;
        class_1792 item = stack.method_7909();

        // Setting a return value on a cancellable inject cancels the original, so the stack keeps
        // its old name.
        if (Util.contains(item, NBTCrafting.disable_change_name)) {
            cir.setReturnValue(stack);
            return;
        }

        // The string_tag item writes to "value" and the name item writes to "name", the same keys
        // the anvil screen reads back.
        if (item == NBTCrafting.name || item == NBTCrafting.string_tag)
            stack.method_7948().method_10582(item == NBTCrafting.string_tag ? "value" : "name", name.getString());
        else return;

        // Cancelling here means these two items store the text only as NBT and get no regular
        // name.
        cir.setReturnValue(stack);
    }

}
