/* Stand-in for Firebase Messaging's ProtoEncoderDoNotUse: its encoder writes the event as its
 * text. */
package com.google.firebase.messaging;

import java.nio.charset.StandardCharsets;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    /**
     * Writes text, not protobuf bytes.
     */
    public static final ProtobufEncoder ENCODER = (value, out) -> out.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    private ProtoEncoderDoNotUse() {
    }
}
