/* Stand-in for AppCompat's AppCompatButton under an obfuscated name (the colour picker's
 * positive and negative buttons). */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CompatButton extends AppCompatButton {
    public CompatButton(Context context) {
        super(context);
    }

    public CompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
