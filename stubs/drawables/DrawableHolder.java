/* Stand-in for a library view part that holds a state drawable; MultiTaskRunnable case 11 makes it
 * jump to its current state. */
package drawables;

import android.graphics.drawable.Drawable;

public final class DrawableHolder {
    public Drawable drawable;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
