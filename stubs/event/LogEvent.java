/* Stand-in for Firebase's data-transport log event under a decompiled name. */
package event;

public class LogEvent {
    public final String name;

    public LogEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
