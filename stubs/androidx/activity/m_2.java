/* Stand-in for an obfuscated androidx.activity internal that holds one pending task (the
 * fully-drawn reporter's queued runnable); d_2 case 1 runs it once and clears it. */
package androidx.activity;

public class m_2 {
    /** The queued task, or null when nothing waits. */
    public Runnable b;

    public m_2() {
    }

    public m_2(Runnable pending) {
        this.b = pending;
    }
}
