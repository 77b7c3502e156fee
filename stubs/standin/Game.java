// Stand-in for the game: mod loader, server and client in one, running the mod found in the classpath
// folder that holds META-INF/neoforge.mods.toml. Its main is the README's example:
//   (no arguments)                   print what the mod registered and the recipes the client got
//   MACHINE ITEM=COUNT... [ticks=N]  place the machine, open it, shift-click the stacks in, tick (100
//                                    ticks unless told), print its slots and what its screen drew, break it
//   jei                              print what the JEI plugin registered and each recipe's layout
//   data FOLDER                      the data run, into FOLDER
package standin;

import com.google.gson.*;
import java.lang.annotation.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.registries.*;

public final class Game {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}
	private static Game instance;
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public final IEventBus modBus = BusBuilder.builder().build();
	public final Level level = new Level(false);
	public final Player player = new Player(level);

	/** Constructs the @Mod class, posts the registry events, loads the recipes and sends them to the client. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private Game() throws Exception {
		var mod = annotated(Mod.class).get(0).getConstructors()[0];
		mod.newInstance(Stream.of(mod.getParameterTypes()).map(type -> type == Dist.class ? Dist.CLIENT : modBus).toArray());
		Stream.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.RECIPE_TYPE,
				Registries.RECIPE_SERIALIZER, Registries.CREATIVE_MODE_TAB).forEach(key -> modBus.post(new RegisterEvent(key)));
		modBus.post(new RegisterMenuScreensEvent());
		for (Path file : files("assets/*/lang/en_us.json")) {
			JsonParser.parseString(Files.readString(file)).getAsJsonObject().entrySet().forEach(e -> LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
		}
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		RegistryFriendlyByteBuf packet = new RegistryFriendlyByteBuf();
		for (Path file : files("data/*/recipe/*.json")) {
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			RecipeSerializer serializer = BuiltInRegistries.RECIPE_SERIALIZER.getOrThrow(ResourceLocation.parse(json.get("type").getAsString()));
			Recipe<?> recipe = (Recipe<?>) serializer.codec().decode(json);
			recipes.add(new RecipeHolder<>(ResourceLocation.fromNamespaceAndPath(file.getName(file.getNameCount() - 3).toString(),
					file.getFileName().toString().replace(".json", "")), recipe));
			serializer.streamCodec().encode(packet.writeUtf(recipes.get(recipes.size() - 1).id().toString()).writeUtf(json.get("type").getAsString()), recipe);
		}
		level.getRecipeManager().replaceRecipes(recipes);
		List<RecipeHolder<?>> received = new ArrayList<>();
		for (RecipeHolder<?> sent : recipes) {
			ResourceLocation id = ResourceLocation.parse(packet.readUtf());
			received.add(new RecipeHolder<>(id, BuiltInRegistries.RECIPE_SERIALIZER.getOrThrow(ResourceLocation.parse(packet.readUtf())).streamCodec().decode(packet)));
		}
		Minecraft.getInstance().level = new Level(true);
		Minecraft.getInstance().level.getRecipeManager().replaceRecipes(received);
	}

	/** The game, started once a run as the real one is. */
	public static synchronized Game get() {
		try {
			return instance == null ? instance = new Game() : instance;
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to start", e);
		}
	}
	public void rightClick(BlockPos pos) { level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos)); }

	/** Ticks the level, then sends the open menu's data slots to the client's copy. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			level.tickBlockEntities();
			if (player.containerMenu != null) player.containerMenu.broadcastChanges();
		}
	}

	/** The data run: posts the data event, then runs the providers that it added. */
	public void runData(Path output) throws Exception {
		DataGenerator generator = new DataGenerator(output);
		modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(level.registryAccess())));
		generator.run();
	}
	static List<Class<?>> annotated(Class<? extends Annotation> annotation) throws Exception {
		List<Class<?>> found = new ArrayList<>();
		for (Path file : files("**.class")) {
			Class<?> type = Class.forName(root().relativize(file).toString().replace('/', '.').replace(".class", ""), false, Game.class.getClassLoader());
			if (type.isAnnotationPresent(annotation)) found.add(type);
		}
		return found;
	}
	private static List<Path> files(String glob) throws Exception {
		PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
		Path root = root();
		try (Stream<Path> walk = Files.walk(root)) {
			return walk.filter(file -> matcher.matches(root.relativize(file))).sorted().toList();
		}
	}
	private static Path root() throws Exception {
		return Path.of(Objects.requireNonNull(Game.class.getResource("/META-INF/neoforge.mods.toml"), "no mod on the classpath").toURI()).getParent().getParent();
	}
	public static void main(String[] args) throws Exception {
		Game game = get();
		if (args.length == 0) {
			System.out.println("Registered " + BuiltInRegistries.ITEM.keySet() + "\n" + BuiltInRegistries.BLOCK.keySet());
			Minecraft.getInstance().level.getRecipeManager().getRecipes().forEach(recipe -> System.out.println("Recipe " + recipe));
		} else if (args[0].equals("data")) {
			game.runData(Path.of(args[1]));
			Files.walk(Path.of(args[1])).filter(Files::isRegularFile).sorted().forEach(file -> System.out.println("Wrote " + file));
		} else if (args[0].equals("jei")) {
			Jei jei = Jei.run();
			for (List<Object> call : List.copyOf(jei.calls)) {
				for (Object recipe : call.get(0).equals("addRecipes") ? (List<?>) call.get(2) : List.of()) jei.layout((mezz.jei.api.recipe.RecipeType<?>) call.get(1), recipe);
				for (Object category : call.get(0).equals("addRecipeCategories") ? (List<?>) call.get(1) : List.of()) {
					System.out.println("Category " + ((mezz.jei.api.recipe.category.IRecipeCategory<?>) category).getTitle().getString());
				}
			}
			jei.calls.forEach(System.out::println);
		} else {
			BlockPos pos = new BlockPos(0, 64, 0);
			game.level.setBlockAndUpdate(pos, BuiltInRegistries.BLOCK.getOrThrow(ResourceLocation.parse("noeasychest:" + args[0])).defaultBlockState());
			game.rightClick(pos);
			AbstractContainerMenu menu = game.player.containerMenu;
			int ticks = 100;
			for (int i = 1; i < args.length; i++) {
				String[] pair = args[i].split("=");
				if (pair[0].equals("ticks")) ticks = Integer.parseInt(pair[1]);
				else game.player.getInventory().setItem(i, new ItemStack(BuiltInRegistries.ITEM.getOrThrow(ResourceLocation.parse(pair[0])), Integer.parseInt(pair[1])));
			}
			for (Slot slot : menu.slots) {
				if (slot.container == game.player.getInventory() && slot.hasItem()) System.out.println("Shift-click moved " + menu.quickMoveStack(game.player, slot.index));
			}
			game.tick(ticks);
			GuiGraphics graphics = new GuiGraphics();
			Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
			System.out.println(Minecraft.getInstance().screen.getTitle().getString() + " after " + ticks + " ticks: " + menu.slots.stream()
					.filter(slot -> slot.container != game.player.getInventory()).map(Slot::getItem).toList() + "; its screen drew " + graphics.blits);
			game.level.destroyBlock(pos, true);
			System.out.println("Broken, it dropped " + game.level.drops);
		}
	}
}
