/* Stand-in for the toast library's default settings under a decompiled name. */
package prefs;

public final class Constants {
    public static int DEFAULT_CODE = 0;

    private Constants() {
    }
}
