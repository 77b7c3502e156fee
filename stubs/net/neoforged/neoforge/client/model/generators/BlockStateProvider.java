// Stand-in.
package net.neoforged.neoforge.client.model.generators;

import java.io.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	private final Map<String, String> files = new LinkedHashMap<>();
	public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) { this.output = output; this.modid = modid; }
	protected abstract void registerStatesAndModels();
	private String path(Block block) { return BuiltInRegistries.BLOCK.getKey(block).getPath(); }
	public ModelFile cubeAll(Block block) {
		String name = modid + ":block/" + path(block);
		files.put("models/block/" + path(block), "{\"parent\": \"minecraft:block/cube_all\", \"textures\": {\"all\": \"" + name + "\"}}");
		return new ModelFile.UncheckedModelFile(name);
	}
	public void simpleBlockWithItem(Block block, ModelFile model) {
		files.put("blockstates/" + path(block), "{\"variants\": {\"\": {\"model\": \"" + model.getLocation() + "\"}}}");
		simpleBlockItem(block, model);
	}
	public void simpleBlockItem(Block block, ModelFile model) {
		files.put("models/item/" + path(block), "{\"parent\": \"" + model.getLocation() + "\"}");
	}
	public void run() throws IOException {
		files.clear();
		registerStatesAndModels();
		for (Map.Entry<String, String> file : files.entrySet()) DataProvider.save(output, "assets/" + modid + "/" + file.getKey(), file.getValue());
	}
}
