/*
 * Shows a profile form whose customer-type spinner switches between person-name fields and
 * company-name fields, and passes the entered values to EditProfilePresenter for saving. The
 * activity only forwards clicks and spinner choices to the presenter. It then draws whatever the
 * presenter calls back: the content, progress or error layout, field values, an error dialog, or
 * closing the screen. The view binding exists from inflation in onCreate until onDestroy clears
 * it.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle

import androidx.core.view.isVisible

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityEditProfileBinding
import ru.talneren.superdom.presentation.activity.boundary.EditProfileView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.EditProfilePresenter

class EditProfileActivity : MvpAppCompatActivity(), EditProfileView {

    @InjectPresenter
    lateinit var presenter: EditProfilePresenter

    private var _binding: ActivityEditProfileBinding? = null
    /**
     * Throws IllegalArgumentException if read before inflation in onCreate or after onDestroy has
     * set _binding to null.
     */
    private val binding get() = requireNotNull(_binding)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = MyApplication.getInstance()
        // The theme is applied before setContentView so that the inflated views use the dark
        // style.
        if (app.isNightModeEnabled())
            setTheme(R.style.DarkThemeActivity)

        _binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        binding.apply {
            // Retry reloads the data and shows progress on the button; showError or showContent
            // later dismisses that progress.
            statusLayout.updateButton.setOnClickListener {
                presenter.loadData(false)
                statusLayout.updateButton.showProgress()
            }

            goBackButton.setOnClickListener {
                super.onBackPressed()
            }

            // Only String items are forwarded, and the presenter receives the selected label
            // rather than its index.
            customersTypesSpinner.setOnItemSelectedListener { _, _, _, item ->
                if (item is String) {
                    presenter.switchFieldContainer(item)
                }
            }

            saveButton.setOnClickListener {
                sendDataForSave()
            }
        }
    }

    /**
     * Reads all six fields whichever container is visible, so hidden person or company fields are
     * sent as well; the customer type is the spinner's displayed text.
     */
    private fun sendDataForSave() {
        binding.apply {
            val customerType = customersTypesSpinner.text.toString()
            val lastName = lastNameEditText.text.toString()
            val firstName = firstNameEditText.text.toString()
            val middleName = middleNameEditText.text.toString()
            val compShortName = shortCompanyNameEditText.text.toString()
            val compFullName = fullCompanyNameEditText.text.toString()
            presenter.sendDataForSave(
                customerType,
                lastName,
                firstName,
                middleName,
                compShortName,
                compFullName)
        }
    }

    override fun showError() {
        setLayoutState(errorIsVisible = true)
        binding.apply {
            statusLayout.errorView.startAnimation()
            statusLayout.updateButton.dismissProgress()
        }
    }

    override fun showContent() {
        setLayoutState(contentIsVisible = true)
        binding.statusLayout.updateButton.dismissProgress()
    }

    override fun setTypes(types: MutableList<String>) {
        binding.customersTypesSpinner.setItems(types)
    }

    override fun setCurrentCustomerTypes(selectedIndex: Int) {
        binding.customersTypesSpinner.selectedIndex = selectedIndex
    }

    /**
     * Exactly one container is visible: true shows the person fields and false shows the company
     * fields.
     */
    override fun showFullNamesContainer(isShowPeopleContainer: Boolean) {
        binding.apply {
            peopleLinearLayoutCompat.isVisible = isShowPeopleContainer
            companyLinearLayoutCompat.isVisible = !isShowPeopleContainer
        }
    }

    /**
     * The parameter order (first, last, middle, full, short) differs from the argument order in
     * sendDataForSave, so each value is matched to its field by name.
     */
    override fun setNamesData(
        firstName: String,
        lastName: String,
        middleName: String,
        fullName: String,
        shortName: String
    ) {

        binding.apply {
            lastNameEditText.setText(lastName)
            firstNameEditText.setText(firstName)
            middleNameEditText.setText(middleName)
            shortCompanyNameEditText.setText(shortName)
            fullCompanyNameEditText.setText(fullName)
        }


    }

    override fun closeScreen() {
        super.onBackPressed()
    }

    override fun showProgress() {
        setLayoutState(progressIsVisible = true)
    }

    /**
     * Every flag defaults to false, so naming one argument shows that layout and hides the other
     * two.
     */
    private fun setLayoutState(
        errorIsVisible: Boolean = false,
        contentIsVisible: Boolean = false,
        progressIsVisible: Boolean = false,
    ) {
        binding.apply {
            contentLayout.isVisible = contentIsVisible
            statusLayout.progressLayout.isVisible = progressIsVisible
            statusLayout.errorLayout.isVisible = errorIsVisible
        }
    }

    override fun setErrorMessage(title: String, message: String) {
        binding.statusLayout.apply {
            errorTitle.text = title
            errorText.text = message
        }
    }

    override fun showErrorDialog(title: String, message: String) {

        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.show()

    }

    /**
     * Nulls the binding so the view hierarchy is not held after destruction; any later binding
     * access throws.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
