/*
 * Holds three logging settings as a zzhr value: a library name, a Firelog switch and a Firelog
 * event type. All three fields are final and are exposed through zza, zzb and zzc.
 */
package app.vision.logging;

import com.google.android.gms.internal.mlkit_vision_common.zzhr;

public final class MlKitLoggingOptions extends zzhr {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * Compares through the zzhr accessors, so any zzhr with the same three values counts as equal.
     * A null libraryName here throws NullPointerException.
     */
    public boolean equals(Object object) {
        if(object == this) return true;
        if(!(object instanceof zzhr)) return false;
        if(!this.libraryName.equals(((zzhr)object).zza())) return false;
        if(this.enableFirelog != ((zzhr)object).zzb()) return false;
        return this.firelogEventType == ((zzhr)object).zzc();
    }

    public int hashCode() {
        // Mixes each field with the prime 1000003, using 1231 for true and 1237 for false as
        // Boolean.hashCode does. Like equals, it requires a non-null libraryName.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003 ^ this.firelogEventType);
    }

    public String toString() {
        return new StringBuilder(84 + String.valueOf(this.libraryName).length()).append("MLKitLoggingOptions{libraryName=").append(this.libraryName).append(", enableFirelog=").append(this.enableFirelog).append(", firelogEventType=").append(this.firelogEventType).append("}").toString();
    }

    public MlKitLoggingOptions(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public String zza() {
        return this.libraryName;
    }

    @Override
    public boolean zzb() {
        return this.enableFirelog;
    }

    @Override
    public int zzc() {
        return this.firelogEventType;
    }
}
