/* Stand-in for UMP's FormError: error code and message. */
package privacy;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
