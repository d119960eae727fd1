/** Stand-in for Brigadier's string argument. */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public class StringArgumentType {
    /**
     * Unlike Brigadier's greedy string, this matches a single word.
     */
    public static StringArgumentType greedyString() {
        return new StringArgumentType();
    }

    public static String getString(Context<?> context, String name) {
        return context.arguments().get(name);
    }
}
