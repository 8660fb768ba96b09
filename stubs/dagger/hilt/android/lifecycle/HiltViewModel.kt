// Stand-in for Hilt's @HiltViewModel (dagger.hilt.android.lifecycle): a marker for view models
// that the graph builds; here the hand-written SwitchingViewModelProvider builds them.
package dagger.hilt.android.lifecycle

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class HiltViewModel
