package callbacks;

/** Stops and hides the playing indicator; held in q7.s0_2.a. */
public interface IndicatorListener {
    void stopSpinner();
}
