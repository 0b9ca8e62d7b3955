/*
 * Handles the horseride command. A player with the hr.spawn permission who passes toggle despawns
 * their tracked horse or has Main spawn one, and every other case only sends a message.
 */
package core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HorseRide implements CommandExecutor
{
	Main _Manager = null;
	public HorseRide(Main manager)
	{
		_Manager = manager;
	}
	
	/**
	 * Returning false for a non-player or a missing argument makes Bukkit also print the usage.
	 * Every other path returns true, including a label other than horseride.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,
			String cmdl, String[] args)
	{
		if (cmdl.equalsIgnoreCase("horseride"))
		{
			if (!(sender instanceof Player))
			{
				sender.sendMessage("HR> Only players can use that command!");
				return false;
			}
			
			Player p = (Player)sender;
			if (p.hasPermission("hr.spawn"))
			{
				if (args.length == 0)
				{
					p.sendMessage(ChatColor.BLUE + "HR> " + ChatColor.RED + "Invalid command use: " + cmd.getUsage() + " toggle.");
					return false;
				}
				
				if (args[0].equalsIgnoreCase("toggle"))
				{
					if (_Manager.hasHorse(p))
					{
						_Manager.removeHorse(p, true);
					}
					else
					{
						_Manager.setHorse(p);
					}
				}
				else
				{
					p.sendMessage(ChatColor.BLUE + "HR> " + ChatColor.RED + "Invalid command use: " + cmd.getUsage() + " toggle.");
				}
			}
			else
			{
				p.sendMessage(ChatColor.BLUE + "HR> " + ChatColor.RED + "Invalid permissions.");
			}
		}
		
		return true;
	}

}
