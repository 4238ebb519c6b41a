/*
 * An abstract class that adds nothing to the listener registry it extends.
 */
package app.collections;

public abstract class BaseIterable extends listeners.ListenerRegistry {
}
