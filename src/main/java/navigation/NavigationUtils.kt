package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Navigation helpers of the older trips UI.
 */
object NavigationUtils {

    /** The controller of the navigation graph the fragment's view is hosted in. */
    fun navController(fragment: Fragment): NavController =
        Navigation.findNavController(fragment.requireView())

    /** Navigates to [destinationId] (an action or a destination of the graph). */
    fun navigate(navController: NavController, destinationId: Int) {
        navController.navigate(destinationId)
    }
}
