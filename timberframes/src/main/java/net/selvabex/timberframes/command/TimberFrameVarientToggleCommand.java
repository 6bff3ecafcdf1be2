/*
 * Registers the timberframevariant command, with or without trailing greedy text, and passes the
 * invoking entity to TimberFrameVarientToggleCommandExecutedProcedure, always reporting 0 to the
 * dispatcher.
 */
package net.selvabex.timberframes.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selvabex.timberframes.procedures.TimberFrameVarientToggleCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class TimberFrameVarientToggleCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Both branches run execute, so any trailing text is accepted but has no effect on the
		// outcome.
		event.getDispatcher().register(Commands.m_82127_("timberframevariant").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(TimberFrameVarientToggleCommand::execute))
				.executes(TimberFrameVarientToggleCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		Entity entity = ctx.getSource().m_81373_();
		// With no entity from the source, the world's Forge fake player takes its place, so the
		// procedure's single input is filled.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// Tokens after the command word go under "0", "1" and so on; "timberframevariant x" gives
		// {"0"="x"}, and the map stays local to this method.
		int[] index = {-1};
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		// Only the entity is passed on.
		TimberFrameVarientToggleCommandExecutedProcedure.execute(entity);
		return 0;
	}
}
