// Stand-in for Minecraft's Mob (a plain one is passive). No AI.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class Mob extends Entity {
	public Entity target, goal;
	public double speed;

	public Mob(ServerLevel level, double x) { super(level, x); }
	public void setTarget(Entity target) { this.target = target; }
	public Mob getNavigation() { return this; }
	/**
	 * Only records goal and speed; Minecraft plans a path.
	 */
	public void moveTo(Entity goal, double speed) { this.goal = goal; this.speed = speed; }
}
