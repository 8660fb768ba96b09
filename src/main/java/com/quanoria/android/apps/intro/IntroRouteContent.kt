/*
 * Hosts the intro screen inside a full-screen container. It collects the view model's rescue
 * number as lifecycle-aware state and passes it to introScreen together with the view model's
 * setter. The login and skip callbacks are wrapped so that each one first logs an analytics action
 * and then calls the supplied callback. A lifecycle observer logs a screen view with the given
 * lifecycle owner on every ON_RESUME. The three-argument invoke forwards to the composable
 * one-argument form and ignores the composer and change flags.
 */
package com.quanoria.android.apps.intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.webcam.coredesignsystem.component.FullScreen
import com.tallelix.coreui.extension.LifecycleEventEffect

internal class IntroRouteContent(
    private val viewModel: IntroViewModel,
    private val onLogin: () -> Unit,
    private val onSkip: () -> Unit,
    private val modifier: Modifier,
    private val lifecycleOwner: LifecycleOwner,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = invoke(scope)

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val rescueNumber by viewModel.state.collectAsStateWithLifecycle()
        FullScreen {
            // Keying remember on onLogin rebuilds the wrapper only when a different callback
            // instance arrives, so the screen gets the same lambda across recompositions.
            val onLoginAction = remember(onLogin) {
                {
                    AnalyticsLogger.instance.logAction("ActionIntroLogin")
                    onLogin.invoke()
                }
            }
            val onSkipAction = remember(onSkip) {
                {
                    AnalyticsLogger.instance.logAction("ActionIntroSkip")
                    onSkip.invoke()
                }
            }
            IntroScreensKt.introScreen(
                rescueNumber,
                viewModel::setRescueNumber,
                onLoginAction,
                onSkipAction,
                modifier,
                currentComposer,
                0,
                0,
            )
        }
        LifecycleEventEffect.OnLifecycleEvent({ _, onLifecycleEvent ->
            when (onLifecycleEvent) {
                Lifecycle.Event.ON_RESUME -> {
                    AnalyticsLogger.instance.logScreenView(
                        screenName = "ViewIntro",
                        lifecycleOwner = lifecycleOwner,
                    )
                }

                else -> {}
            }
        }, currentComposer, 0)
    }
}
