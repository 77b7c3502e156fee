// Stand-in.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import net.minecraft.resources.*;

public interface IModPlugin {
	ResourceLocation getPluginUid();
	/**
	 * These methods are abstract here, while JEI gives IModPlugin's registration methods default
	 * bodies.
	 */
	void registerCategories(IRecipeCategoryRegistration registration);
	void registerRecipes(IRecipeRegistration registration);
	void registerRecipeCatalysts(IRecipeCatalystRegistration registration);
	void registerGuiHandlers(IGuiHandlerRegistration registration);
}
