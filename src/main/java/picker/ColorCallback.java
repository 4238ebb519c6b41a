package picker;

import androidx.fragment.app.FragmentActivity;

/**
 * What the colour picker reports a chosen colour to: the activity whose preferences store it (the
 * picker's OK button saves the colour as "backgroundColor" through it).
 */
public final class ColorCallback {
    /**
     * Only the owner is held; the chosen colour itself is not kept here.
     */
    public final FragmentActivity owner;

    public ColorCallback(FragmentActivity owner) {
        this.owner = owner;
    }
}
