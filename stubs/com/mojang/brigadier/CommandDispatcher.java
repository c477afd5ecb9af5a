// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> extends HashMap<String, CommandDispatcher.Literal<S>> {
	public void register(Literal<S> literal) { put(literal.name, literal); }

	public int execute(String input, S source) {
		Literal<S> literal = get(input);
		// Throws IllegalArgumentException here; real Brigadier throws CommandSyntaxException.
		if (literal == null || !literal.requirement.test(source))
			throw new IllegalArgumentException("Unknown command: " + input);
		return literal.body.applyAsInt(new Context<>(source));
	}

	public record Context<S>(S getSource) {}

	public record Literal<S>(String name, Predicate<S> requirement, ToIntFunction<Context<S>> body) {
		public Literal<S> requires(Predicate<S> requirement) { return new Literal<>(name, requirement, body); }
		public Literal<S> executes(ToIntFunction<Context<S>> body) { return new Literal<>(name, requirement, body); }
	}
}
