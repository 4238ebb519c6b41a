package callbacks;

/** Stops and hides the playing indicator; held in holders.IndicatorHolder.listener. */
public interface IndicatorListener {
    /**
     * Called from the media player's completion callback when a song ends.
     */
    void stopSpinner();
}
