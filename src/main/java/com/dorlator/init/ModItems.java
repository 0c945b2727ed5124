/*
 * Registers the mod's single item, femboy_cream, through a deferred register under the dorlator
 * namespace. The item stacks to 16 and is edible.
 */
package com.dorlator.init;

import com.dorlator.item.DorlaTorItem;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    /**
     * Entries only register once this register is attached to the mod event bus.
     */
    public static final DeferredRegister.Items ITEMS =
        DeferredRegister.createItems("dorlator");

    /**
     * Registered as dorlator:femboy_cream; the supplier runs during registration, not at class
     * load.
     */
    public static final DeferredItem<Item> FEMBOY_CREAM =
        ITEMS.register("femboy_cream",
            () -> new DorlaTorItem(new Item.Properties()
                .stacksTo(16)
                .food(DorlaTorItem.FOOD)));
}
