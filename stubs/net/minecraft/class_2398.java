// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

/**
 * Only two of Minecraft's particle types exist here.
 */
public final class class_2398 {
    public static final class_2394 field_11205 = new class_2394("crit");
    public static final class_2394 field_11226 = new class_2394("entity_effect");
}
