/*
 * Registers the timberframehelp command, with or without trailing greedy text, through the
 * RegisterCommandsEvent picked up by @Mod.EventBusSubscriber. On either form it gathers the world,
 * three coordinates and an entity from the source and hands them to
 * TimberFrameHelpCommandExecutedProcedure.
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
import net.selvabex.timberframes.procedures.TimberFrameHelpCommandExecutedProcedure;

@Mod.EventBusSubscriber
public class TimberFrameHelpCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Both the bare command and the form with arguments end in execute, so trailing text never
		// changes what the procedure receives.
		event.getDispatcher().register(Commands.m_82127_("timberframehelp").then(Commands.m_82129_("arguments", StringArgumentType.greedyString()).executes(TimberFrameHelpCommand::execute))
				.executes(TimberFrameHelpCommand::execute));
	}

	private static int execute(CommandContext<CommandSourceStack> ctx) {
		ServerLevel world = ctx.getSource().m_81372_();
		double x = ctx.getSource().m_81371_().m_7096_();
		double y = ctx.getSource().m_81371_().m_7098_();
		double z = ctx.getSource().m_81371_().m_7094_();
		Entity entity = ctx.getSource().m_81373_();
		// When the source yields no entity, the world's Forge fake player stands in, so the
		// procedure is not handed null.
		if (entity == null)
			entity = FakePlayerFactory.getMinecraft(world);
		HashMap<String, String> cmdparams = new HashMap<>();
		// A one-element array lets the lambda change the counter, since captured locals must be
		// effectively final; starting at -1 skips the command word, so "timberframehelp a b"
		// yields {"0"="a","1"="b"}.
		int[] index = {-1};
		Arrays.stream(ctx.getInput().split("\\s+")).forEach(param -> {
			if (index[0] >= 0) {
				cmdparams.put(Integer.toString(index[0]), param);
			}
			index[0]++;
		});
		TimberFrameHelpCommandExecutedProcedure.execute(world, x, y, z, entity);
		return 0;
	}
}
