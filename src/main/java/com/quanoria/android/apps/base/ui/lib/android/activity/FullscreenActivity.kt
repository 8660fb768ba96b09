/*
 * Hosts one fragment full screen, picked at launch from the intent extras "fragmentClass" and
 * "arguments", below a close button that finishes the activity. On first creation the fragment is
 * added, and any failure is passed to showErrorDialog once the activity is resumed. The status bar
 * is hidden while the activity is started and shown again on stop. The activity also joins the
 * lifecycle manager's listener set and observes its callbacks.
 */
package com.quanoria.android.apps.base.ui.lib.android.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.quanoria.android.apps.base.ui.lib.android.R
import com.quanoria.android.apps.base.ui.lib.android.util.showErrorDialog
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManager
import kotlinx.coroutines.launch

public class FullscreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Makes sure the window's decor view exists before the content is set.
        window.decorView
        super.onCreate(savedInstanceState)

        setContentView(R.layout.base_fullscreen_activity)
        // Uses the status-bar height as top padding, keeping the other padding, and returns the
        // insets unconsumed so child views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.rootContainer)) { view, insets ->
            val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            view.setPadding(view.paddingLeft, statusBars.top, view.paddingRight, view.paddingBottom)
            insets
        }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val result = runCatching {
                val intentExtras = intent.extras ?: throw IllegalArgumentException("Intent.extras is null")

                @Suppress("UNCHECKED_CAST")
                val fragmentClass = intentExtras["fragmentClass"] as? Class<out Fragment>
                    ?: throw IllegalArgumentException("Bundle.getValue(fragmentClass) returned null")

                // A missing or non-Bundle "arguments" extra fails the whole launch, even when the
                // fragment needs no arguments.
                val fragmentArguments = intentExtras.let { it["arguments"] as? Bundle }
                    ?: throw IllegalArgumentException("Bundle.getValue(arguments) returned null")

                supportFragmentManager.commit {
                    add(R.id.fragmentContainer, fragmentClass, fragmentArguments)
                }
            }
            result.onFailure { throwable ->
                lifecycleScope.launch {
                    withResumed {
                        showErrorDialog(errorText = getString(R.string.unknownError), throwable = throwable)
                    }
                }
            }
        }

        findViewById<View>(R.id.closeButton).setOnClickListener {
            finish()
        }

        // Throws if LifecycleManager.instance is null.
        val lifecycleCallbacks = requireNotNull(LifecycleManager.instance).lifecycleCallbacks
        // Registers the observer only once per activity.
        if (lifecycleCallbacks.listeners.add(this)) {
            lifecycle.addObserver(lifecycleCallbacks)
        }
    }


    override fun onStart() {
        super.onStart()

        WindowCompat.getInsetsController(window, findViewById<View>(R.id.rootContainer)).apply {
            hide(WindowInsetsCompat.Type.statusBars())
        }
    }

    /**
     * Brings the status bar back once the activity is no longer visible.
     */
    override fun onStop() {
        super.onStop()

        WindowCompat.getInsetsController(window, findViewById<View>(R.id.rootContainer)).apply {
            show(WindowInsetsCompat.Type.statusBars())
        }
    }
}
