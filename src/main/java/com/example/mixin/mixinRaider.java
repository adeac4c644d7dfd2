/*
 * Flags a player as angered whenever a raider takes server-side damage caused by that player.
 */
package com.example.mixin;

import com.example.util.IRaiderAnger;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Raider.class)
public abstract class mixinRaider {
    /**
     * Running at HEAD sets the flag before any damage is applied, even if the hit ends up having
     * no effect.
     */
    @Inject(method = "hurtServer", at = @At("HEAD"))
    private void hurtMixin(ServerLevel level, DamageSource source, float damage, CallbackInfoReturnable<Boolean> info) {
        if (source.getEntity() instanceof Player) {
            ((IRaiderAnger) source.getEntity()).setPlayerAngered(true);
        }
    }
}
