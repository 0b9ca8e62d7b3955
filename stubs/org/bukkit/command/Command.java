// Bukkit stand-in: a command of plugin.yml.
package org.bukkit.command;

public class Command
{
	String _usage;
	CommandExecutor _executor;

	public Command(String usage) { _usage = usage; }
	public String getUsage() { return _usage; }
	public void setExecutor(CommandExecutor executor) { _executor = executor; }
	/**
	 * Sends usage as is; Bukkit substitutes the label.
	 */
	public void execute(CommandSender sender, String label, String... args) { if (!_executor.onCommand(sender, this, label, args)) sender.sendMessage(_usage); }
}
