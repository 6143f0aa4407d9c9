/*
 * Shows the acceptance status of one offer and lets the user act on it. The Moxy presenter, built
 * with offerId, loads the data and drives this page through the AcceptanceStatusView callbacks:
 * header, texts, an action button, a row of extra buttons, and one of three states (progress,
 * content, error). Buttons open history, form or record pages as secondary fragments inside
 * fragmentContainer. When such a page closes, the presenter reloads, the page is closed through
 * backPressClicked, and secondaryFragmentStateListener learns that this page is showing again.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.utils.extensions.getThemeColor
import ru.talneren.superdom.data.http.model.response.data.ButtonsItem
import ru.talneren.superdom.databinding.FragmentAcceptanceStatusBinding
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceStatusView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment
import ru.talneren.superdom.presentation.presenter.AcceptanceStatusPresenter
import ru.talneren.superdom.presentation.widget.global.CustomButton

class AcceptanceStatusFragment(

    private val offerId: Int

) : BasePublicZoneFragment(), AcceptanceStatusView {

    private var _binding: FragmentAcceptanceStatusBinding? = null
    /**
     * Works only after onCreateView has assigned _binding; reading it before then throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: AcceptanceStatusPresenter

    /**
     * Moxy calls this to build the presenter, so the offerId passed to the constructor reaches
     * AcceptanceStatusPresenter here.
     */
    @ProvidePresenter
    fun providePresenter(): AcceptanceStatusPresenter {
        return AcceptanceStatusPresenter(offerId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAcceptanceStatusBinding.inflate(inflater)
        // The header margin is set before the root is returned, so it applies from the first
        // layout pass.
        initTopPadding()
        setListener()
        return binding.root
    }

    private fun setListener() {
        // The retry button on the error view asks the presenter to load the same offer again.
        binding.statusView.updateButton.setOnClickListener {
            presenter.loadData()
        }
        binding.header.goBackButton.setOnClickListener {
            actionListener.onCloseClicked()
        }
    }

    override fun initHeader(title: String?, hasDefectHistory: Boolean) {
        // A null title hides the title view, and its text is then cleared to null as well.
        binding.header.title.isVisible = title != null
        binding.header.title.text = title
        binding.header.rightButton.isVisible = hasDefectHistory
        // The icon and click handler are attached only when history exists; when it does not, the
        // button is hidden and any earlier handler stays attached but cannot be reached.
        if (hasDefectHistory) {
            binding.header.rightButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_checklist
                )
            )
            binding.header.rightButton.setOnClickListener {
                showHistory()
            }
        }
    }

    private fun showHistory() {
        val secondaryFragment =
            AcceptanceHistoryFragment(offerId).apply {
                // Closing the history page reloads this page's data, closes the history page via
                // backPressClicked (secondaryFragment is non-null at that point), and reports this
                // page as the visible one again.
                setActionListener(object : BaseSmartHomeFragment.ActionListener {
                    override fun onCloseClicked() {
                        this@AcceptanceStatusFragment.presenter.loadData()
                        this@AcceptanceStatusFragment.backPressClicked()
                        this@AcceptanceStatusFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceStatusFragment)
                    }

                    override fun onLoadingDataFinished() {}
                })
                // A data update from the history page closes the history page, reports this page
                // as open, and then closes this page too through its own actionListener.
                setOnDataUpdateListener { _, _ ->
                    this@AcceptanceStatusFragment.backPressClicked()
                    this@AcceptanceStatusFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceStatusFragment)
                    this@AcceptanceStatusFragment.actionListener.onCloseClicked()
                }
            }
        openSecondaryFragment(
            secondaryFragment,
            binding.fragmentContainer
        )
    }


    override fun fillContentPage(subtitle: String?, description: String?) {
        binding.subtitle.isVisible = subtitle != null
        binding.subtitle.text = subtitle

        binding.description.isVisible = description != null
        binding.description.text = description
    }

    override fun initActionButton(button: ButtonsItem?) {
        // With a null button the action button is hidden; otherwise its name picks the page to
        // open: "record" opens the record page, "form" opens the form categories, and any other
        // name does nothing.
        button?.also { buttonModel ->
            binding.actionButton.apply {
                isVisible = true
                text = buttonModel.title
                setOnClickListener {
                    when (buttonModel.name) {
                        "record" -> openRecordAcceptance()
                        "form" -> openStartAcceptance()
                    }
                }
            }
        } ?: run {
            binding.actionButton.isVisible = false
        }
    }

    override fun hideDescriptionButton() {
        binding.descriptionButtonContainer.isVisible = false
    }

    override fun setDescriptionButton(buttons: List<ButtonsItem>) {
        // Old buttons are removed first, so calling this again replaces the row instead of
        // appending to it.
        binding.descriptionButtonContainer.removeAllViews()
        binding.descriptionButtonContainer.isVisible = true
        // Each button gets weight 0.5, so with two buttons each takes half of the spare width in
        // the row.
        buttons.forEach { button ->
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0.5f
            )
            binding.descriptionButtonContainer.addView(CustomButton(requireContext()).apply {
                isEnabled = true
                setActiveTextColor(ThemeColorUtil.getPrimaryColor())
                // The background comes from the payFilterCardBg theme attribute for state set {0};
                // gray is used if the attribute is missing or has no color for that state.
                setPrimaryColor(
                    requireContext().getThemeColor(R.attr.payFilterCardBg)
                        ?.getColorForState(intArrayOf(0), Color.GRAY) ?: Color.GRAY
                )
                this.layoutParams = layoutParams
                setPadding(ScreenUtil.toDP(5), 0, ScreenUtil.toDP(5), 0)
                text = button.title
                setOnClickListener {
                    // "cancel" asks for confirmation before cancelling; "reschedule" opens the
                    // same record page as the "record" action button.
                    when (button.name) {
                        "cancel" -> showCancelAcceptanceDialog()
                        "reschedule" -> openRecordAcceptance()
                    }
                }
            })
        }
    }

    private fun initTopPadding() {
        // The top gap (20 converted through ScreenUtil.toDP) is a margin on the header, not the root's
        // padding, so pages stacked in fragmentContainer start at the top of this page as well (a top
        // padding on the header would clip its centred back arrow and title).
        (binding.header.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = ScreenUtil.toDP(20)
    }


    private fun openStartAcceptance() {
        // The form page gets the same close and update callbacks as the history page: reload and
        // return here on close, and close this page as well on a data update.
        val secondaryFragment = AcceptanceFormCategoriesFragment(offerId).apply {
            setActionListener(object : BaseSmartHomeFragment.ActionListener {
                override fun onCloseClicked() {
                    this@AcceptanceStatusFragment.presenter.loadData()
                    this@AcceptanceStatusFragment.backPressClicked()
                    this@AcceptanceStatusFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceStatusFragment)
                }

                override fun onLoadingDataFinished() {}
            })
            setOnDataUpdateListener { _, _ ->
                this@AcceptanceStatusFragment.backPressClicked()
                this@AcceptanceStatusFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceStatusFragment)
                this@AcceptanceStatusFragment.actionListener.onCloseClicked()
            }
        }
        openSecondaryFragment(secondaryFragment, binding.fragmentContainer)
        // Unlike the other two openers, this one also reports the new form page to
        // secondaryFragmentStateListener right after opening it.
        secondaryFragmentStateListener?.onOpened(secondaryFragment)
    }

    private fun openRecordAcceptance() {
        // The record page serves both to book an acceptance and to reschedule one, with the same
        // callbacks as the form page.
        val secondaryFragment = AcceptanceRecordFragment(offerId).apply {
            setActionListener(object : BaseSmartHomeFragment.ActionListener {
                override fun onCloseClicked() {
                    this@AcceptanceStatusFragment.presenter.loadData()
                    this@AcceptanceStatusFragment.backPressClicked()
                    this@AcceptanceStatusFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceStatusFragment)
                }

                override fun onLoadingDataFinished() {}
            })
            setOnDataUpdateListener { _, _ ->
                this@AcceptanceStatusFragment.backPressClicked()
                this@AcceptanceStatusFragment.secondaryFragmentStateListener?.onOpened(this@AcceptanceStatusFragment)
                this@AcceptanceStatusFragment.actionListener.onCloseClicked()
            }
        }
        openSecondaryFragment(secondaryFragment, binding.fragmentContainer)
    }

    private fun showCancelAcceptanceDialog() {
        val dialog = MyAlertDialog(requireContext()).apply {
            setTitle("Отменить запись")
            setBody("Вы уверены, что хотите отменить запись?")
            // Only "Yes" acts: the presenter cancels the booking. The "No" handler is left empty.
            setPositiveButton("Да", object : MyAlertDialog.OnPositiveButtonClicked {
                override fun setOnPositiveButtonClicked() {
                    presenter.cancelAcceptance()
                }

            })
            setNegativeButton("Нет", object : MyAlertDialog.OnNegativeButtonClicked {
                override fun setOnNegativeButtonClicked() {

                }
            })
        }
        dialog.show()
    }

    override fun showProgress() {
        // Each state method shows exactly one of progress, error and content and hides the other
        // two.
        binding.statusView.progressLayout.isVisible = true
        binding.statusView.errorLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun showContent() {
        binding.content.isVisible = true
        binding.statusView.progressLayout.isVisible = false
        binding.statusView.errorLayout.isVisible = false
    }

    override fun showError() {
        binding.statusView.errorLayout.isVisible = true
        // The error animation starts each time the error state is shown.
        binding.statusView.errorView.startAnimation()
        binding.statusView.progressLayout.isVisible = false
        binding.content.isVisible = false
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorTitle.text = title
        binding.statusView.errorText.text = message
    }

    override fun backPressClicked() {
        // Back closes the open secondary page first; only when none is open is this page itself
        // closed through actionListener.
        if (secondaryFragment == null) {
            actionListener?.onCloseClicked()
        } else {
            closeSecondaryFragment()
        }
    }

    override fun updateData(data: Any?) {

    }
}
