/*
 * Stand-in for the config center's client. The config server can't be had: the key/values come
 * from the properties file that the system property publess.config names (none: empty), and each
 * config class is parsed by its "<name>$Parser".
 */
package com.example.configcenter;

import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class Publess {

    private static final Gson GSON = new Gson();

    private Publess() {
    }

    public static Gson gson() {
        return GSON;
    }

    @SuppressWarnings("unchecked")
    public static <C extends BaseConfig<?>> C of(Class<C> configClass) {
        try {
            C config = configClass.getDeclaredConstructor().newInstance();
            DataParser<Object> parser = (DataParser<Object>) Class.forName(configClass.getName() + "$Parser",
                    true, configClass.getClassLoader()).getDeclaredConstructor().newInstance();
            ((BaseConfig<Object>) config).data = parser.parse(keyValues());
            return config;
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("config " + configClass.getName(), e);
        }
    }

    private static Map<String, String> keyValues() throws IOException {
        Map<String, String> values = new HashMap<>();
        String file = System.getProperty("publess.config");
        if (file != null && !file.isEmpty()) {
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
            for (String key : properties.stringPropertyNames()) {
                values.put(key, properties.getProperty(key));
            }
        }
        return values;
    }
}
