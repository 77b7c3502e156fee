// Stand-in: the tab is its own builder.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	private final List<ItemStack> displayItems = new ArrayList<>();
	private Supplier<ItemStack> icon;
	private Component title;
	private DisplayItemsGenerator generator;
	public static CreativeModeTab builder() { return new CreativeModeTab(); }
	public CreativeModeTab icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }
	public CreativeModeTab title(Component title) { this.title = title; return this; }
	public CreativeModeTab displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
	public CreativeModeTab build() { return this; }
	public Component getDisplayName() { return title; }
	/**
	 * Calls the supplier on every call, while Minecraft computes the icon once and caches it.
	 */
	public ItemStack getIconItem() { return icon.get(); }
	public Collection<ItemStack> getDisplayItems() { return displayItems; }
	public void buildContents(ItemDisplayParameters parameters) { displayItems.clear(); generator.accept(parameters, displayItems::add); }
	public record ItemDisplayParameters() {
	}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}
}
