/** Stand-in for Minecraft's commands; its reload has nothing to reload. */
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.arguments.StringArgumentType;
import net.minecraft.network.chat.Component;

public class Commands extends CommandDispatcher<CommandSourceStack> {
    public Commands() {
        register(literal("reload").executes(context -> 0));
    }

    public static Node<CommandSourceStack> literal(String name) {
        return new Node<>(name, false);
    }

    /**
     * The type is ignored, so every argument node matches any one word.
     */
    public static Node<CommandSourceStack> argument(String name, StringArgumentType type) {
        return new Node<>(name, true);
    }

    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            execute(command.replaceFirst("^/", ""), source);
        } catch (RuntimeException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }
}
