// Brigadier stand-in: walks the command tree word by word, a literal before an argument.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S, ?> node = root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : node.children) {
                // An argument takes any word unless a literal matches; Brigadier also tries the
                // next argument child when one fails to parse.
                boolean matches = child instanceof LiteralArgumentBuilder<?> literal ? literal.literal.equals(word) : next == null;
                if (matches && child.requirement.test(source)) next = child;
            }
            node = next;
            if (node == null) break;
            if (node instanceof RequiredArgumentBuilder<?, ?> argument) arguments.put(argument.name, argument.type.parse(word));
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
