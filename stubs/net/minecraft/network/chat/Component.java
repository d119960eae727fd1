/** Stand-in for Minecraft's chat text. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }

    /**
     * Ignores the colour, unlike Minecraft.
     */
    default Component withStyle(ChatFormatting colour) {
        return this;
    }
}
