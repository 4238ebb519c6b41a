/* Stand-in for UMP's ConsentDebugSettings.Builder under a decompiled name. */
package requests;

import android.content.Context;

import com.google.android.gms.internal.ads.d1_2;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {
    public final Context context;
    public final List<String> testDeviceIds = new ArrayList<>();
    public int debugGeography;

    public AdRequestBuilder(Context context) {
        this.context = context;
    }

    public d1_2 build() {
        return new d1_2(testDeviceIds, debugGeography);
    }
}
