package callbacks;

import androidx.fragment.app.Fragment;

/** The screen that opens overlays (home screen or pads widget); held in holders.ListenerHolder. */
public interface FragmentNavigator {
    /**
     * Implemented by the home screen or by the pads widget, whichever is held.
     */
    void replaceFragment(Fragment fragment);
}
