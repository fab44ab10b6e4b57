/*
 * Stand-in for the config center's client, written from its callers: turns a config's
 * key/values into its data.
 */
package com.example.configcenter;

import java.util.Map;

public interface DataParser<T> {

    T parse(Map<String, String> config);
}
