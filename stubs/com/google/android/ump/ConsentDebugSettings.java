/* Stand-in for UMP's ConsentDebugSettings and its Builder: test device ids and debug geography. */
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public final List<String> testDeviceIds;
    /**
     * Here this is a public field; the public UMP class gives it through getDebugGeography().
     */
    public final int debugGeography;

    private ConsentDebugSettings(List<String> testDeviceIds, int debugGeography) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
        this.debugGeography = debugGeography;
    }

    public static class Builder {
        private final Context context;
        private final List<String> testDeviceIds = new ArrayList<>();
        private int debugGeography;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceIds.add(hashedId);
            return this;
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(testDeviceIds, debugGeography);
        }
    }
}
