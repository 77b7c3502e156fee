// Stand-in for the game, mod loader, server and client in one: it runs the mod beside META-INF/neoforge.mods.toml.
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
import net.minecraft.world.level.block.*;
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

	private Game() throws Exception {
		var mod = annotated(Mod.class).get(0).getConstructors()[0];
		// The mod is always built as a client, with the mod bus for every other parameter, while
		// NeoForge passes Dist.DEDICATED_SERVER on a server.
		mod.newInstance(Stream.of(mod.getParameterTypes()).map(type -> type == Dist.class ? Dist.CLIENT : modBus).toArray());
		// Only these seven registries get a RegisterEvent, in this order, while NeoForge fires one
		// for every registry.
		Stream.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.RECIPE_TYPE,
				Registries.RECIPE_SERIALIZER, Registries.CREATIVE_MODE_TAB).forEach(key -> modBus.post(new RegisterEvent(key)));
		modBus.post(new RegisterMenuScreensEvent());
		for (Path file : files("assets/*/lang/en_us.json")) {
			LANGUAGE.putAll(new Gson().fromJson(Files.readString(file), Map.class));
		}
		List<RecipeHolder<?>> recipes = new ArrayList<>();
		List<RecipeHolder<?>> received = new ArrayList<>();
		for (Path file : files("data/*/recipe/*.json")) {
			JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
			RecipeSerializer serializer = BuiltInRegistries.RECIPE_SERIALIZER.getOrThrow(ResourceLocation.parse(json.get("type").getAsString()));
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath(file.getName(file.getNameCount() - 3).toString(), file.getFileName().toString().replace(".json", ""));
			Recipe<?> recipe = (Recipe<?>) serializer.codec().decode(json);
			RegistryFriendlyByteBuf packet = new RegistryFriendlyByteBuf();
			serializer.streamCodec().encode(packet, recipe);
			recipes.add(new RecipeHolder<>(id, recipe));
			// The client copy comes from encoding and decoding each recipe on the spot, where the
			// game sends recipes to a joining client over the network.
			received.add(new RecipeHolder<>(id, (Recipe<?>) serializer.streamCodec().decode(packet)));
		}
		level.getRecipeManager().replaceRecipes(recipes);
		Minecraft.getInstance().level = new Level(true);
		Minecraft.getInstance().level.getRecipeManager().replaceRecipes(received);
	}

	public static synchronized Game get() {
		try {
			return instance == null ? instance = new Game() : instance;
		} catch (Exception e) {
			throw new IllegalStateException("The mod failed to start", e);
		}
	}

	public AbstractContainerMenu use(BlockPos pos, Block block, ItemStack... stacks) {
		level.setBlockAndUpdate(pos, block.defaultBlockState());
		level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
		for (ItemStack stack : stacks) {
			player.getInventory().setItem(0, stack);
			player.containerMenu.quickMoveStack(player, player.containerMenu.slots.size() - 9);
		}
		return player.containerMenu;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// A tick only ticks block entities and syncs the open menu, while the game also runs
			// entities, weather and the rest of the world.
			level.tickBlockEntities();
			player.containerMenu.broadcastChanges();
		}
	}

	public void runData(Path output) {
		DataGenerator generator = new DataGenerator(output);
		modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(level.registryAccess())));
		generator.run();
	}

	static List<Class<?>> annotated(Class<? extends Annotation> annotation) throws Exception {
		List<Class<?>> found = new ArrayList<>();
		for (Path file : files("**.class")) found.add(Class.forName(root().relativize(file).toString().replace('/', '.').replace(".class", ""), false, Game.class.getClassLoader()));
		return found.stream().filter(type -> type.isAnnotationPresent(annotation)).toList();
	}

	private static List<Path> files(String glob) throws Exception {
		PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
		try (Stream<Path> walk = Files.walk(root())) {
			return walk.filter(file -> matcher.matches(root().relativize(file))).sorted().toList();
		}
	}

	private static Path root() {
		return Path.of(Objects.requireNonNull(Game.class.getResource("/META-INF/neoforge.mods.toml"), "no mod on the classpath").getPath()).getParent().getParent();
	}

	public static void main(String[] args) throws Exception {
		Game game = get();
		if (args.length == 0) {
			System.out.println("Registered " + BuiltInRegistries.ITEM.keySet() + "\n" + BuiltInRegistries.BLOCK.keySet());
			Minecraft.getInstance().level.getRecipeManager().getRecipes().forEach(recipe -> System.out.println("Recipe " + recipe));
		} else if (args[0].equals("data")) {
			game.runData(Path.of(args[1]));
			System.out.println("Wrote " + Files.walk(Path.of(args[1])).filter(Files::isRegularFile).toList());
		} else if (args[0].equals("jei")) {
			Jei.run().calls.forEach(System.out::println);
		} else {
			ItemStack[] stacks = Stream.of(args).skip(1).map(arg -> arg.split("="))
					.map(pair -> new ItemStack(BuiltInRegistries.ITEM.getOrThrow(ResourceLocation.parse(pair[0])), Integer.parseInt(pair[1]))).toArray(ItemStack[]::new);
			BlockPos pos = new BlockPos(0, 64, 0);
			AbstractContainerMenu menu = game.use(pos, BuiltInRegistries.BLOCK.getOrThrow(ResourceLocation.parse("noeasychest:" + args[0])), stacks);
			game.tick(100);
			GuiGraphics graphics = new GuiGraphics();
			Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
			System.out.println(Minecraft.getInstance().screen.getTitle().getString() + " after 100 ticks: " + menu.slots.stream()
					.filter(slot -> slot.container != game.player.getInventory()).map(Slot::getItem).toList() + "; its screen drew " + graphics.blits);
			game.level.destroyBlock(pos, true);
			System.out.println("Broken, it dropped " + game.level.drops);
		}
	}
}
