package com.quanoria.android.apps.premium

import analytics.EventTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

/**
 * Lambda que gestiona los eventos de ciclo de vida de la pantalla "Premium"
 * y registra un evento de seguimiento.
 * 
 * Esta clase implementa `Function2`, lo que le permite recibir dos entradas:
 * 1. El propietario del ciclo de vida (`LifecycleOwner`).
 * 2. El evento del ciclo de vida (`Lifecycle.Event`).
 * 
 * La función no retorna ningún valor (`Unit`), pero registra un evento
 * cuando la pantalla se reanuda.
 */
internal object PremiumRouteLifecycleLambda : ph.n_2<LifecycleOwner, Lifecycle.Event, Unit> {
    /**
     * Método invocado automáticamente cuando la función es llamada.
     * 
     * @param owner Propietario del ciclo de vida (no se usa).
     * @param event Evento del ciclo de vida (`Lifecycle.Event`).
     */
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Elegimos qué acción tomar según el evento del ciclo de vida.
        when (event) {
            // Evento: ON_RESUME (cuando la pantalla vuelve a ser visible).
            Lifecycle.Event.ON_RESUME -> {
                // Registramos un evento para rastrear que el usuario 
                // visualizó la pantalla de "Premium".
                EventTracker.logEvent(
                    AnalyticsLogger.instance, // Canal de análisis.
                    "TrackerAndroid_Screen_Premium" // Nombre del evento.
                )
            }
            else -> {}
        }
    }
}
