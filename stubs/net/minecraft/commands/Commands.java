// Stand-in for Minecraft's Commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Literal;
import java.util.function.Predicate;

public class Commands {
	public static final int LEVEL_GAMEMASTERS = 2;

	/**
	 * Returns a record here, not a LiteralArgumentBuilder.
	 */
	public static Literal<CommandSourceStack> literal(String name) { return new Literal<>(name, source -> true, null); }
	public static Predicate<CommandSourceStack> hasPermission(int level) { return source -> source.permissionLevel() >= level; }
}
