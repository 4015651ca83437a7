/*
 * Forge entry point for the gelatinui mod: the constructor runs shared setup, then wires
 * registration into Forge's event buses before any of those events fire. Menu registration is
 * triggered from the registry event for menus, and the mod's menu types are attached to the same
 * mod bus group. On command registration, a root "gelatin" literal is built whose children come
 * from a name-keyed map filled by CommandUtils.
 */
package io.github.evravik.gelatinui.forge;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import io.github.evravik.gelatinui.GelatinUi;
import io.github.evravik.gelatinui.command.CommandUtils;
import io.github.evravik.gelatinui.registration.menu.MenuRegistration;
import io.github.evravik.gelatinui.registration.menu.forge.MenuRegistrationHandlerForge;

import java.util.HashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

@Mod("gelatinui")
public final class GelatinUiModForge {
    public GelatinUiModForge() {
        // Shared setup runs first, before any listener below is attached.
        GelatinUi.initCommon();

        final var bus = FMLJavaModLoadingContext.get().getModBusGroup();
        RegisterEvent.getBus(bus).addListener(event -> {
            // RegisterEvent fires once per registry, so this check keeps menu registration to the
            // menu registry's pass only.
            if (event.getRegistryKey().equals(Registries.MENU)) {
                GelatinUi.fireMenuRegistrationEvent();
            }
        });
        RegisterCommandsEvent.BUS.addListener(this::registerCommands);
        MenuRegistrationHandlerForge.MENU_TYPES.register(bus);
    }

    private void registerCommands(RegisterCommandsEvent event) {
        var gelatinCommand = Commands.literal("gelatin");
        // Subcommands are keyed by name, so a later helper adding an existing key replaces the
        // earlier node.
        final var commandTree = new HashMap<String, LiteralArgumentBuilder<CommandSourceStack>>();
        CommandUtils.buildScreenCommandTree(commandTree, MenuRegistration::openMenuById);
        CommandUtils.addTooltipExampleCommand(commandTree);
        CommandUtils.addDebugAnimationCommand(commandTree);
        // HashMap iteration order is unspecified, so children are attached in no guaranteed order.
        for (var node : commandTree.values()) {
            gelatinCommand = gelatinCommand.then(node);
        }
        event.getDispatcher().register(gelatinCommand);
    }
}
