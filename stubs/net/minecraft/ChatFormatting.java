// Minecraft 1.21.1 stand-in.
package net.minecraft;

public enum ChatFormatting { LIGHT_PURPLE }
