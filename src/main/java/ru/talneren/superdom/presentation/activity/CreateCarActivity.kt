/*
 * Collects a car's type, model and plate number and passes them to CreateCarPresenter, which is
 * built from an optional car id in the launching intent. The presenter fills the type spinner
 * through setCarTypes and the text fields through fillCar. It switches between the progress,
 * content and error layouts and reports problems either in a dialog or as error text. After
 * carCreated, the activity returns RESULT_OK to its caller and closes.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.item.UserCarItem
import ru.talneren.superdom.databinding.ActivityCreateCarBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.CreateCarView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.CreateCarPresenter

/**
 * Adding a car to the profile: type, model and plate number. With a car id the saved car is shown.
 */
class CreateCarActivity : MvpAppCompatActivity(), CreateCarView {

    @InjectPresenter
    lateinit var presenter: CreateCarPresenter

    @ProvidePresenter
    fun providePresenter(): CreateCarPresenter {
        // A missing extra reads as -1, and any negative id becomes null. So getIntent(context, 7)
        // leads to CreateCarPresenter(7), while getIntent(context, null) leads to
        // CreateCarPresenter(null).
        val id = intent.getIntExtra(CAR_ID, -1)
        return CreateCarPresenter(if (id >= 0) id else null)
    }

    private lateinit var binding: ActivityCreateCarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, or the inflated views keep the default
        // style.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCreateCarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // The retry button on the error layout reloads the data through the presenter.
        binding.updateButton.setOnClickListener { presenter.loadData() }
        binding.saveButton.setOnClickListener {
            // The analytics event is reported on every tap, before the presenter checks or sends
            // anything.
            reportAnalyticsEvent(this, AnalyticsEvent.TRANSPORT_ADD_VEHICLE)
            // The spinner's position is sent instead of its label, so it is an index into the list
            // last passed to setCarTypes. With no selection, it is AdapterView.INVALID_POSITION,
            // which is -1.
            presenter.createCar(
                binding.carTypeSpinner.selectedItemPosition,
                binding.carModelEditText.text.toString(),
                binding.regNumberEditText.text.toString(),
                binding.russianNumberCheckBox.isChecked
            )
        }
    }

    override fun setCarTypes(types: List<String>, selectedIndex: Int) {
        // A new adapter on each call replaces the previous list of types.
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, types)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.carTypeSpinner.adapter = adapter
        // An out-of-range index, such as -1 or types.size, is ignored, and the spinner keeps its
        // own current selection.
        if (selectedIndex in types.indices) binding.carTypeSpinner.setSelection(selectedIndex)
    }

    override fun fillCar(car: UserCarItem) {
        binding.carModelEditText.setText(car.carModel)
        binding.regNumberEditText.setText(car.regNumber)
        binding.russianNumberCheckBox.isChecked = car.isRussianNumber
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    override fun carCreated() {
        // RESULT_OK lets the caller tell a saved car apart from a back press, which leaves the
        // default result.
        setResult(RESULT_OK)
        finish()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message is preferred, and the title is shown only when the message is null.
        binding.errorText.text = message ?: title
    }

    override fun showProgress() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
    }

    companion object {
        private const val CAR_ID = "carId"

        @JvmStatic
        fun getIntent(context: Context, carId: Int?): Intent {
            val intent = Intent(context, CreateCarActivity::class.java)
            // For a null car id the extra is left out, which providePresenter reads back as -1 and
            // then as null.
            carId?.let { intent.putExtra(CAR_ID, it) }
            return intent
        }
    }
}
