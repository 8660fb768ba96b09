/*
 * Shows one intro page and serves as the IntroView of an injected IntroPresenter. newInstance
 * stores the page number in the arguments and hands over the activity's presenter. onViewCreated
 * reads the page back, injects the IntroPresenter, attaches this fragment to it, starts it and
 * passes the page. The IntroView methods look up their views by ViewIds and set visibility, texts
 * and images; they use requireView, so they work only while the view exists. Button clicks go to
 * the ActivityPresenter rather than the IntroPresenter, and text typed into the number field is
 * saved to AppPreferences on each change.
 */
package app.dravivia.altimeter.presentation.intro.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.dravivia.altimeter.presentation.intro.IntroActivity
import app.dravivia.altimeter.utils.AppPreferences
import com.quanoria.android.apps.tracker.altimeter.R
import di.AppComponent
import ids.ViewIds
import intro.IntroPresenter
import intro.IntroView
import introactivity.ActivityPresenter
import javax.inject.Inject
import modules.IntroModule

class IntroFragment : Fragment(), IntroView, View.OnClickListener {

    /**
     * Filled by injectDependencies from onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: IntroPresenter

    /**
     * Set by newInstance and not kept in the arguments; an instance the system recreates takes the
     * host activity's presenter when its view is created.
     */
    private lateinit var activityPresenter: ActivityPresenter

    /**
     * Set from the "page" argument in onViewCreated and handed to the presenter there.
     */
    private lateinit var page: IntroPage

    private fun injectDependencies() {
        AppComponent.builder().introModule(IntroModule(this)).build().inject(this)
    }

    companion object Factory {
        fun newInstance(page: IntroPage, activityPresenter: ActivityPresenter): IntroFragment {
            val introFragment = IntroFragment()
            val arguments = Bundle()
            // Stores page.page, which onViewCreated reads back as an index into
            // IntroPage.values(), so the two must agree for the same page to come back.
            arguments.putInt("page", page.page)
            introFragment.arguments = arguments
            introFragment.activityPresenter = activityPresenter
            return introFragment
        }
    }

    override fun showNumberField() {
        requireView().findViewById<EditText>(ViewIds.numberEt).visibility = View.VISIBLE
        val numberEt = requireView().findViewById<TextView>(ViewIds.numberEt)
        numberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit and writes the field's whole current text, so the stored
            // number follows the field; nothing is saved while context is null, as after detach.
            override fun afterTextChanged(text: Editable?) {
                val number = text.toString()
                val ctx = this@IntroFragment.context
                if (ctx != null) {
                    if (number.isNotEmpty()) {
                        AppPreferences(ctx).saveNumber(number)
                    } else {
                        AppPreferences(ctx).saveNumber("")
                    }
                }
            }
        })
    }

    override fun showSubtitle() {
        requireView().findViewById<TextView>(ViewIds.subtitleTv).visibility = View.VISIBLE
    }

    override fun showButtons() {
        requireView().findViewById<AppCompatButton>(ViewIds.primaryButton).visibility = View.VISIBLE
        requireView().findViewById<AppCompatButton>(ViewIds.secondaryButton).visibility = View.VISIBLE
    }

    override fun hideIcon() {
        requireView().findViewById<ImageView>(ViewIds.iconIv).visibility = View.GONE
    }

    /**
     * Both buttons share this fragment as their listener, and onClick tells them apart.
     */
    override fun setButtonListeners() {
        requireView().findViewById<AppCompatButton>(ViewIds.primaryButton).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(ViewIds.secondaryButton).setOnClickListener(this)
    }

    override fun hideImage() {
        requireView().findViewById<ImageView>(ViewIds.imageIv).visibility = View.GONE
    }

    override fun showTexts(title: String?, subtitle: String?, description: String?) {
        requireView().findViewById<TextView>(ViewIds.titleTv).text = title
        requireView().findViewById<TextView>(ViewIds.subtitleTv).text = subtitle
        requireView().findViewById<TextView>(ViewIds.descriptionTv).text = description
    }

    override fun showIcon(drawableId: Int) {
        requireView().findViewById<ImageView>(ViewIds.iconIv).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.iconIv).setImageResource(drawableId)
    }

    override fun onClick(view: View?) {
        // Compares the clicked view with the buttons found in the current layout: the primary
        // button calls onPrimaryButtonClick, the secondary calls onSecondaryButtonClick, and any
        // other view does nothing.
        when (view) {
            this.view?.findViewById<AppCompatButton>(ViewIds.primaryButton) -> activityPresenter.onPrimaryButtonClick()
            this.view?.findViewById<AppCompatButton>(ViewIds.secondaryButton) -> activityPresenter.onSecondaryButtonClick()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_intro, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host activity to be an IntroActivity.
        if (!::activityPresenter.isInitialized) activityPresenter = (requireActivity() as IntroActivity).presenter
        arguments?.let {
            // Bundle.getInt yields 0 when the key is absent, which selects the first IntroPage.
            val pageNumber = it.getInt("page")
            page = IntroPage.values()[pageNumber]
        }
        // Injection has to come first because presenter is lateinit; the fragment is then attached
        // before the presenter is started and given the page.
        injectDependencies()
        presenter.attach(this, context)
        presenter.start()
        presenter.setPage(page)
    }

    override fun showImage(drawableId: Int) {
        requireView().findViewById<ImageView>(ViewIds.imageIv).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.imageIv).setImageResource(drawableId)
    }
}
