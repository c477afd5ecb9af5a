// Stand-in for Minecraft's ServerPlayer: survival by default.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
	public boolean creative, spectator;
	public float health = 20;

	public ServerPlayer(ServerLevel level, double x) { super(level, x); }
	public boolean isCreative() { return creative; }
	public boolean isSpectator() { return spectator; }
	/**
	 * Subtracts the raw amount; real hurtServer applies armor and invulnerability.
	 */
	public void hurtServer(ServerLevel level, Entity source, float amount) { health -= amount; }
}
