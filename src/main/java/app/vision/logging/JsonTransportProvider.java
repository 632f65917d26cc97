/*
 * Supplies a data-transport Transport that sends byte arrays as JSON under the FIREBASE_ML_SDK
 * name. Each get call asks the stored factory again, passing RawBytesTransformer.INSTANCE as the
 * payload transformer.
 */
package app.vision.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonTransportProvider implements Provider {
    public final TransportFactory transportFactory;

    public JsonTransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), RawBytesTransformer.INSTANCE);
    }
}
