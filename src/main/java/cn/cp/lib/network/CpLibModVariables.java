/*
 * Holds state shared by the procedures: a static crop-mapping string that starts empty, and an
 * attachment type whose default is a fresh PlayerVariables with zeroed fields.
 */
package cn.cp.lib.network;

import cn.cp.lib.CpLibMod;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.class_2960;

public class CpLibModVariables {
	public static String common_crop_mappings = "";
	/**
	 * Defaulted, so getAttachedOrCreate on an entity without the data creates a PlayerVariables
	 * rather than giving null.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentRegistry.createDefaulted(class_2960.method_60655(CpLibMod.MODID, "player_variables"), PlayerVariables::new);

	public static class PlayerVariables {
		public double block_x = 0;
		public double block_y = 0;
		public double block_z = 0;
		public double extracting_count = 0;
		/**
		 * Set by markSyncDirty after a change; nothing in this class clears it.
		 */
		public boolean syncDirty = false;

		public void markSyncDirty() {
			syncDirty = true;
		}
	}
}
