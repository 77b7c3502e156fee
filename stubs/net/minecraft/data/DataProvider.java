// Stand-in.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface DataProvider {
	void run() throws IOException;
	static void save(PackOutput output, String file, String json) throws IOException {
		Path path = output.getOutputFolder().resolve(file + ".json");
		Files.createDirectories(path.getParent());
		Files.writeString(path, json + "\n");
	}
}
