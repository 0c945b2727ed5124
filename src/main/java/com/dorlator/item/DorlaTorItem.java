package com.dorlator.item;

import com.dorlator.data.FemboyData;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DorlaTorItem extends Item {
    /** Always edible, so a full player can still eat it. */
    public static final FoodProperties FOOD = new FoodProperties.Builder()
        .nutrition(2)
        .saturationModifier(0.3F)
        .alwaysEdible()
        .build();

    public DorlaTorItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Skins are assigned on the server, which syncs them to every client.
        if (!level.isClientSide() && entity instanceof Player player) {
            FemboyData.assignRandomSkin(player);
        }
        return super.finishUsingItem(stack, level, entity);
    }
}
