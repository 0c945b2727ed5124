package com.dorlator.loot;

import com.dorlator.DorlaTor;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

/**
 * Adds a pool yielding one to two Femboy Cream items to the targeted chest loot tables,
 * implemented as a Fabric loot table modifier.
 */
public final class VillageLoot {
    private VillageLoot() {}

    /** The loot tables that receive the extra pool. */
    private static final Set<class_5321<class_52>> TARGETS = Set.of(
            class_39.field_16748,
            class_39.field_16752,
            class_39.field_16753,
            class_39.field_16754,
            class_39.field_16749,
            class_39.field_17009,
            class_39.field_17012,
            class_39.field_16751,
            class_39.field_18007,
            class_39.field_17108,
            class_39.field_17010,
            class_39.field_17011,
            class_39.field_16750,
            class_39.field_17109,
            class_39.field_17107,
            class_39.field_434);

    /**
     * Call once; each call registers another listener, which would add the pool to a table again.
     */
    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Every loot table passes through this event, and tables outside TARGETS are left
            // unchanged.
            if (!TARGETS.contains(key)) return;

            // Each chest gets one roll of FEMBOY_CREAM, with a count between 1 and 2.
            class_55.class_56 pool = class_55.method_347()
                    // Rolled once per chest generation.
                    .method_352(class_44.method_32448(1.0F))
                    .method_351(class_77.method_411(DorlaTor.FEMBOY_CREAM)
                            .method_438(class_141.method_621(class_5662.method_32462(1.0F, 2.0F))));

            // Added as an extra pool, so the table's existing loot is kept and this item comes on
            // top.
            tableBuilder.pool(pool.method_355());
        });
    }
}
