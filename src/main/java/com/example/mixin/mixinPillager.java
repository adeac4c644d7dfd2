/*
 * Decides whether any illager may target an entity. A player wearing the carved pale pumpkin item
 * on their head is refused unless IRaiderAnger reports them angered, and baby villagers are
 * refused. Every other case defers to Raider's check. The HEAD injection always sets a return
 * value, so the original illager body never runs.
 */
package com.example.mixin;

import com.example.ModBlocks;
import com.example.util.IRaiderAnger;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.illager.AbstractIllager;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractIllager.class)
public abstract class mixinPillager extends Raider {
    private static final Logger log = LoggerFactory.getLogger(mixinPillager.class);

    public mixinPillager(EntityType<? extends AbstractIllager> type, Level level) {
        super(type, level);
    }

    @Inject(method = "canAttack", at = @At("HEAD"), cancellable = true)
    private void canAttackMixin(LivingEntity target, CallbackInfoReturnable<Boolean> info) {
        if (target instanceof Player) {
            var helmet = target.getItemBySlot(EquipmentSlot.HEAD);
            // The cast holds because mixinPlayer makes every Player implement IRaiderAnger.
            var angered = ((IRaiderAnger) target).isPlayerAngered();
            // A carved pale pumpkin hides the player unless they recently hurt a raider
            if (helmet.getItem().equals(ModBlocks.INSTANCE.getPale_pumpkin_carved_item()) && !angered) {
                info.setReturnValue(false);
            } else {
                // Inside the mixin, super resolves to Raider's canAttack, not the replaced illager
                // version.
                info.setReturnValue(super.canAttack(target));
            }
        } else {
            // For example, a baby villager gives false, while an adult villager or a zombie falls
            // through to Raider's rule.
            info.setReturnValue((!(target instanceof AbstractVillager) || !target.isBaby()) && super.canAttack(target));
        }
    }
}
