/*
 * Immutable value holding a library name, a Firelog flag and an event type, exposed through the
 * zza, zzb and zzc accessors of zzkq; equals accepts any zzkq with the same three values.
 */
package app.mlkit.logging;

import com.google.android.gms.internal.mlkit_vision_text.zzkq;

public final class MlKitLoggingOptions extends zzkq {
    public final int firelogEventType;
    public final String libraryName;
    public final boolean enableFirelog;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof zzkq) {
            com.google.android.gms.internal.mlkit_vision_text.zzkq appriateOptions = (com.google.android.gms.internal.mlkit_vision_text.zzkq) object;
            // Compares through the other object's accessors, so other zzkq implementations can
            // match too; libraryName must not be null here or in hashCode.
            if (this.libraryName.equals(appriateOptions.zzb()) && this.enableFirelog == appriateOptions.zzc() && this.firelogEventType == appriateOptions.zza()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int libraryNameHash = this.libraryName.hashCode();
        int firelogHash;
        if (true != this.enableFirelog) {
            firelogHash = 1237;
        } else {
            firelogHash = 1231;
        }

        // Multiplies by 1000003 between fields and uses 1231 for true and 1237 for false, as
        // Boolean.hashCode does, so equal options always hash alike.
        return ((libraryNameHash ^ 1000003) * 1000003 ^ firelogHash) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        String libraryName = this.libraryName;
        boolean enableFirelog = this.enableFirelog;
        int firelogEventType = this.firelogEventType;
        int libraryNameLength = String.valueOf(libraryName).length();
        // 84 covers the 68 characters of fixed text plus the longest boolean ("false", 5) and the
        // longest int ("-2147483648", 11); String.valueOf counts a null name as 4.
        StringBuilder builder = new StringBuilder(libraryNameLength + 84);
        builder.append("MLKitLoggingOptions{libraryName=");
        builder.append(libraryName);
        builder.append(", enableFirelog=");
        builder.append(enableFirelog);
        builder.append(", firelogEventType=");
        builder.append(firelogEventType);
        builder.append("}");
        // For example, ("vision", true, 3) prints MLKitLoggingOptions{libraryName=vision,
        // enableFirelog=true, firelogEventType=3}.
        return builder.toString();
    }

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int zza() {
        return this.firelogEventType;
    }

    @Override
    public final String zzb() {
        return this.libraryName;
    }

    @Override
    public final boolean zzc() {
        return this.enableFirelog;
    }
}
