/* Stand-in for Firebase remote config's ConfigCacheClient: a task holding the last stored
 * container, one cache per file name. */
package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public static final HashMap clientInstances = new HashMap();

    public final String fileName;
    public Task cachedContainerTask;

    public ConfigCacheClient(String fileName) {
        this.fileName = fileName;
    }

    @SuppressWarnings("unchecked")
    public static synchronized ConfigCacheClient getInstance(String fileName) {
        Object cache = clientInstances.get(fileName);
        if (cache == null) {
            cache = new ConfigCacheClient(fileName);
            clientInstances.put(fileName, cache);
        }
        return (ConfigCacheClient) cache;
    }
}
