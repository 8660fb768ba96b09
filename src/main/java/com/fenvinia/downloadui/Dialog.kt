/*
 * Drives a download dialog through its stages: showDownloadingMapDialog creates it and stores it
 * in the dialog field, then showDownloadProgressState, updateProgress and hideDownloadProgress
 * change that same instance. Each later step does nothing while the field is null, so these calls
 * must follow creation. showDialog builds a separate info dialog that is never stored, so
 * dismissDialog does not close it.
 */
package com.fenvinia.downloadui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.github.ybq.android.spinkit.SpinKitView
import h4.b

class Dialog(private val context: Context)
{
	private var dialog: MaterialDialog? = null

	/**
	 * Any exception from dismiss is swallowed, and the field keeps its reference afterwards.
	 */
	suspend fun dismissDialog()
	{
		try { dialog?.dismiss() }
		catch (e: Exception) {}
	}

	suspend fun showDialog(messageRes: Int)
	{
		val infoDialog = MaterialDialog(context).apply {
			v(R.string.info_title)
			k(messageRes)
		 	q(R.string.info_negative)
		}
		infoDialog.show()
	}

	suspend fun hideDownloadProgress()
	{
		dialog?.findViewById<LinearLayout>(R.id.progress_layout)?.visibility = View.GONE
		dialog?.k(R.string.download_done_message)
		dialog?.m(R.string.download_done_positive)
	}

	/**
	 * Replaces any dialog already stored in the field without dismissing it.
	 */
	suspend fun showDownloadingMapDialog(titleRes: Int, messageRes: Int, onAction: () -> Unit)
	{
		dialog = MaterialDialog(context).apply {
			v(titleRes)
			k(messageRes)
			b(R.layout.dialog_download_progress)
	 		a(false)
			m(R.string.downloading_positive) { onAction() }
		}
		dialog?.show()
	}

	suspend fun showDownloadProgressState(onAction: () -> Unit)
	{
		if (dialog == null) return
		dialog?.k(R.string.download_progress_message)
		val spinner = dialog?.findViewById<SpinKitView>(R.id.spin_kit)
		val progressLayout = dialog?.findViewById<LinearLayout>(R.id.progress_layout)
		spinner?.visibility = View.GONE
		progressLayout?.visibility = View.VISIBLE
		dialog?.m(R.string.download_progress_positive) { onAction() }
	}

	suspend fun updateProgress(progress: Float, text: String)
	{
		val progressBar = dialog?.findViewById<ProgressBar>(R.id.progress_bar)
		val progressTextView = dialog?.findViewById<TextView>(R.id.progress_text)
		// The Float is truncated toward zero, so a progress of 42.9 shows as 42.
		progressBar?.progress = progress.toInt()
		progressTextView?.text = text
	}
}
