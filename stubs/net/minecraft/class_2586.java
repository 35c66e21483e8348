// Stand-in for Minecraft's BlockEntity (class_2586): named by Block.getDroppedStacks only.
package net.minecraft;

public class class_2586 {
}
