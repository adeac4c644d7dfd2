/*
 * Keeps a per-player anger flag with a countdown. mixinRaider sets the flag when a raider is hurt,
 * the pillager targeting check reads it, and the tick hook clears it once the countdown runs out.
 */
package com.example.mixin;

import com.example.util.IRaiderAnger;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class mixinPlayer extends LivingEntity implements IRaiderAnger {
    protected mixinPlayer(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Unique
    private boolean isPlayerAngered = false;

    public boolean isPlayerAngered() {
        return isPlayerAngered;
    }

    public void setPlayerAngered(boolean value) {
        isPlayerAngered = value;
        // Each hit restarts the countdown at 1200 ticks, which is one minute at 20 ticks per
        // second; repeated hits do not add time.
        angerTimer = 20 * 60;
    }

    @Unique
    private int angerTimer = 0;

    @Inject(method = "tick", at = @At("TAIL"))
    public void onTick(CallbackInfo info) {
        // The guard keeps the timer from going below zero once it has expired.
        if (angerTimer > 0) {
            angerTimer--;
            // The flag is cleared only on the tick where the count reaches zero.
            if (angerTimer == 0) {
                isPlayerAngered = false;
            }
        }
    }
}
