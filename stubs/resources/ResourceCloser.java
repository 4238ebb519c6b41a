/* Stand-in for a library's resource closer (MultiTaskRunnable case 7): under lock it turns itself
 * inactive, stops its observer and then closes the resource it guards. */
package resources;

import java.io.Closeable;

public final class ResourceCloser {
    /** Stops watching the resource before it is closed. */
    public interface Observer {
        void stop();
    }

    public final Object lock = new Object();
    public boolean active = true;
    public final Observer observer;
    public Closeable closeable;

    public ResourceCloser(Observer observer, Closeable closeable) {
        this.observer = observer;
        this.closeable = closeable;
    }
}
