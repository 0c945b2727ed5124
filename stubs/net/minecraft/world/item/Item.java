// Minecraft 1.21.1 stand-in: eating a food takes one from the stack.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;

public class Item {
    private final FoodProperties food;

    public Item(Properties properties) { food = properties.food; }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Shrinks only; the game also feeds, and creative players keep the item.
        if (food != null) stack.shrink(1);
        return stack;
    }

    public static class Properties {
        private FoodProperties food;

        public Properties stacksTo(int maxStackSize) { return this; }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
