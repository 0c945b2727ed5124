// Minecraft 1.21.1 stand-in.
package net.minecraft.network;

/**
 * Unlike Minecraft's, holds no registry access.
 */
public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
}
