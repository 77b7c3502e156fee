// Stand-in for JEI: it calls each @JeiPlugin's register methods with one recording registration, which
// is also the GUI helper, the layout builder and the drawables, then lays out and draws every recipe.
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
	private final Object proxy = Proxy.newProxyInstance(Jei.class.getClassLoader(), new Class<?>[] {IRecipeCategoryRegistration.class,
			IRecipeRegistration.class, IRecipeCatalystRegistration.class, IGuiHandlerRegistration.class, IJeiHelpers.class, IGuiHelper.class,
			IRecipeLayoutBuilder.class, IRecipeSlotBuilder.class, IDrawable.class, IFocusGroup.class, IRecipeSlotsView.class}, this);

	private <T> T registration() { return (T) proxy; }

	public static Jei run() throws Exception {
		Jei jei = new Jei();
		for (Class<?> type : Game.annotated(JeiPlugin.class)) {
			IModPlugin plugin = (IModPlugin) type.getConstructor().newInstance();
			jei.calls.add(List.of("getPluginUid", plugin.getPluginUid()));
			plugin.registerCategories(jei.registration());
			plugin.registerRecipes(jei.registration());
			plugin.registerRecipeCatalysts(jei.registration());
			plugin.registerGuiHandlers(jei.registration());
		}
		List<IRecipeCategory> categories = new ArrayList<>();
		for (List<Object> call : List.copyOf(jei.calls)) {
			for (IRecipeCategory category : call.get(0).equals("addRecipeCategories") ? (List<IRecipeCategory>) call.get(1) : List.<IRecipeCategory>of()) {
				categories.add(category);
				jei.calls.add(List.of("category", category.getTitle().getString(), category.getWidth(), category.getHeight(), category.getRecipeType().getUid()));
			}
			for (IRecipeCategory category : categories) {
				for (Object recipe : call.get(0).equals("addRecipes") && category.getRecipeType() == call.get(1) ? (List<?>) call.get(2) : List.of()) {
					category.setRecipe(jei.registration(), recipe, jei.registration());
					category.draw(recipe, jei.registration(), new GuiGraphics(), 0, 0);
				}
			}
		}
		return jei;
	}

	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
		List<Object> call = new ArrayList<>(List.of(method.getName()));
		for (Object arg : args == null ? new Object[0] : args) call.add(arg instanceof Object[] array ? List.of(array) : arg);
		calls.add(call);
		return method.getReturnType() == void.class ? null : proxy;
	}
}
