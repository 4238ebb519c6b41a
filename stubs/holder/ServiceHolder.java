/* Stand-in for Firebase Messaging's binder-side service reference under a decompiled name. */
package holder;

public final class ServiceHolder {
    public final Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
