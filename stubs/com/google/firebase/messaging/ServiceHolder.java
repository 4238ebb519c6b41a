/* Stand-in for Firebase Messaging's binder-side intent handler: the EnhancedIntentService that a
 * bound client's intents go to. */
package com.google.firebase.messaging;

public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
