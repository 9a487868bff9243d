// The host, in place of Fabric Loader and Minecraft, and its Mixin service.
package host;

import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<Object, Object> PROPERTIES = new HashMap<>();

	// Loads the game, the stand-ins, the mod and itself anew, with the mixins applied.
	public static void main(String[] args) throws Exception {
		MixinBootstrap.init();
		Mixins.addConfiguration(mod("mixins"));
		MixinEnvironment.getDefaultEnvironment().setSide(Side.CLIENT);
		var transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		new ClassLoader(ClassLoader.getPlatformClassLoader()) {
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				if (name.startsWith("org.") && !name.contains(".synthetic.")) return getSystemClassLoader().loadClass(name);
				// Mixin makes the synthetic classes, which have no bytes of their own.
				try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
					byte[] bytes = transformer.transformClassBytes(name, name, in == null ? null : in.readAllBytes());
					if (bytes != null) return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException ignored) {
				}
				throw new ClassNotFoundException(name);
			}
		}.loadClass("host.Launcher").getMethod("run", String[].class).invoke(null, (Object) args);
	}

	// The first entry under a key of fabric.mod.json.
	static String mod(String key) throws IOException {
		// Fabric Loader parses the JSON and runs every entrypoint under a key; this takes only the
		// first string after the key's opening bracket.
		return new String(ClassLoader.getSystemResourceAsStream("fabric.mod.json").readAllBytes()).split(key + "\": \\[\"")[1].split("\"")[0];
	}

	public static void run(String[] args) throws Exception {
		FabricLoader.configDir = args[0];
		// A server without the mod runs no main entrypoint.
		if (args.length < 3) ((ModInitializer) Class.forName(mod("main")).getConstructor().newInstance()).onInitialize();
		((ClientModInitializer) Class.forName(mod("client")).getConstructor().newInstance()).onInitializeClient();
		var server = new MinecraftServer();
		var local = ClientPlayNetworking.connection = new class_3222("Alex", server, Integer.parseInt(args[1]));
		server.players.addAll(List.of(local, new class_3222("Steve", server, 0)));
		var source = new FabricClientCommandSource(class_310.INSTANCE.field_1724 = new class_746("Alex"));
		source.getPlayer().field_7520 = 7;
		// Fabric API passes real registry access and environment objects; here both are null.
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(server.method_3734(), null, null));
		var clientCommands = new CommandDispatcher<FabricClientCommandSource>();
		ClientCommandRegistrationCallback.EVENT.forEach(callback -> callback.register(clientCommands, null));

		for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
			String line = input.nextLine(), name = line.split(" ")[0], command = line.substring(name.length()).trim();
			if (name.equals("hud")) {
				// Minecraft passes its tick counter; this HUD gets null.
				new class_329().method_1753(new class_332(), null);
				continue;
			}
			class_2168 sender = name.equals("console") ? new class_2168(name, 4, null, server)
					: server.players.stream().filter(player -> player.method_7334().getName().equals(name)).findAny().orElseThrow().method_5671();
			try {
				if (sender.player() == local) clientCommands.execute(command, source);
				else server.method_3734().method_44252(sender, command);
			} catch (IllegalArgumentException e) {
				// As in Fabric, a command that the client's dispatcher does not know goes on to the server.
				if (e.getMessage().equals(CommandDispatcher.UNKNOWN)) server.method_3734().method_44252(sender, command);
				else source.sendError(class_2561.method_43470(e.getMessage()));
			}
		}
	}

	public String getName() { return "host"; }
	public boolean isValid() { return true; }
	public Phase getInitialPhase() { return Phase.DEFAULT; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("host"); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }

	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(name.replace('/', '.')).accept(node, flags);
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	public Object getProperty(IPropertyKey key) { return PROPERTIES.get(key); }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public Object getProperty(IPropertyKey key, Object fallback) { return PROPERTIES.getOrDefault(key, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) { return "" + getProperty(key, fallback); }
}
