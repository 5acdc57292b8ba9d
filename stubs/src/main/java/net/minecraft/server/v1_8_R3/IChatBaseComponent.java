// Stand-in for the Minecraft 1.8.8 server's chat text.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
	String getText();

	class ChatSerializer {
		/** Reads a JSON text component; SnakeYAML reads JSON as YAML's flow style. */
		public static IChatBaseComponent a(String json) {
			// Keeps only "text"; the server's serializer also reads styles and extras.
			Object text = ((Map<?, ?>) new Yaml().load(json)).get("text");
			return () -> String.valueOf(text);
		}
	}
}
