/* Stand-in for play-services' small direct executors (one class, a kind per decompiled use): runs
 * each command at once on the calling thread. */
package executor;

import java.util.concurrent.Executor;

public final class CallbackExecutor implements Executor {
    public final int kind;

    public CallbackExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
