// Stand-in.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;

public abstract class BlockTagsProvider implements DataProvider {
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final Map<TagKey<Block>, List<Block>> tags = new LinkedHashMap<>();
	public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) { this.output = output; this.lookupProvider = lookupProvider; }
	protected abstract void addTags(HolderLookup.Provider provider);
	protected TagAppender tag(TagKey<Block> tag) { return new TagAppender(tags.computeIfAbsent(tag, key -> new ArrayList<>())); }
	public void run() {
		tags.clear();
		addTags(lookupProvider.join());
		// Each entry is written with the block's toString, while NeoForge writes the block's
		// registry id.
		tags.forEach((tag, blocks) -> DataProvider.save(output, "data/" + tag.location().getNamespace() + "/tags/block/" + tag.location().getPath(),
				"{\"values\": " + blocks.stream().map(block -> "\"" + block + "\"").toList() + "}"));
	}
	public record TagAppender(List<Block> values) {
		public TagAppender add(Block block) { values.add(block); return this; }
	}
}
