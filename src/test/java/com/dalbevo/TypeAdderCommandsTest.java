/*
 * Drives MinecraftServer.main end to end: each test pipes command lines in as standard input,
 * passes type ids as start-up arguments and compares everything printed with the expected text.
 */
package com.dalbevo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;

public class TypeAdderCommandsTest {
    /**
     * System.out is put back only after main returns, which happens once the piped commands run
     * out of lines.
     */
    private static String run(String commands, String... types) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(printed));
        MinecraftServer.main(types);
        System.setOut(console);
        return printed.toString();
    }

    public void testList() {
        // Seven ids given out of order are expected back sorted, six to a line.
        assert run("/typeadder list",
                "pixelmon:water pixelmon:fire pixelmon:grass pixelmon:ice pixelmon:dragon pixelmon:ghost pixelmon:dark".split(" "))
                .equals("Pixelmon Types (7):\npixelmon:dark, pixelmon:dragon, pixelmon:fire, pixelmon:ghost, "
                        + "pixelmon:grass, pixelmon:ice\npixelmon:water\n");
    }

    public void testDump() {
        assert run("typeadder dump pixelmon:fire", "pixelmon:fire")
                .equals("Found type: pixelmon:fire\nClass: java.lang.Object\n");
    }

    public void testReload() {
        assert run("typeadder reload").startsWith("Reload triggered.");
    }
}
