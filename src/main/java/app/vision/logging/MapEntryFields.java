package app.vision.logging;

import com.google.firebase.encoders.FieldDescriptor;

import app.support.FacebookParams;

/**
 * The two fields of an encoded map entry: key with tag 1, value with tag 2.
 */
public final class MapEntryFields {
    public static final FieldDescriptor KEY = FacebookParams.buildField(1, FieldDescriptor.builder("key"));
    public static final FieldDescriptor VALUE = FacebookParams.buildField(2, FieldDescriptor.builder("value"));

    private MapEntryFields() {
    }
}
