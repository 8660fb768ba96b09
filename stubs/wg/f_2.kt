// Stand-in: one of the names (R8's or a renamed one) the Java screens give the view-model factory
// (androidx.lifecycle.ViewModelProvider.Factory) that hiltViewModel's compiled form gets from
// consent_sdk.b0_2.s; the one implementation is androidx.hilt.navigation.compose.HiltViewModelFactory.
package wg

interface f_2 : androidx.lifecycle.ViewModelProvider.Factory
