/*
 * What an encoder writes through: the output stream and the registered encoders for nested values.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Map;

public final class EncoderContext {

    public final OutputStream out;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final MappedEncoder fallback;

    public EncoderContext(OutputStream out, Map objectEncoders, Map valueEncoders, MappedEncoder fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }
}
