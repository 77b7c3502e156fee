// Stand-in: named values kept in memory.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends HashMap<String, Object> {
	public void putInt(String key, int value) { put(key, value); }
	public int getInt(String key) { return (int) getOrDefault(key, 0); }
}
