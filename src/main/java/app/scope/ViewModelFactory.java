/*
 * A single shared factory that creates a ViewModel from its Kotlin class. It converts the class to
 * a Java class and passes it to JvmViewModelProviders.createViewModel.
 */
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The class keeps no instance state, so this one instance can serve every caller.
     */
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        v0_2.n(modelClass, "modelClass");
        return JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
