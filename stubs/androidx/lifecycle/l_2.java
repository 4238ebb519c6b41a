/* Stand-in for androidx.lifecycle.Lifecycle.Event under its obfuscated name. */
package androidx.lifecycle;

public enum l_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The real library event of the same name. */
    public Lifecycle.Event toEvent() {
        return Lifecycle.Event.valueOf(name());
    }
}
