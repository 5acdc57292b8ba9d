// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
