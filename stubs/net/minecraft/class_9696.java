// Stand-in for Minecraft's SingleStackRecipeInput (class_9696): one stack as a recipe's input.
package net.minecraft;

public record class_9696(class_1799 comp_2676) implements class_9695 {

	@Override
	public class_1799 method_59984(int slot) {
		// Any slot gives the stack here; the game throws unless slot is 0.
		return comp_2676;
	}
}
