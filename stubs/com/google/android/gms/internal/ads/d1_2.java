/* Stand-in for UMP's ConsentDebugSettings (built by requests.AdRequestBuilder). */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class d1_2 {
    public final List<String> testDeviceIds;
    public final int debugGeography;

    public d1_2(List<String> testDeviceIds, int debugGeography) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.debugGeography = debugGeography;
    }
}
