/*
 * Adds Femboy Cream to village chest loot through a global loot modifier that has no conditions.
 * When the rolled table is one of sixteen vanilla village chest tables, it appends one stack of
 * one or two creams to the already generated list and returns that same list. CODEC builds a fresh
 * instance from any JSON without reading fields, so the modifier's data file carries nothing but
 * what selects the codec.
 */
package com.dorlator.loot;

import com.dorlator.init.ModItems;
import com.mojang.serialization.MapCodec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

public class AddItemModifier extends LootModifier {
    public static final MapCodec<AddItemModifier> CODEC = MapCodec.unit(AddItemModifier::new);

    /** The village chest tables that the Fabric version's VillageLoot targets. */
    private static final Set<ResourceLocation> TARGETS = Stream.of(
            "weaponsmith", "toolsmith", "armorer", "cartographer", "mason", "shepherd", "butcher", "fletcher",
            "fisher", "tannery", "temple", "desert_house", "plains_house", "taiga_house", "snowy_house",
            "savanna_house")
        .map(name -> ResourceLocation.withDefaultNamespace("chests/village/village_" + name))
        .collect(Collectors.toSet());

    public AddItemModifier() {
        // An empty condition array means LootModifier lets every roll reach doApply, so TARGETS is
        // the only filter.
        super(new LootItemCondition[0]);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // Only an exact table id counts, so other tables are left untouched; nextInt(2) yields 0
        // or 1, giving a count of 1 or 2.
        if (TARGETS.contains(context.getQueriedLootTableId())) {
            // One stack with a count of 1 or 2, on top of the table's own loot.
            generatedLoot.add(new ItemStack(ModItems.FEMBOY_CREAM.get(), 1 + context.getRandom().nextInt(2)));
        }
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC;
    }
}
