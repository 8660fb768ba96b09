package app.dravivia.altimeter.presentation.main

/**
 * Shows the user as logged in.
 */
fun showUserLoggedIn(presenter: MainPresenter) {
    // Only the view state changes here; the presenter is left as it is.
    presenter.view.setLoggedIn(true)
}
