// Stand-in for JEI: one recording registration, which also serves as GUI helper, layout builder and drawable.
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
		Map<Object, IRecipeCategory> categories = new HashMap<>();
		for (List<Object> call : List.copyOf(jei.calls)) {
			for (IRecipeCategory category : call.get(0).equals("addRecipeCategories") ? (List<IRecipeCategory>) call.get(1) : List.<IRecipeCategory>of()) {
				categories.put(category.getRecipeType(), category);
				jei.calls.add(List.of("category", category.getTitle().getString(), category.getWidth(), category.getHeight()));
			}
			for (Object recipe : call.get(0).equals("addRecipes") ? (List<?>) call.get(2) : List.of()) {
				categories.get(call.get(1)).setRecipe(jei.registration(), recipe, jei.registration());
				categories.get(call.get(1)).draw(recipe, jei.registration(), new GuiGraphics(), 0, 0);
			}
		}
		return jei;
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		List<Object> call = new ArrayList<>(List.of(method.getName()));
		for (Object arg : args == null ? new Object[0] : args) call.add(arg instanceof Object[] array ? List.of(array) : arg);
		calls.add(call);
		// Each non-void call returns this one proxy, so helpers, builders and drawables only
		// record calls instead of laying out or drawing as JEI does.
		return method.getReturnType() == void.class ? null : proxy;
	}
}
