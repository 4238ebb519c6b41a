/* Stand-in for play-services-ads' InitializationStatus (adapter name -> state). */
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() {
        // This map is always empty here; the real map names each adapter with its state.
        return Collections.emptyMap();
    }
}
