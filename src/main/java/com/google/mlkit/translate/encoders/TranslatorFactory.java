/*
 * A Firebase component factory that builds a zzxk from the container's Context and zzxi. INSTANCE
 * is a stateless singleton that the component runtime can call on demand.
 */
package com.google.mlkit.translate.encoders;

import android.content.Context;

import com.google.android.gms.internal.mlkit_translate.zzxi;
import com.google.android.gms.internal.mlkit_translate.zzxk;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class TranslatorFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new TranslatorFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Each create call looks up both dependencies from the container again, so Context and
        // zzxi must be available there first.
        return new zzxk(componentContainer.get(Context.class), componentContainer.get(zzxi.class));
    }
}
