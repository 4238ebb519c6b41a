/* Stand-in for play-services-ads' LoadAdError (full-screen loads) under a decompiled name. */
package fullscreen;

public class LoadError {
    public final int code;
    public final Object message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
