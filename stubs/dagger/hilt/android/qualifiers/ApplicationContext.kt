// Stand-in for Hilt's @ApplicationContext qualifier (dagger.hilt.android.qualifiers): marks the
// application context a view model takes; SwitchingViewModelProvider passes it by hand.
package dagger.hilt.android.qualifiers

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationContext
