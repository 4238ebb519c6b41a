/* Stand-in for the toast library's default settings under a decompiled name. */
package prefs;

public final class Config {
    public static int value = 0;

    private Config() {
    }
}
