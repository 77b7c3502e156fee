// Stand-in.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.ingredients.*;
import net.minecraft.resources.*;

public interface IGuiHelper {
	IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height);
	<V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient);
}
