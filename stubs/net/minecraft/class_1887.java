// Stand-in for Minecraft's Enchantment (class_1887): the stand-in needs only its registry entry.
package net.minecraft;

public class class_1887 {
}
