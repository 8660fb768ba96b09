/*
 * Stops any active recording, then resets the presenter's ski service.
 */
package app.dravivia.altimeter.presentation.main

fun recordButtonClickAction(presenter: MainPresenter) {
    // Stop possibly active recording
    if (presenter.isActive) {
        presenter.skiService.stopRecording()
    }
    presenter.resetSkiService()
}
