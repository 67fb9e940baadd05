// Stand-in for Minecraft's Items: those the stand-in player carries.
package net.minecraft;

/**
 * Only eight items, not registered anywhere, where Minecraft's Items registers them all.
 */
public final class class_1802 {
    public static final class_1792 field_8162 = new class_1792("air", "Air", 0);
    public static final class_1792 field_8287 = new class_1792("experience_bottle", "Bottle o' Enchanting", 0);
    public static final class_1792 field_8802 = new class_1792("diamond_sword", "Diamond Sword", 1561);
    public static final class_1792 field_20391 = new class_1792("stone", "Stone", 0);
    public static final class_1792 field_8805 = new class_1792("diamond_helmet", "Diamond Helmet", 363);
    public static final class_1792 field_8058 = new class_1792("diamond_chestplate", "Diamond Chestplate", 528);
    public static final class_1792 field_8348 = new class_1792("diamond_leggings", "Diamond Leggings", 495);
    public static final class_1792 field_8285 = new class_1792("diamond_boots", "Diamond Boots", 429);
}
