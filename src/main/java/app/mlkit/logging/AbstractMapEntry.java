/*
 * Gives map entries value semantics from just getKey and getValue; equals, hashCode and toString
 * are final here, so every subclass compares, hashes and prints the same way.
 */
package app.mlkit.logging;

import app.support.FacebookParams;

import com.google.android.gms.internal.mlkit_vision_text.zzw;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) other;
            // Any Map.Entry matches, whatever its class, when both key and value agree under
            // zzw.zza.
            if (zzw.zza(this.getKey(), entry.getKey()) && zzw.zza(this.getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = this.getKey();
        Object value = this.getValue();
        int keyHash;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }

        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        // Null parts hash as 0 and the two hashes are XORed, as Map.Entry specifies; key "a" (97)
        // with a null value hashes to 97.
        return keyHash ^ valueHash;
    }

    @Override
    public final String toString() {
        String keyString = String.valueOf(this.getKey());
        String valueString = String.valueOf(this.getValue());
        int keyLength = keyString.length();
        // The capacity fits the key text, the separator and the value text exactly, so the builder
        // never has to grow.
        StringBuilder builder = new StringBuilder(keyLength + 1 + valueString.length());
        return FacebookParams.appendAllToString(builder, keyString, "=", valueString);
    }

    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();
}
