// Stand-in for Minecraft's Zombie: a hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;

public class Zombie extends Mob implements Enemy {
	public Zombie(ServerLevel level, double x) { super(level, x); }
}
