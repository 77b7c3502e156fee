// Stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;

public class GuiGraphics {
	public final List<Blit> blits = new ArrayList<>();
	/**
	 * Records each call in a list instead of drawing anything.
	 */
	public void blit(ResourceLocation atlasLocation, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
		blits.add(new Blit(atlasLocation, x, y, uOffset, vOffset, uWidth, vHeight));
	}
	public record Blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
	}
}
