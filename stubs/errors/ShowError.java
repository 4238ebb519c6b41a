/* Stand-in for play-services-ads' AdError (full-screen show failure) under a decompiled name. */
package errors;

public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
