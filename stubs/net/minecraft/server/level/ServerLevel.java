// Stand-in for Minecraft's ServerLevel: its entities.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerLevel extends java.util.ArrayList<Entity> {
	public ServerLevel getAllEntities() { return this; }
	public ServerLevel damageSources() { return this; }
	/**
	 * Returns the mob, not a DamageSource.
	 */
	public Entity mobAttack(Entity mob) { return mob; }
}
