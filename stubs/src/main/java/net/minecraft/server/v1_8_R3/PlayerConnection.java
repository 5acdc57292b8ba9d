// Stand-in for the Minecraft 1.8.8 server's connection to a client: a chat packet is shown to the player.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		// Other packets are dropped here; the server sends every packet.
		if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat chat = (PacketPlayOutChat) packet;
			// Type 2 is the action bar, 0 and 1 the chat.
			player.show((chat.type == 2 ? "action bar: " : "") + chat.component.getText());
		}
	}
}
