// Stand-in for Minecraft's RecipeType (class_3956): the smelting type this mod asks for.
package net.minecraft;

public record class_3956(String id) {
	public static final class_3956 field_17546 = new class_3956("minecraft:smelting");
}
