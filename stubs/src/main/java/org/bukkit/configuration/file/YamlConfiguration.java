// Stand-in for the Bukkit 1.8.8 API: dotted paths over nested maps, read and written as YAML by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration implements ConfigurationSection {
	private final Map<String, Object> map;

	private YamlConfiguration(Object map) {
		this.map = map instanceof Map ? cast(map) : new LinkedHashMap<>();
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try (FileInputStream in = new FileInputStream(file)) {
			return new YamlConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			return new YamlConfiguration(null);
		}
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(map).getBytes(StandardCharsets.UTF_8));
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = cast(section.get(keys[i]));
		}
		// A null value is stored as null here; Bukkit removes the key instead.
		section.put(keys[keys.length - 1], value);
	}

	public Object get(String path) {
		Object value = map;
		// split drops a trailing empty key, so "MAP." names the same section as "MAP".
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	public int getInt(String path) {
		return (int) getDouble(path);
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new YamlConfiguration(value) : null;
	}

	@Override
	public Set<String> getKeys(boolean deep) {
		// deep is ignored here: only top-level keys come back, while Bukkit also lists nested
		// paths.
		return new LinkedHashSet<>(map.keySet());
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> cast(Object map) {
		return (Map<String, Object>) map;
	}
}
