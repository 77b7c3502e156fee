// Stand-in.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.*;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider) { this.generator = generator; this.lookupProvider = lookupProvider; }
	public DataGenerator getGenerator() { return generator; }
	public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
	public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
	/**
	 * Both sides are always included here, while NeoForge's answers depend on the data run's
	 * arguments.
	 */
	public boolean includeClient() { return true; }
	public boolean includeServer() { return true; }
}
