/* Stand-in for Firebase's FirebaseRemoteConfig. Nothing is fetched from the network: a fetch reads
 * the JSON file named by the Java system property "zensabex.remoteConfig" (an object of key ->
 * string value; a non-string value is kept as its JSON text). With no (or an empty) property every
 * key answers "" (no values). A file that is not there stands for a server out of reach: the fetch
 * fails only once the settings' fetch timeout has passed. A file that is not a JSON object fails
 * the fetch at once. Listeners are called back on the main looper. */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    public static final String SOURCE_PROPERTY = "zensabex.remoteConfig";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the source file into the active values; the task's result is true when values changed. */
    public Task<Boolean> fetchAndActivate() {
        // Reads the file on every call, ignoring the minimum fetch interval, which Firebase
        // honours.
        String path = System.getProperty(SOURCE_PROPERTY);
        Map<String, String> fetched = new HashMap<>();
        if (path != null && !path.isEmpty()) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object value = json.get(key);
                    fetched.put(key, String.valueOf(value));
                }
            } catch (IOException e) {
                Task<Boolean> unanswered = new Task<>();
                long timeout = settings != null ? settings.fetchTimeoutInSeconds : 60;
                new Handler(Looper.getMainLooper()).postDelayed(() -> unanswered.setException(e), timeout * 1000);
                return unanswered;
            } catch (JSONException e) {
                return Tasks.forException(e);
            }
        }
        boolean changed;
        synchronized (values) {
            changed = !values.equals(fetched);
            values.clear();
            values.putAll(fetched);
        }
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }

    public boolean getBoolean(String key) {
        // Only "true" in any case counts; Firebase also accepts "1", "yes", "on" and similar.
        return Boolean.parseBoolean(getString(key));
    }

    public Map<String, String> getAll() {
        synchronized (values) {
            return new HashMap<>(values);
        }
    }
}
