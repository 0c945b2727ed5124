// Minecraft 1.21.1 stand-in: the console shows no style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record MutableComponent(String getString) implements Component {
    public MutableComponent withStyle(ChatFormatting format) { return this; }
}
