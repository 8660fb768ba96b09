// Stand-in: another name the Java screens give the view-model factory that hiltViewModel's compiled
// form gets from consent_sdk.b0_2.s (androidx.lifecycle.ViewModelProvider.Factory); the one
// implementation is androidx.hilt.navigation.compose.HiltViewModelFactory.
package viewmodels

interface ModelFactory : androidx.lifecycle.ViewModelProvider.Factory
