/*
 * On each get(), asks the factory given to the constructor for a transport named FIREBASE_ML_SDK
 * that sends byte arrays as json through the ByteArrayTransformer singleton.
 */
package h.h.a.c.g.vision;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class TransportProvider2 implements Provider {
    public final TransportFactory transportFactory;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Nothing is cached, so every call goes back to the factory for a transport.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayTransformer.INSTANCE);
    }

    public TransportProvider2(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }
}
