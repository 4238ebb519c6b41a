/* Stand-in for Firebase remote config's ConfigFetchHandler: only its FetchResponse (status and
 * container) is used. */
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
        public final int status;
        public final ConfigContainer container;

        public FetchResponse(int status, ConfigContainer container) {
            this.status = status;
            this.container = container;
        }
    }
}
