package app.listener;

/**
 * A screen hosted in the home screen's container.
 */
public interface HomeListener {
}
