/* Stand-in for Firebase's data-transport event encoder (decompiled into the app's package): the
 * event is written as its text. */
package app.events;

import java.nio.charset.StandardCharsets;

import encoding.ObjectEncoder;

public final class EventEncoding {
    public static final ObjectEncoder encoder = (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    private EventEncoding() {
    }
}
