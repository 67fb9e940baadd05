// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

/**
 * Only two events exist here, unlike Minecraft's.
 */
public final class class_3417 {
    public static final class_3414 field_14833 = new class_3414("block.anvil.land");
    public static final class_3414 field_14627 = new class_3414("entity.experience_orb.pickup");
}
