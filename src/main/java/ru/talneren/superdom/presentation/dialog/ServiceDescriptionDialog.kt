package ru.talneren.superdom.presentation.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.android.synthetic.main.dialog_service_description.view.*
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication

class ServiceDescriptionDialog : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "ServiceDescriptionDialog"

        /**
         * Title and description are passed as arguments, so a dialog the system re-creates shows
         * them too. It is private so that callers go through show.
         */
        private fun newInstance(title: String, description: String): ServiceDescriptionDialog {
            val serviceDescriptionDialog = ServiceDescriptionDialog()
            serviceDescriptionDialog.arguments = Bundle().apply {
                putString("title", title)
                putString("description", description)
            }
            return serviceDescriptionDialog
        }

        fun show(
            fragmentManager: FragmentManager,
            title: String, description: String
        ): ServiceDescriptionDialog {
            val serviceDescriptionDialog = newInstance(title, description)
            serviceDescriptionDialog.show(fragmentManager, TAG)
            return serviceDescriptionDialog
        }
    }

    /**
     * Empty defaults leave both text views blank if the arguments are never set.
     */
    private val title get() = arguments?.getString("title").orEmpty()
    private val description get() = arguments?.getString("description").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_service_description, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The background follows the application's night-mode flag, not the system configuration.
        this.view?.background =
                if (!MyApplication.getInstance().isNightModeEnabled()) context?.resources?.getDrawable(R.drawable.rounded_dialog) else
                    context?.resources?.getDrawable(R.drawable.rounded_dialog_dark)

        // The sheet's theme is a light one, so on the dark background the text is made light too.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            view.titleTextView.setTextColor(Color.WHITE)
            view.descTextView.setTextColor(Color.WHITE)
        }

        view.titleTextView.text = title
        // The description is parsed as HTML. LEGACY mode separates block elements with blank
        // lines.
        view.descTextView.text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without this movement method, links in the parsed HTML are not clickable.
        view.descTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog
    }
}
