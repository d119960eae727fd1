/*
 * Registers an operator-only "typeadder" command tree when the server registers commands, with
 * subcommands that list, inspect or reload the Pixelmon battle-type registry. The dispatcher
 * routes each subcommand to its own handler. Each handler reads from the command source's server
 * and replies in chat. It returns a count that becomes the command's result.
 */
package com.dalbevo;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = TypeAdder.MODID)
public final class TypeAdderCommands {

    /**
     * The element type is left as Object, so the registry is found by key at runtime and no
     * Pixelmon class is referenced here.
     */
    private static final ResourceKey<Registry<Object>> PIXELMON_TYPE_REGISTRY =
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("pixelmon", "battle/type"));

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        register(event.getDispatcher());
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 2 gates every subcommand. The id argument uses greedyString because a
        // namespaced id contains a colon, which a single-word string argument would reject.
        dispatcher.register(Commands.literal("typeadder")
                .requires(src -> src.hasPermission(2))

                .then(Commands.literal("list")
                        .executes(ctx -> listTypes(ctx.getSource())))

                .then(Commands.literal("dump")
                        .then(Commands.argument("id", StringArgumentType.greedyString())
                                .executes(ctx -> dumpType(ctx.getSource(), StringArgumentType.getString(ctx, "id")))))

                .then(Commands.literal("reload")
                        .executes(ctx -> reloadDatapacks(ctx.getSource())))
        );
    }

    private static int reloadDatapacks(CommandSourceStack source) {
        // Runs the vanilla "reload" command as this same source, so its permission check and chat
        // output apply. This handler returns 1 whatever that command does.
        source.getServer().getCommands().performPrefixedCommand(source, "reload");
        source.sendSuccess(() -> Component.literal(
                        "Reload triggered. If you changed type icons/lang, clients must re-apply the resource pack or reconnect."
                ).withStyle(ChatFormatting.YELLOW),
                false
        );
        return 1;
    }

    private static int listTypes(CommandSourceStack source) {
        Registry<?> reg;
        try {
            // registryOrThrow throws when the key is absent, so the failure is caught and
            // reported, and 0 is returned.
            reg = source.getServer().registryAccess().registryOrThrow(PIXELMON_TYPE_REGISTRY);
        } catch (Exception e) {
            source.sendFailure(Component.literal("Pixelmon type registry not found (is Pixelmon loaded?): pixelmon:battle/type"));
            return 0;
        }

        // Sorting by the full "namespace:path" string keeps the listing order stable between runs.
        List<ResourceLocation> keys = reg.keySet().stream()
                .sorted(Comparator.comparing(ResourceLocation::toString))
                .collect(Collectors.toList());

        source.sendSuccess(() -> Component.literal("Pixelmon Types (" + keys.size() + "):")
                .withStyle(ChatFormatting.GOLD), false);

        int perLine = 6;
        // Six ids per chat line. With 14 keys, the slices are [0,6), [6,12) and [12,14), giving
        // lines of 6, 6 and 2 ids.
        for (int i = 0; i < keys.size(); i += perLine) {
            List<ResourceLocation> slice = keys.subList(i, Math.min(i + perLine, keys.size()));
            String line = slice.stream().map(ResourceLocation::toString).collect(Collectors.joining(", "));
            source.sendSuccess(() -> Component.literal(line).withStyle(ChatFormatting.GRAY), false);
        }

        // The number of types becomes the command result. An empty registry still prints the
        // header with a count of 0.
        return keys.size();
    }

    private static int dumpType(CommandSourceStack source, String rawId) {
        // tryParse returns null for malformed ids instead of throwing.
        ResourceLocation id = ResourceLocation.tryParse(rawId);
        if (id == null) {
            source.sendFailure(Component.literal("Invalid id: " + rawId));
            return 0;
        }

        // Unlike listTypes, this lookup is not caught, so a missing registry surfaces as a command
        // error.
        Registry<?> reg = source.getServer().registryAccess().registryOrThrow(PIXELMON_TYPE_REGISTRY);
        Optional<?> opt = reg.getOptional(id);
        if (opt.isEmpty()) {
            source.sendFailure(Component.literal("Type not found: " + id));
            return 0;
        }

        Object value = opt.get();
        source.sendSuccess(() -> Component.literal("Found type: " + id).withStyle(ChatFormatting.GREEN), false);
        // Only the runtime class name of the entry is shown, not its fields.
        source.sendSuccess(() -> Component.literal("Class: " + value.getClass().getName()).withStyle(ChatFormatting.DARK_GRAY), false);
        return 1;
    }
}
