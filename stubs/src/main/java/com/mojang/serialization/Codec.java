// Stand-in for DataFixerUpper's Codec: decodes a value from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A parse(JsonElement input);

    /** A codec that decodes any input to the given value. */
    static <A> Codec<A> unit(A value) {
        return input -> value;
    }
}
