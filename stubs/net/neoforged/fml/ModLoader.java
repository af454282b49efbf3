// Stand-in for FML's loader: finds the @Mod class for the id in META-INF/neoforge.mods.toml, constructs it, registers the
// @EventBusSubscriber classes, resolves the deferred registers, loads the configs from config/ and posts the loading events.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static ModContainer loaded;

	/** Loads the mod once; later calls return the same container. */
	public static synchronized ModContainer load() throws Exception {
		if (loaded != null)
			return loaded;
		// The game's own items are in place before any mod loads.
		Items.AIR.getClass();
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		URL modsToml = classLoader.getResource("META-INF/neoforge.mods.toml");
		List<Config> mods;
		try (InputStreamReader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
			mods = new TomlParser().parse(reader).get("mods");
		}
		String modId = mods.get(0).get("modId");
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
			}
		}
		IEventBus modBus = BusBuilder.builder().build();
		ModContainer container = new ModContainer();
		for (Class<?> modClass : classes) {
			Mod mod = modClass.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
		}
		for (Class<?> subscriber : classes) {
			EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
			// The Dist list is ignored here, so each subscriber registers on either side, unlike
			// FML, which skips classes not meant for the running side.
			if (annotation != null)
				(annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
		}
		// One RegisterEvent covers every register here, whereas NeoForge posts one per registry.
		modBus.post(new RegisterEvent());
		for (var config : container.configs.entrySet())
			config.getValue().load(Path.of("config", config.getKey()));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		return loaded = container;
	}
}
