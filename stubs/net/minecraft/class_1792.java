// Stand-in for Minecraft's Item: an id, its display name and its durability.
package net.minecraft;

public class class_1792 {
    public final String id, displayName;
    public final int maxDamage;

    public class_1792(String id, String displayName, int maxDamage) {
        this.id = id;
        this.displayName = displayName;
        this.maxDamage = maxDamage;
    }
}
