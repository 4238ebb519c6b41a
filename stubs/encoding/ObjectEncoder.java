/* Stand-in for Firebase encoders' ObjectEncoder under a decompiled name. */
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface ObjectEncoder {
    void encode(Object value, OutputStream out) throws IOException;
}
