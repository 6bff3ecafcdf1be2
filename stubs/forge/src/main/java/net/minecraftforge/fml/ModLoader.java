// Stand-in for Minecraft 1.18.2 with Forge, written for this project from how the mod calls it; not the game's code.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mods on the classpath as the game does on a client: each folder or jar with a
 * META-INF/mods.toml is a mod file; its @Mod class is constructed with its own mod bus, its
 * @Mod.EventBusSubscriber classes are registered on the mod or the game bus (on the client side),
 * then the registry, capability and setup events are fired on each mod bus in the game's order.
 */
public class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	/**
	 * The stub always loads as a client, while Forge takes the side from the distribution it runs
	 * in.
	 */
	private static final Dist DIST = Dist.CLIENT;
	private static final List<LoadedMod> MODS = new ArrayList<>();
	private static boolean loaded;

	private record LoadedMod(String modId, IEventBus bus) {
	}

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		// the game's own entries come first
		Blocks.f_50016_.getClass();
		Items.f_41852_.getClass();
		try {
			Enumeration<URL> files = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (files.hasMoreElements())
				construct(files.nextElement());
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		// Only these four registries get a Register event here, whereas Forge fires one for every
		// registry.
		post(() -> new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		post(() -> new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		post(() -> new RegistryEvent.Register<>(ForgeRegistries.PARTICLE_TYPES));
		post(() -> new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		post(RegisterCapabilitiesEvent::new);
		post(FMLCommonSetupEvent::new);
		post(FMLClientSetupEvent::new);
		post(ParticleFactoryRegisterEvent::new);
		ModLoadingContext.get().setActiveNamespace("minecraft");
	}

	private static void post(java.util.function.Supplier<Event> event) {
		for (LoadedMod mod : MODS) {
			ModLoadingContext.get().setActiveNamespace(mod.modId);
			// Setup events reach the mods one after another on the calling thread, whereas Forge
			// hands them to the mods in parallel on worker threads.
			Event posted = event.get();
			mod.bus.post(posted);
			if (posted instanceof ParallelDispatchEvent setup)
				setup.runEnqueuedWork();
		}
	}

	private static void construct(URL modsToml) throws IOException, ReflectiveOperationException, URISyntaxException {
		String toml;
		try (InputStream in = modsToml.openStream()) {
			toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Only the first modId in the file is read, whereas Forge loads every mod that a mods.toml
		// lists.
		Matcher matcher = MOD_ID.matcher(toml);
		if (!matcher.find())
			throw new IllegalStateException("No modId in " + modsToml);
		String modId = matcher.group(1);
		ModLoadingContext.get().setActiveNamespace(modId);
		ModList.get().add(modId);
		IEventBus modBus = new EventBus();
		MODS.add(new LoadedMod(modId, modBus));
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		List<Class<?>> classes = new ArrayList<>();
		for (String name : classNames(modsToml))
			classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				type.getDeclaredConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The subscriber's modid is ignored here, so every annotated class in the file is
			// registered.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
	}

	/** The classes of the folder or jar that holds this mods.toml. */
	private static List<String> classNames(URL modsToml) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			JarURLConnection connection = (JarURLConnection) modsToml.openConnection();
			for (Enumeration<JarEntry> entries = connection.getJarFile().entries(); entries.hasMoreElements();) {
				String entry = entries.nextElement().getName();
				if (entry.endsWith(".class") && !entry.endsWith("module-info.class"))
					names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
			}
		} else {
			Path root = Paths.get(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(f -> f.toString().endsWith(".class")).forEach(f -> {
					String relative = root.relativize(f).toString();
					names.add(relative.substring(0, relative.length() - 6).replace(java.io.File.separatorChar, '.'));
				});
			}
		}
		return names;
	}
}
