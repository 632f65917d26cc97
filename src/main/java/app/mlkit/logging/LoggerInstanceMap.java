/*
 * Factory behind this LazyInstanceMap: for a zzkq options key it builds a zzkr from the
 * application context and those options, then wraps it in a new zzkw together with the
 * SharedPrefManager component and the library name.
 */
package app.mlkit.logging;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_text.zzkq;
import com.google.android.gms.internal.mlkit_vision_text.zzkr;
import com.google.android.gms.internal.mlkit_vision_text.zzkw;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class LoggerInstanceMap extends LazyInstanceMap<zzkq, zzkw> {
    @Override
    public final zzkw create(zzkq options) {
        MlKitContext instance = MlKitContext.getInstance();
        Context applicationContext = MlKitContext.getInstance().getApplicationContext();
        zzkr logger = new zzkr(applicationContext, options);
        // The library name is read from the same options key that was used to build zzkr.
        String libraryName = options.zzb();
        Context context = instance.getApplicationContext();
        SharedPrefManager manager = instance.get(SharedPrefManager.class);
        return new zzkw(context, manager, logger, libraryName);
    }
}
