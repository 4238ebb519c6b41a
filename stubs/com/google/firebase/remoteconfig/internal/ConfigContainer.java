/* Stand-in for Firebase remote config's ConfigContainer: the fetched values with their fetch
 * time. */
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;

public class ConfigContainer {
    public final Map<String, String> configs;
    public final long fetchTime;

    public ConfigContainer(Map<String, String> configs, long fetchTime) {
        this.configs = new HashMap<>(configs);
        this.fetchTime = fetchTime;
    }
}
