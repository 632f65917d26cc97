/*
 * A Firebase provider that yields datatransport transports for byte-array payloads. It holds the
 * injected factory and asks it for a transport on demand.
 */
package h.h.a.c.g.vision;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class TransportProvider implements Provider<Transport<byte[]>> {
    public final TransportFactory transportFactory;

    public TransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Transport<byte[]> get() {
        // Each get call asks the factory again for a FIREBASE_ML_SDK transport with proto
        // encoding. ByteArrayTransformer returns the arrays unchanged, so events must already be
        // serialized before they are sent.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayTransformer.INSTANCE);
    }
}
