// Stand-in.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.*;

public interface IGuiHandlerRegistration {
	void addRecipeClickArea(Class<?> containerScreenClass, int xPos, int yPos, int width, int height, RecipeType<?>... recipeTypes);
}
