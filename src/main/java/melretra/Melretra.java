package melretra;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.monster.Enemy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Once per second makes every mob in every level target and chase its nearest survival or
 * adventure player in the same level.
 */
public class Melretra implements ModInitializer {

	public static final String MOD_ID = "melretra";

	public static final Logger LOGGER =
			LoggerFactory.getLogger(MOD_ID);

	// Contador interno para processar mobs a cada 20 ticks (1 segundo)
	private int tickCounter = 0;

	@Override
	public void onInitialize() {
		LOGGER.info("Be careful, the mobs... they are angry.");

		// Evento que ocorre a cada tick do servidor (20 ticks por segundo)
		ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {

			// Incrementa o contador e só executa abaixo se passarem 20 ticks (1 segundo exato)
			tickCounter++;
			// The handler runs at the end of every server tick; with 20 ticks per second, mobs are
			// processed roughly once per second, not every tick.
			if (tickCounter < 20) {
				return;
			}
			tickCounter = 0; // Zera o contador para os próximos 20 ticks

			// Percorre todos os mundos (dimensões)
			for (ServerLevel level : server.getAllLevels()) {

				// Itera por todas as entidades do mundo
				for (Entity entity : level.getAllEntities()) {

					// Aplica apenas em Mobs
					if (entity instanceof Mob mob) {

						// Filtro de modo de jogo - analisa a variável global CURRENT_MODE
						if (CURRENT_MODE == Mode.HOSTILE_NEUTRAL) {
							// Permite que apenas mobs hostis (como Zombie, Skeleton) e neutros (como o Irongolem neutro) ataquem.
							// Animais pacíficos como porcos, vacas e ovelhas não ativam esta flag de ataque.
							if (!(mob instanceof Enemy) && !(mob instanceof NeutralMob)) {
								continue; // Pula este mob se ele for pacífico
							}
						}

						// Stays null when every player in this level is creative, spectator or the
						// level has no players, so the mob is left untouched.
						ServerPlayer nearestPlayer = null;
						double nearestDistance = Double.MAX_VALUE;

						// Localiza o jogador mais próximo na dimensão atual,
						// iterando sobre a lista de jogadores conectados no servidor ao invés de escanear todas as entidades.
						for (ServerPlayer player : server.getPlayerList().getPlayers()) {

							// Ignora jogadores de outra dimensão, em modo criativo ou espectador
							if (player.level() != level || player.isCreative() || player.isSpectator())
								continue;

							double distance = mob.distanceTo(player);
							// A strict comparison keeps the first player found when two are
							// equally near.
							if (distance < nearestDistance) {
								nearestDistance = distance;
								nearestPlayer = player;
							}
						}

						// Se avistarmos um jogador, ordenar ação para atacar e ser agressivos.
						if (nearestPlayer != null) {

							// Define o jogador como o alvo do mob.
							mob.setTarget(nearestPlayer);

							// Força o movimento do mob em direção ao jogador com velocidade superior (1.2x)
							mob.getNavigation().moveTo(nearestPlayer, 1.2);

							// Se o mob for passivo (porco, vaca, ovelha), ele causa dano direto ao jogador ao lado dele.
							boolean isPassive =
									!(mob instanceof Enemy) &&
											!(mob instanceof NeutralMob);

							// A menos de 2 blocos do jogador, o mob passivo causa 2 pontos de dano.
							if (isPassive && nearestDistance < 2.0) {
								nearestPlayer.hurtServer(
										level,
										level.damageSources().mobAttack(mob),
										2.0F
								);
							}
						}
					}
				}
			}
		});

		// Registro do comando WhoSEES
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(Commands.literal("WhoSEES")
				.requires(Commands.hasPermission(Commands.LEVEL_GAMEMASTERS)) // Ele estará disponível para quaisquer jogadores que tenham nível de permissão GM (Game Masters), incluindo OPs e Console.
				.executes(context -> {

					// Alterna entre os dois modos
					if (CURRENT_MODE == Mode.EVERYTHING) {
						// The mode is read each tick on the server thread, so a switch takes
						// effect on the next processed second without a restart.
						CURRENT_MODE = Mode.HOSTILE_NEUTRAL;

						// Informa ao admin qual modo ficou ativo
						context.getSource().sendSuccess(() -> Component.literal("Who Sees...  Hostiles and Neutrals, you are safe from the sheeps."), true);
					} else {
						CURRENT_MODE = Mode.EVERYTHING;

						context.getSource().sendSuccess(() -> Component.literal("Who Sees... Everyone."), true);
					}

					// Returning 1 reports a single successful execution to the command dispatcher.
					return 1;
				})
		));
	}

	// Enum contendo nossas modalidades para alteração
	public enum Mode {
		EVERYTHING,
		HOSTILE_NEUTRAL
	}

	// Variável global que direciona o comportamento da thread do servidor
	// Inicia no modo HOSTILE_NEUTRAL, em que os animais pacíficos não atacam
	public static Mode CURRENT_MODE = Mode.HOSTILE_NEUTRAL;

	/**
	 * Builds an identifier under this mod's namespace, e.g. id("x") gives "melretra:x".
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}
}
