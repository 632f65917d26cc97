/*
 * Encodes a Map.Entry as two fields, first its key and then its value, under the KEY and VALUE
 * descriptors of MapEntryFields.
 */
package app.vision.logging;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final ObjectEncoder INSTANCE = new MapEntryEncoder();

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts throw ClassCastException if the encoder gets anything other than an entry and
        // an ObjectEncoderContext.
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext2 = (ObjectEncoderContext) context;
        objectEncoderContext2.add(MapEntryFields.KEY, entry.getKey());
        objectEncoderContext2.add(MapEntryFields.VALUE, entry.getValue());
    }
}
