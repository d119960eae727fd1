/** Stand-in for the Minecraft server, and the start. */
package net.minecraft.server;

import com.dalbevo.TypeAdderCommands;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

public record MinecraftServer(RegistryAccess registryAccess, Commands getCommands) {
    /**
     * Builds the type registry from the arguments, then runs each input line as a level-4 command
     * until input ends.
     */
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer(new RegistryAccess(), new Commands());
        Registry<Object> types = new Registry<>();
        for (String id : args) {
            types.put(ResourceLocation.tryParse(id), new Object());
        }
        if (args.length > 0) {
            server.registryAccess.put(ResourceLocation.fromNamespaceAndPath("pixelmon", "battle/type"), types);
        }
        TypeAdderCommands.onRegisterCommands(new RegisterCommandsEvent(server.getCommands));
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            server.getCommands.performPrefixedCommand(new CommandSourceStack(server, 4), input.nextLine());
        }
    }
}
