/*
 * Marks the mod's entry class and holds its mod id.
 */
package com.dalbevo;

import net.neoforged.fml.common.Mod;

@Mod(TypeAdder.MODID)
public final class TypeAdder {
    public static final String MODID = "typeadder";
}
