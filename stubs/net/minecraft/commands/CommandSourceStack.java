// Stand-in for Minecraft's CommandSourceStack: a permission level.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(int permissionLevel) {
	/**
	 * Prints and ignores broadcast, unlike Minecraft, which messages the source.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) { System.out.println(message.get().getString()); }
}
