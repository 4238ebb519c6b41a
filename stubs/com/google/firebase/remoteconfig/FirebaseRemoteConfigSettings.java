/* Stand-in for Firebase's FirebaseRemoteConfigSettings (only kept: the stand-in config answers at
 * once). */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeoutInSeconds = builder.fetchTimeout;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchInterval;
    }

    public static class Builder {
        long fetchTimeout = 60;
        long minimumFetchInterval = 43200;

        /**
         * Here any value is taken, even a negative one; the library's builder throws
         * IllegalArgumentException for a negative timeout.
         */
        public Builder setFetchTimeoutInSeconds(long seconds) {
            this.fetchTimeout = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchInterval = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
