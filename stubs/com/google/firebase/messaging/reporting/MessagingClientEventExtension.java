/* Stand-in for Firebase Messaging's MessagingClientEventExtension (the event logged through data
 * transport); here it holds a name. */
package com.google.firebase.messaging.reporting;

public class MessagingClientEventExtension {
    public final String name;

    public MessagingClientEventExtension(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
