// Stand-in for Minecraft's Entity: a level, a position on one axis.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class Entity {
	private final ServerLevel level;
	private final double x;

	public Entity(ServerLevel level, double x) {
		this.level = level;
		this.x = x;
		level.add(this);
	}

	public ServerLevel level() { return level; }
	/**
	 * One axis, unlike Minecraft's three-dimensional distance.
	 */
	public float distanceTo(Entity entity) { return (float) Math.abs(x - entity.x); }
}
