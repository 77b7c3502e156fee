// Stand-in.
package net.minecraft.network;

import java.nio.*;
import java.nio.charset.*;
import net.minecraft.core.*;

public class RegistryFriendlyByteBuf {
	private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
	private int readerIndex;
	/**
	 * Writes a fixed four-byte int, unlike Minecraft's VarInt, which takes one to five bytes.
	 */
	public RegistryFriendlyByteBuf writeVarInt(int value) { bytes.putInt(value); return this; }
	public int readVarInt() { readerIndex += 4; return bytes.getInt(readerIndex - 4); }
	public RegistryFriendlyByteBuf writeUtf(String text) { byte[] utf = text.getBytes(StandardCharsets.UTF_8); writeVarInt(utf.length).bytes.put(utf); return this; }
	public String readUtf() { int length = readVarInt(); readerIndex += length; return new String(bytes.array(), readerIndex - length, length, StandardCharsets.UTF_8); }
	public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) { return writeVarInt(pos.getX()).writeVarInt(pos.getY()).writeVarInt(pos.getZ()); }
	public BlockPos readBlockPos() { return new BlockPos(readVarInt(), readVarInt(), readVarInt()); }
}
