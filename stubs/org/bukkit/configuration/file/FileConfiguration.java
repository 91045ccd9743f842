// Stand-in for Bukkit's FileConfiguration: config.yml over the bundled defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<Object, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	private final Map<Object, Object> values;
	private boolean copyDefaults;

	public FileConfiguration(File file) throws IOException {
		this.file = file;
		values = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8")) : new LinkedHashMap<>();
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String path) {
		for (Object node : new Object[] { values, defaults }) {
			for (String key : path.split("\\.")) {
				Object next = null;
				if (node instanceof Map)
					for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet())
						if (key.equals(String.valueOf(entry.getKey())))
							next = entry.getValue();
				node = next;
			}
			if (node != null)
				return node.toString();
		}
		return null;
	}

	/**
	 * Bukkit's FileConfiguration is abstract and its save takes a File or path; this one rewrites
	 * the file given to the constructor.
	 */
	public void save() throws IOException {
		if (copyDefaults)
			defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dump(values).getBytes("UTF-8"));
	}
}
