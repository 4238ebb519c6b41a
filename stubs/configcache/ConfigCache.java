/* Stand-in for Firebase remote config's ConfigCacheClient: a task holding the last stored
 * container, one cache per file name. */
package configcache;

import java.util.HashMap;

import com.google.android.gms.tasks.Task;

public class ConfigCache {
    public static final HashMap instances = new HashMap();

    public final String fileName;
    public Task cachedTask;

    public ConfigCache(String fileName) {
        this.fileName = fileName;
    }

    @SuppressWarnings("unchecked")
    public static synchronized ConfigCache getInstance(String fileName) {
        Object cache = instances.get(fileName);
        if (cache == null) {
            cache = new ConfigCache(fileName);
            instances.put(fileName, cache);
        }
        return (ConfigCache) cache;
    }
}
