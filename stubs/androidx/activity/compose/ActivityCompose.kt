// Stand-in for androidx.activity:activity-compose on the real activity library: setContent (a root
// composition hosted by the activity, which is its context, lifecycle, view-model, back-press and
// activity-result owner), BackHandler (Java: d_2.a), rememberLauncherForActivityResult (Java: d_2.c and
// ActivityResultRegistryKt), ManagedActivityResultLauncher (Java: i_2), the owner locals.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.cache
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.sourceGroup
import androidx.compose.runtime.x_2
import androidx.compose.runtime.standin.ComposeHost
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.lifecycleOwnerOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import java.util.UUID

private inline fun <reified T> Context.findOwner(): T? {
    var c: Context? = this
    while (c != null) {
        if (c is T) return c
        c = (c as? ContextWrapper)?.baseContext
    }
    return null
}

/** An owner local: the owner provided to the composition, else the one the context is (or wraps). */
abstract class ContextOwnerLocal<T : Any>(private val fromContext: (Context) -> T?) {
    private val local = compositionLocalOf<T?> { null }

    val current: T?
        @Composable get() = current(currentComposer)

    fun current(composer: Composer): T? = composer.consume(local) ?: fromContext(composer.consume(LocalContext))

    infix fun provides(owner: T): ProvidedValue<T?> = local.provides(owner)
}

object LocalOnBackPressedDispatcherOwner : ContextOwnerLocal<OnBackPressedDispatcherOwner>({ it.findOwner() })

object LocalActivityResultRegistryOwner : ContextOwnerLocal<ActivityResultRegistryOwner>({ it.findOwner() })

/**
 * Shows [content] as this activity's view: a root composition (ComposeHost.of(activity)) whose locals
 * make the activity its context, lifecycle, view-model, back-press and activity-result owner.
 */
@Suppress("UNUSED_PARAMETER")
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    // The parent argument is ignored here. In activity-compose, setContent makes it the parent
    // composition of the ComposeView it shows, and reuses a ComposeView that is already the
    // content view. This stub builds a new FrameLayout on every call.
    val activity = this
    val view = android.widget.FrameLayout(this)
    val composition = ComposeHost.create(
        activity,
        arrayOf(
            LocalContext provides activity,
            LocalView provides view,
            LocalConfiguration provides resources.configuration,
            LocalLifecycleOwner provides lifecycleOwnerOf(activity),
            LocalViewModelStoreOwner provides activity,
            LocalOnBackPressedDispatcherOwner provides activity,
            LocalActivityResultRegistryOwner provides activity,
        ),
    )
    setContentView(view)
    composition.setContent(content)
    lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
            composition.dispose()
        }
    })
}

// ---- BackHandler ----

fun BackHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer) {
    composer.startReplaceableGroup(-361453782)
    val currentOnBack = rememberUpdatedState(onBack, composer)
    val callback = composer.cache(false) {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack.value()
            }
        }
    }
    x_2.h({ callback.isEnabled = enabled }, composer)
    val dispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current(composer)) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = composer.consume(LocalLifecycleOwner)
    x_2.d(lifecycleOwner, dispatcher, {
        dispatcher.addCallback(lifecycleOwner, callback)
        onDispose { callback.remove() }
    }, composer)
    composer.endReplaceableGroup()
}

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val c = currentComposer
    c.sourceGroup { BackHandler(enabled, onBack, c) }
}

// ---- activity results ----

open class i_2<I, O> internal constructor(
    private val holder: LauncherHolder<I>,
    private val currentContract: State<ActivityResultContract<I, O>>,
) : ActivityResultLauncher<I>() {
    override val contract: ActivityResultContract<I, *> get() = currentContract.value

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        holder.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    /** launch(input) under its R8 name (the history screen's file picker). */
    fun a(input: I) = launch(input)
}

class ManagedActivityResultLauncher<I, O> internal constructor(
    holder: LauncherHolder<I>,
    currentContract: State<ActivityResultContract<I, O>>,
) : i_2<I, O>(holder, currentContract)

internal class LauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null

    fun launch(input: I, options: ActivityOptionsCompat?) {
        (launcher ?: throw IllegalStateException("Launcher has not been initialized")).launch(input, options)
    }

    fun unregister() {
        launcher?.unregister()
        launcher = null
    }
}

fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
): ManagedActivityResultLauncher<I, O> {
    composer.startReplaceableGroup(-1408504823)
    val currentContract = rememberUpdatedState(contract, composer)
    val currentOnResult = rememberUpdatedState(onResult, composer)
    // The key is held with composer.cache, so a recreated composition draws a fresh UUID. In
    // activity-compose the key is held with rememberSaveable, so the same registry key returns
    // after the activity is recreated.
    val key = composer.cache(false) { UUID.randomUUID().toString() }
    val registry = checkNotNull(LocalActivityResultRegistryOwner.current(composer)) {
        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
    }.activityResultRegistry
    val holder = composer.cache(false) { LauncherHolder<I>() }
    val launcher = composer.cache(false) { ManagedActivityResultLauncher(holder, currentContract) }
    x_2.d(registry, key, {
        holder.launcher = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { holder.unregister() }
    }, composer)
    composer.endReplaceableGroup()
    return launcher
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val c = currentComposer
    return c.sourceGroup { rememberLauncherForActivityResult(contract, onResult, c, 0) }
}

/** activity-compose as the Java screens call it (R8 name d_2). */
object d_2 {
    /** BackHandler(enabled, onBack) (defaults bit 0: enabled = true). */
    @JvmStatic
    fun a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        BackHandler(if (defaults and 1 != 0) true else enabled, onBack, composer)

    /** rememberLauncherForActivityResult(contract, onResult). */
    @JvmStatic
    fun <I, O> c(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit, composer: Composer, changed: Int): i_2<I, O> =
        rememberLauncherForActivityResult(contract, onResult, composer, changed)
}
