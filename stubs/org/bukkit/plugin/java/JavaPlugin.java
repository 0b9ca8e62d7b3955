// Bukkit stand-in: a plugin.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin
{
	/**
	 * Loaded once as a raw map shared by all plugins, unlike Bukkit.
	 */
	public static Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	Map<String, Command> _commands = new HashMap<>();

	public JavaPlugin()
	{
		((Map<String, Map<String, String>>)description.get("commands")).forEach((name, command) -> _commands.put(name.toLowerCase(), new Command(command.get("usage"))));
	}

	public void onEnable() {}
	public void onDisable() {}
	public Command getCommand(String name) { return _commands.get(name.toLowerCase()); }
}
