// Stand-in for androidx.navigation:navigation-compose on the real navigation runtime: ComposeNavigator
// (destinations whose content is a composable), NavGraphBuilder.composable, rememberNavController,
// NavHost (composes the top back-stack entry, with the entry as its lifecycle and view-model owner),
// currentBackStackEntryAsState. No transition animations: an entry shows as soon as it is pushed.
@file:JvmName("NavHostKt")

package androidx.navigation.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.lifecycleOwnerOf
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    private val empty = MutableStateFlow<List<NavBackStackEntry>>(emptyList())

    /** The entries of this navigator, bottom first. */
    val backStack: StateFlow<List<NavBackStackEntry>> get() = if (isAttached) state.backStack else empty

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    class Destination(
        navigator: ComposeNavigator,
        internal val content: @Composable (NavBackStackEntry) -> Unit,
    ) : NavDestination(navigator)
}

fun NavGraphBuilder.composable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    val destination = ComposeNavigator.Destination(provider[ComposeNavigator::class], content)
    destination.route = route
    arguments.forEach { destination.addArgument(it.name, it.argument) }
    deepLinks.forEach { destination.addDeepLink(it) }
    addDestination(destination)
}

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    return remember {
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigators.forEach { navigatorProvider.addNavigator(it) }
        }
    }
}

/** The view-model owner around the NavHost (the activity): hiltViewModel makes entries' models with its factory. */
internal val LocalNavHostParentOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    val graph = remember(route, startDestination, builder) {
        navController.createGraph(startDestination, route, builder)
    }
    NavHost(navController, graph, modifier)
}

@Composable
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Modifier = Modifier) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val parentOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
    }
    navController.setLifecycleOwner(lifecycleOwner)
    navController.setViewModelStore(parentOwner.viewModelStore)
    LocalOnBackPressedDispatcherOwner.current?.let { navController.setOnBackPressedDispatcher(it.onBackPressedDispatcher) }
    val navigator = navController.navigatorProvider.get<Navigator<out NavDestination>>("composable") as? ComposeNavigator
        ?: ComposeNavigator().also { navController.navigatorProvider.addNavigator(it) }
    val applied = remember(navController) { arrayOfNulls<NavGraph>(1) }
    if (applied[0] !== graph) {
        applied[0] = graph
        navController.graph = graph
    }
    // read as state, so that a change recomposes; the entry is taken from the navigator's stack as
    // it is now: the collected state lags a pop made during a pass, and a popped entry (destroyed)
    // must not be composed again
    navigator.backStack.collectAsState().value
    val entry = navigator.backStack.value.lastOrNull() ?: return
    val composer = currentComposer
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides entry,
        LocalLifecycleOwner provides lifecycleOwnerOf(entry),
        LocalNavHostParentOwner provides parentOwner,
    ) {
        // one movable group per entry: each destination keeps its remembered state while it shows
        composer.startMovableGroup(-1, entry.id)
        (entry.destination as ComposeNavigator.Destination).content(entry)
        composer.endMovableGroup()
    }
}

/** The top entry of the back stack, as state. */
@Composable
fun NavHostController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val flow = remember(this) {
        currentBackStackEntryFlowState(this)
    }
    return flow.collectAsState()
}

private fun currentBackStackEntryFlowState(controller: NavHostController): StateFlow<NavBackStackEntry?> {
    val out = MutableStateFlow(controller.currentBackStackEntry)
    controller.addOnDestinationChangedListener { c, _, _ -> out.value = c.currentBackStackEntry }
    return out
}
