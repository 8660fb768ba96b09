package com.quanoria.android.apps.datamap.offline

import org.robolectric.config.AndroidConfigurer
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptors
import org.robolectric.internal.bytecode.ShadowProviders

/**
 * Robolectric's class-loading configuration (a plugin, named in
 * META-INF/services/org.robolectric.config.AndroidConfigurer): the stand-ins for R8-merged classes
 * under kotlin.* (stubs/kotlin, such as the offline download's
 * kotlin.reflect.jvm.internal.impl.types.x_2) take Android and library classes, so kotlin.* loads
 * in the sandbox as the other libraries do. Robolectric loads it outside (no setting of
 * robolectric.properties changes that), where those classes are other ones: a LinkageError.
 */
class KotlinStandInsConfigurer(shadowProviders: ShadowProviders) : AndroidConfigurer(shadowProviders) {
    override fun configure(builder: InstrumentationConfiguration.Builder, interceptors: Interceptors) {
        super.configure(builder, interceptors)
        builder.packagesToNotAcquire.remove("kotlin.")
    }
}
