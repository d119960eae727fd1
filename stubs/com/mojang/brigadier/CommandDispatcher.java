/** Stand-in for Brigadier's command dispatcher. */
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", false);

    public void register(Node<S> node) {
        root.then(node);
    }

    /**
     * Matches one space-separated word per level and throws IllegalArgumentException on no match,
     * unlike Brigadier, which parses the input and throws CommandSyntaxException.
     */
    public int execute(String input, S source) {
        Node<S> node = root;
        Map<String, String> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            node = node.children.stream()
                    .filter(child -> child.requirement.test(source) && (child.argument || child.name.equals(word)))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command: " + word));
            arguments.put(node.name, word);
        }
        return node.command.applyAsInt(new Context<>(source, arguments));
    }

    public static class Node<S> {
        String name;
        boolean argument;
        List<Node<S>> children = new ArrayList<>();
        Predicate<S> requirement = source -> true;
        ToIntFunction<Context<S>> command = context -> {
            throw new IllegalArgumentException("Unknown or incomplete command");
        };

        public Node(String name, boolean argument) {
            this.name = name;
            this.argument = argument;
        }

        public Node<S> then(Node<S> child) {
            children.add(child);
            return this;
        }

        public Node<S> requires(Predicate<S> requirement) {
            this.requirement = requirement;
            return this;
        }

        public Node<S> executes(ToIntFunction<Context<S>> command) {
            this.command = command;
            return this;
        }
    }

    public record Context<S>(S getSource, Map<String, String> arguments) {
    }
}
