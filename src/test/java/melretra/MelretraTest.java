/*
 * Drives the mod through stub server ticks and commands, checking chase targeting, the WhoSEES
 * command and id namespacing. Mods load once per class, so the tick and command handlers are
 * already registered when each test instance builds its server, whose constructor registers the
 * commands.
 */
package melretra;

import static org.junit.Assert.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.BeforeClass;
import org.junit.Test;

public class MelretraTest {
	private final ServerLevel level = new ServerLevel();
	private final MinecraftServer server = new MinecraftServer(level);

	@BeforeClass
	public static void load() throws Exception {
		MinecraftServer.loadMods();
	}

	private ServerPlayer player(double x) {
		var player = new ServerPlayer(level, x);
		server.players.add(player);
		return player;
	}

	/**
	 * Expects no target after 19 ticks, then runs the 20th.
	 */
	private void second(Mob mob) {
		for (int tick = 1; tick < 20; tick++)
			server.tick();
		assertNull(mob.target);
		server.tick();
	}

	@Test
	public void mobsChaseTheirNearestEligiblePlayer() {
		// The test expects these three players to be skipped: one is in another level, one is
		// creative and one is a spectator.
		server.players.add(new ServerPlayer(new ServerLevel(), 5));
		player(5).creative = true;
		player(5).spectator = true;
		// This player ties with the one at 4, since both are one block from the zombie; the test
		// expects the player added first.
		ServerPlayer nearest = player(6);
		player(4);
		Mob zombie = new Zombie(level, 5), sheep = new Mob(level, 8), lamb = new Mob(level, 7);
		second(zombie);
		assertSame(nearest, zombie.target);
		assertSame(nearest, zombie.goal);
		assertEquals(1.2, zombie.speed, 0);
		assertEquals(1, server.dispatcher.execute("WhoSEES", new CommandSourceStack(2)));
		second(sheep);
		server.dispatcher.execute("WhoSEES", new CommandSourceStack(2));
		assertEquals(Melretra.Mode.HOSTILE_NEUTRAL, Melretra.CURRENT_MODE);
		assertEquals(18, nearest.health, 0);
	}

	@Test
	public void whoSEESIsUnknownBelowGameMasters() {
		// Permission 1 is below the gamemaster level 2, so the stub dispatcher reports the command
		// as unknown.
		assertThrows(IllegalArgumentException.class, () -> server.dispatcher.execute("WhoSEES", new CommandSourceStack(1)));
	}

	@Test
	public void idIsInTheModNamespace() {
		assertEquals("melretra:x", Melretra.id("x").id());
	}
}
