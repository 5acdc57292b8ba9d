// Stand-in for the Bukkit 1.8.8 API: a command from a plugin.yml, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) {
			// Bukkit sends the command's plugin.yml usage text here, not /label.
			sender.sendMessage("/" + label);
		}
		return true;
	}
}
