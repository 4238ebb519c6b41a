/* Stand-in for Firebase remote config's fetch response (status and container). */
package configcache;

public class ConfigResult {
    public final int status;
    public final ConfigContainer container;

    public ConfigResult(int status, ConfigContainer container) {
        this.status = status;
        this.container = container;
    }
}
