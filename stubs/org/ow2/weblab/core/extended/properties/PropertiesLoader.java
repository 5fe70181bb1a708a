// Stands in for the platform library's properties loader, which no registry serves.
package org.ow2.weblab.core.extended.properties;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class PropertiesLoader {

	/**
	 * Reads the named file from the class path; a missing file gives an empty map.
	 */
	public static Map<String, String> loadProperties(String fileName) throws IOException {
		final Map<String, String> map = new HashMap<String, String>();
		try (InputStream in = PropertiesLoader.class.getClassLoader().getResourceAsStream(fileName)) {
			if (in != null) {
				final Properties properties = new Properties();
				properties.load(in);
				for (String name : properties.stringPropertyNames()) {
					map.put(name, properties.getProperty(name));
				}
			}
		}
		return map;
	}
}
