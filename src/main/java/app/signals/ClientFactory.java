/*
 * Builds a TaggedTriple with tag 20 from the current application context and client config, bound
 * to the shared confined executor.
 */
package app.signals;

import android.app.Application;

import com.google.android.gms.internal.ads.mr0;

public final class ClientFactory implements Factory {
    public final Provider contextSupplier;
    public final Provider configSupplier;

    public ClientFactory(ScopedProvider contextSupplier, ScopedProvider configSupplier) {
        this.contextSupplier = contextSupplier;
        this.configSupplier = configSupplier;
    }

    @Override
    public final common.TaggedTriple get() {
        Application context = (Application) this.contextSupplier.get();
        ClientConfig config = (ClientConfig) this.configSupplier.get();
        // Every product shares this one executor, so all their tasks run on the same single
        // thread.
        ConfinedExecutor executor = SharedExecutors.confined;
        mr0.h0(executor);
        return new common.TaggedTriple(context, config, executor, 20, 0);
    }
}
