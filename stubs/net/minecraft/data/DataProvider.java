// Stand-in: a provider writes its files when run.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
	void run();
	static void save(PackOutput output, String file, String json) {
		try {
			Path path = output.getOutputFolder().resolve(file + ".json");
			Files.writeString(Files.createDirectories(path.getParent()).resolve(path.getFileName()), json + "\n");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
