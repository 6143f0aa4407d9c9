/*
 * Shows either the status of the newest earlier request or the form for a new one, and sends the
 * form through CustomerRegistrationModel. The REGISTRATIONS extra decides which view comes first.
 * The register button reads the trimmed fields and the current building, shows progress and
 * registers a listener whose callbacks hide it again. Success shows the returned status and sets
 * RESULT_OK, auto-completion sets it and closes the screen, and errors appear in a dialog.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import org.json.JSONArray
import org.json.JSONException

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.databinding.ActivityNewCustomerRegistrationBinding
import ru.talneren.superdom.presentation.dialog.BottomEditTextDialog
import ru.talneren.superdom.presentation.dialog.MySimpleDialog
import ru.talneren.superdom.presentation.model.CustomerRegistrationModel

/**
 * A request to join a place (POST customerregistrationrequest): the resident's name, address,
 * house and account number. A request already sent is shown with its status first.
 */
open class NewCustomerRegistrationActivity : AppCompatActivity() {

    /**
     * Passed as the "type" extra by newInstance.
     */
    enum class CustomerSignUpTypeEnum {
        ON_PUBLIC_ZONE, ON_PERSONAL_AREA
    }

    private lateinit var binding: ActivityNewCustomerRegistrationBinding
    /**
     * One model per activity instance; each send sets its completion listener anew.
     */
    private val model = CustomerRegistrationModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityNewCustomerRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.logOutText.visibility = View.GONE
        // From the status view the user can still open the form for another request.
        binding.goRegisterButton.setOnClickListener { showForm() }
        binding.editAddressContainer.setOnClickListener { askAddress() }
        binding.registerButton.setOnClickListener { sendRequest() }

        // The safe cast yields null when the extra is missing or of another type, and then, as for
        // an empty list, the form is shown. With [first, second], the status of second is shown.
        @Suppress("UNCHECKED_CAST")
        val registrations = intent.getSerializableExtra(REGISTRATIONS) as? ArrayList<CurrentCustomerRegistrationData>
        val last = registrations?.lastOrNull()
        if (last != null) showStatus(last.statusTitle, last.statusDescription) else showForm()
    }

    private fun showForm() {
        binding.welcomeLayout.visibility = View.GONE
        binding.registrationLayout.visibility = View.VISIBLE
    }

    private fun showStatus(title: String?, description: String?) {
        binding.statusTitle.text = title
        binding.statusDescription.text = description
        binding.registrationLayout.visibility = View.GONE
        binding.welcomeLayout.visibility = View.VISIBLE
    }

    private fun showProgress(isVisible: Boolean) {
        // Only the progress overlay inside the status layout is toggled; the form and status views
        // keep their visibility.
        binding.statusLayout.progressLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun askAddress() {
        val dialog = BottomEditTextDialog(this, R.style.BottomSheetDialog)
        // The saved text replaces editAddress, which both prefills the dialog and supplies the
        // address that is sent.
        dialog.setOnNewDataSavedListener { address -> binding.editAddress.text = address }
        dialog.show()
        dialog.setTitleText(getString(R.string.registration_address_title))
        dialog.setEditTextData(binding.editAddress.text.toString())
        dialog.setSaveButtonText(getString(R.string.registration_address_save))
    }

    private fun sendRequest() {
        showProgress(true)
        // Fields are trimmed, so spaces alone send empty values; the fifth argument is an empty
        // string and the building comes from the current user.
        model.sendRegister(
            binding.editName.text.toString().trim(),
            binding.editSurname.text.toString().trim(),
            binding.editFname.text.toString().trim(),
            binding.editAddress.text.toString().trim(),
            "",
            MyApplication.getInstance().getUser_2().currentBuilding,
            binding.editAccount.text.toString().trim(),
            binding.editHouse.text.toString().trim()
        )
        model.setOnRegisterCompleteListener(object : CustomerRegistrationModel.OnRegisterCompleteListener {
            override fun onSuccess(
                title: String?, message: String?, finalRegistrationAllowed: Boolean,
                title2: String?, message2: String?, registrationId: Int
            ) {
                showProgress(false)
                setResult(RESULT_OK)
                // The second title and message win over the first: with title2 null and title set,
                // title is shown.
                showStatus(title2 ?: title, message2 ?: message)
            }

            override fun onAutoCompleteSuccess() {
                showProgress(false)
                setResult(RESULT_OK)
                // Auto-completion needs no status view: the caller gets RESULT_OK and the screen
                // closes.
                finish()
            }

            override fun onError(title: String?, errors: JSONArray?) {
                showProgress(false)
                // A JSONException from the errors array is only printed; progress is already
                // hidden, so the form stays usable.
                try {
                    MySimpleDialog(this@NewCustomerRegistrationActivity).showError(title, errors, getString(R.string.dialog_ok_button))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            override fun onError(title: String?, error: String?) {
                showProgress(false)
                MySimpleDialog(this@NewCustomerRegistrationActivity).showError(title, error, getString(R.string.dialog_ok_button))
            }
        })
    }

    companion object {
        private const val REGISTRATIONS = "registrations"

        @JvmStatic
        fun newInstance(
            context: Context,
            type: CustomerSignUpTypeEnum,
            registrations: List<CurrentCustomerRegistrationData>?
        ): Intent {
            // A null list becomes an empty ArrayList, which is Serializable for the extra and
            // makes onCreate show the form.
            return Intent(context, NewCustomerRegistrationActivity::class.java)
                .putExtra("type", type)
                .putExtra(REGISTRATIONS, ArrayList(registrations ?: emptyList()))
        }
    }
}
