// Minecraft 1.21.1 stand-in: the table being rolled and its random source.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public record LootContext(ResourceLocation getQueriedLootTableId, RandomSource getRandom) {
}
