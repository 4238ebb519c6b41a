/* Stand-in for UMP's ConsentForm. */
package com.google.android.ump;

import android.app.Activity;

import privacy.ConsentResultListener;

public interface ConsentForm {
    void show(Activity activity, ConsentResultListener listener);
}
