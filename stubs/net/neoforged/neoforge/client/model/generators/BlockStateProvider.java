// Stand-in: writes blockstates, block models and item models as it is asked for them.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) { this.output = output; this.modid = modid; }
	protected abstract void registerStatesAndModels();
	public void run() { registerStatesAndModels(); }
	private void save(String folder, Block block, String json) { DataProvider.save(output, "assets/" + modid + "/" + folder + BuiltInRegistries.BLOCK.getKey(block).getPath(), json); }
	public ModelFile cubeAll(Block block) {
		ModelFile model = new ModelFile.UncheckedModelFile(modid + ":block/" + BuiltInRegistries.BLOCK.getKey(block).getPath());
		save("models/block/", block, "{\"parent\": \"minecraft:block/cube_all\", \"textures\": {\"all\": \"" + model.getLocation() + "\"}}");
		return model;
	}
	public void simpleBlockWithItem(Block block, ModelFile model) {
		// Files are written at once here, while NeoForge collects the models and writes them all
		// at the end of run.
		save("blockstates/", block, "{\"variants\": {\"\": {\"model\": \"" + model.getLocation() + "\"}}}");
		simpleBlockItem(block, model);
	}
	public void simpleBlockItem(Block block, ModelFile model) { save("models/item/", block, "{\"parent\": \"" + model.getLocation() + "\"}"); }
}
