// DataFixerUpper stand-in: the unit codec, decoded from a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;

import java.util.function.Supplier;

public record MapCodec<A>(Supplier<A> value) {
    public static <A> MapCodec<A> unit(Supplier<A> value) { return new MapCodec<>(value); }

    public A decode(JsonObject input) { return value.get(); }
}
