/* Stand-in for FirebaseRemoteConfig under a decompiled name: `values` answers getString from the
 * remote-config stand-in (see com.google.firebase.remoteconfig.FirebaseRemoteConfig). */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfig {
    public final FirebaseRemoteConfig values;

    public RemoteConfig() {
        this(FirebaseRemoteConfig.getInstance());
    }

    public RemoteConfig(FirebaseRemoteConfig values) {
        this.values = values;
    }
}
