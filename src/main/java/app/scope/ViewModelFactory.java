package app.scope;

import androidx.lifecycle.c1;
import androidx.lifecycle.e1_2;

import com.facebook.internal.m0_2;
import com.google.android.gms.internal.wearable.v0_2;

import lifecycle.ViewModelExtras;

import reflection.ClassReference;

import viewmodel.ViewModelInstantiator;

/**
 * Holds no state, so the shared INSTANCE can serve every request.
 */
public final class ViewModelFactory implements e1_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    /**
     * extras are ignored; only modelClass decides what is built.
     */
    @Override
    public c1 b(ClassReference modelClass, ViewModelExtras extras) {
        v0_2.n(modelClass, "modelClass");
        return ViewModelInstantiator.newInstance(m0_2.N(modelClass));
    }
}
