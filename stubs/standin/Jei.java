// Stand-in for JEI's runtime: finds the @JeiPlugin classes and calls their register methods with one
// recording registration, which also serves as the GUI helper, the layout builder and the drawables.
package standin;

import java.lang.reflect.*;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.gui.*;

public final class Jei implements InvocationHandler {
	/** Every call made to the registration, as the method's name and its arguments. */
	public final List<List<Object>> calls = new ArrayList<>();
	private final Object registration = Proxy.newProxyInstance(Jei.class.getClassLoader(), new Class<?>[] {IRecipeCategoryRegistration.class,
			IRecipeRegistration.class, IRecipeCatalystRegistration.class, IGuiHandlerRegistration.class, IJeiHelpers.class, IGuiHelper.class,
			IRecipeLayoutBuilder.class, IRecipeSlotBuilder.class, IDrawable.class, IFocusGroup.class, IRecipeSlotsView.class}, this);

	public static Jei run() throws Exception {
		Jei jei = new Jei();
		for (Class<?> type : Game.annotated(JeiPlugin.class)) {
			IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
			jei.calls.add(List.of("getPluginUid", plugin.getPluginUid()));
			plugin.registerCategories((IRecipeCategoryRegistration) jei.registration);
			plugin.registerRecipes((IRecipeRegistration) jei.registration);
			plugin.registerRecipeCatalysts((IRecipeCatalystRegistration) jei.registration);
			plugin.registerGuiHandlers((IGuiHandlerRegistration) jei.registration);
		}
		return jei;
	}

	/** Lays out and draws the recipe through the category registered for its type. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void layout(RecipeType<?> type, Object recipe) {
		for (List<Object> call : List.copyOf(calls)) {
			for (Object category : call.get(0).equals("addRecipeCategories") ? (List<?>) call.get(1) : List.of()) {
				if (((IRecipeCategory) category).getRecipeType() == type) {
					((IRecipeCategory) category).setRecipe((IRecipeLayoutBuilder) registration, recipe, (IFocusGroup) registration);
					((IRecipeCategory) category).draw(recipe, (IRecipeSlotsView) registration, new GuiGraphics(), 0, 0);
				}
			}
		}
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
		List<Object> call = new ArrayList<>(List.of(method.getName()));
		for (Object arg : args == null ? new Object[0] : args) call.add(arg instanceof Object[] array ? List.of(array) : arg);
		calls.add(call);
		return method.getReturnType() == void.class ? null : proxy;
	}
}
