// Stand-in for Minecraft's server, and the start.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Zombie;

public class MinecraftServer {
	private final ServerLevel[] levels;
	public final ArrayList<ServerPlayer> players = new ArrayList<>();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public MinecraftServer(ServerLevel... levels) {
		this.levels = levels;
		// Registration callbacks run once per construction, with null context arguments.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
	}

	public ServerLevel[] getAllLevels() { return levels; }
	/**
	 * Returns the server itself, not a PlayerList.
	 */
	public MinecraftServer getPlayerList() { return this; }
	public ArrayList<ServerPlayer> getPlayers() { return players; }
	/**
	 * Only end-tick handlers run.
	 */
	public void tick() { ServerTickEvents.END_SERVER_TICK.forEach(handler -> handler.onEndTick(this)); }

	// Fabric Loader's part: runs the main entrypoint in fabric.mod.json.
	public static void loadMods() throws Exception {
		String manifest = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		// Takes the first quoted string after "main"; the real Loader parses JSON entrypoints.
		String main = manifest.split("\"main\"")[1].split("\"")[1];
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		var level = new ServerLevel();
		var server = new MinecraftServer(level);
		var player = new ServerPlayer(level, 0);
		server.players.add(player);
		Mob zombie = new Zombie(level, 10), mob = new Mob(level, 1);
		for (var command : args)
			server.dispatcher.execute(command, new CommandSourceStack(4));
		for (int tick = 0; tick < 20; tick++)
			server.tick();
		System.out.println("Zombie chases: " + (zombie.target == player) + ", mob chases: " + (mob.target == player) + ", health " + player.health);
	}
}
