/*
 * Shows the user's parking places in a ViewPager, one inflated page per place, with the presenter
 * driving everything through the ParkingView callbacks. initPlaces builds the pages. showPlace,
 * showPlaceProgress and showPlaceError then fill a single page by its position, and showCars opens
 * the sheet for choosing cars. The places map caches the data each page has shown, and selecting a
 * page whose position has no cached data asks the presenter for it. carsPosition links a tap on a
 * page's "choose cars" row to the later showCars call, which itself receives no position.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialog

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.CarsData
import ru.talneren.superdom.data.http.model.response.data.ParkingData
import ru.talneren.superdom.data.http.model.response.item.UserCarItem
import ru.talneren.superdom.databinding.ErrorLayoutBinding
import ru.talneren.superdom.databinding.ParkingCarsDialogBinding
import ru.talneren.superdom.databinding.ParkingFragmentBinding
import ru.talneren.superdom.presentation.activity.boundary.ParkingView
import ru.talneren.superdom.presentation.adapter.ViewPagesAdapter
import ru.talneren.superdom.presentation.fragment.main.addRow
import ru.talneren.superdom.presentation.presenter.ParkingPresenter

/**
 * The user's parking places, one page each (parking_fragment): the place, how many cars it takes
 * and the cars allowed on it, which are chosen from the user's cars in a sheet.
 */
class ParkingActivity : MvpAppCompatActivity(), ParkingView {

    /**
     * Assigned by ParkingActivity$$PresentersBinder, which creates a new ParkingPresenter.
     */
    @InjectPresenter
    lateinit var presenter: ParkingPresenter

    private lateinit var viewPager: ViewPager
    private lateinit var errorLayout: ErrorLayoutBinding
    private lateinit var progressLayout: View
    /**
     * Page bindings in pager order: the index in this list is the pager position used by every
     * per-page callback.
     */
    private val pages = ArrayList<ParkingFragmentBinding>()
    /**
     * Place data keyed by page position and filled only by showPlace. Having an entry here is what
     * stops pageListener from loading that page again.
     */
    private val places = HashMap<Int, ParkingData>()
    /**
     * Kept so that a new sheet can close the one already open, and so the add button can close it.
     */
    private var carsDialog: BottomSheetDialog? = null
    /**
     * Position of the page whose "choose cars" row was tapped last; showCars reads it to find the
     * place.
     */
    private var carsPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        viewPager = findViewById(R.id.viewPager)
        errorLayout = ErrorLayoutBinding.bind(findViewById(R.id.errorLayout))
        progressLayout = findViewById(R.id.progressLayout)

        findViewById<View>(R.id.header).findViewById<TextView>(R.id.title).text = getString(R.string.parking_title)
        findViewById<View>(R.id.goBackButton).setOnClickListener { onBackPressed() }
        // Retry on the whole-screen error reloads everything through presenter.loadData, not a
        // single page.
        errorLayout.updateButton.setOnClickListener { presenter.loadData() }
    }

    /**
     * Held in a field so that initPlaces can remove and re-add the same instance.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // For example, swiping to page 2 with no entry at key 2 calls loadPlace(2), while
            // returning to a page already shown does nothing.
            if (!places.containsKey(position)) presenter.loadPlace(position)
        }
    }

    /**
     * The pager opens on the current place's page, which the presenter fills with the data it has,
     * so the listener that loads a page's place is added after the turn.
     */
    override fun initPlaces(count: Int, current: Int) {
        // Removing it first keeps a repeated initPlaces from adding the listener twice.
        viewPager.removeOnPageChangeListener(pageListener)
        pages.clear()
        repeat(count) {
            val page = ParkingFragmentBinding.inflate(layoutInflater)
            // The page's retry looks up its own position at click time and reloads only that
            // place.
            page.errorLayout.updateButton.setOnClickListener { presenter.loadPlace(pages.indexOf(page)) }
            pages.add(page)
        }
        viewPager.adapter = ViewPagesAdapter(pages.map { it.root })
        // false turns to the page without a scroll animation.
        viewPager.setCurrentItem(current, false)
        viewPager.addOnPageChangeListener(pageListener)
    }

    override fun showPlace(data: ParkingData, position: Int) {
        // A position outside the current pages is ignored.
        val page = pages.getOrNull(position) ?: return
        places[position] = data
        pageState(page)
        page.addressText.text = data.addressTitle
        // A place with null cars is shown as having 0 cars.
        page.statusText.text = getString(R.string.parking_status, data.title.orEmpty(), data.cars?.size ?: 0, data.maxCarsCount)
        // Cleared first, so showing the same place again after saving cars does not append a
        // second set of rows.
        page.sectionsContainer.removeAllViews()
        val cars = data.cars ?: ArrayList()
        page.placeholderLayout.visibility = if (cars.isEmpty()) View.VISIBLE else View.GONE
        for (car in cars) addRow(page.sectionsContainer, car.carModel, car.regNumber, null)
        // This row is always added last, even when the place has no cars. Its tap records which
        // page asked before the presenter loads the cars.
        addRow(page.sectionsContainer, getString(R.string.parking_choose_cars), null) {
            carsPosition = position
            presenter.loadCars(data)
        }
    }

    override fun showPlaceProgress(position: Int) {
        pages.getOrNull(position)?.let { pageState(it, progress = true) }
    }

    override fun showPlaceError(message: String?, position: Int) {
        val page = pages.getOrNull(position) ?: return
        page.errorLayout.errorText.text = message
        pageState(page, error = true)
    }

    /**
     * The user's cars, those allowed on the place ticked; a change is saved at once, up to the
     * number of cars the place takes.
     */
    override fun showCars(data: CarsData) {
        // Without cached data for the page that asked, no sheet is shown.
        val place = places[carsPosition] ?: return
        // Copied so that saves from this sheet go to its own place, even if carsPosition changes
        // while it is open.
        val position = carsPosition
        carsDialog?.dismiss()
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
        // Inflated with the dialog's context so that the sheet uses the dialog's theme.
        val sheet = ParkingCarsDialogBinding.inflate(LayoutInflater.from(dialog.context))
        sheet.title.text = getString(R.string.parking_choose_cars)
        val cars = data.carItems ?: ArrayList()
        // Cars are matched by id because the place's car objects are separate from the user's
        // list. For example, user cars with ids 1, 2 and 3 and a place holding id 2 give chosen =
        // [car 2], so only that box starts ticked.
        val chosen = ArrayList(cars.filter { car -> place.cars?.any { it.id == car.id } == true })
        sheet.placeholderLayout.visibility = if (cars.isEmpty()) View.VISIBLE else View.GONE
        sheet.placeholderEmoji.text = data.placeholder?.emoji
        sheet.placeholderTitle.text = data.placeholder?.title
        sheet.placeholderDesc.text = data.placeholder?.description
        for (car in cars) {
            val box = CheckBox(dialog.context)
            box.text = getString(R.string.parking_car, car.carModel.orEmpty(), car.regNumber.orEmpty())
            box.minHeight = ScreenUtil.toDP(48)
            box.isChecked = chosen.contains(car)
            box.setOnCheckedChangeListener { _, checked ->
                if (checked && chosen.size >= place.maxCarsCount) {
                    box.isChecked = false
                    showMessage(getString(R.string.parking_too_many_cars, place.maxCarsCount))
                    return@setOnCheckedChangeListener
                }
                if (checked) chosen.add(car) else chosen.remove(car)
                // A fresh copy of the list is sent on each change, so later ticks do not alter a
                // list the presenter already holds.
                presenter.setCars(ArrayList<UserCarItem>(chosen), position)
            }
            sheet.carsContainer.addView(box)
        }
        sheet.addButton.setOnClickListener {
            // Closes the sheet before opening CreateCarActivity with null.
            carsDialog?.dismiss()
            startActivity(CreateCarActivity.getIntent(this, null))
        }
        dialog.setContentView(sheet.root)
        dialog.show()
        carsDialog = dialog
    }

    override fun showMessage(message: String?) {
        // A null message falls back to the generic internet error text.
        Toast.makeText(this, message ?: getString(R.string.internet_error), Toast.LENGTH_SHORT).show()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message is shown when present, and the title otherwise.
        errorLayout.errorText.text = message ?: title
    }

    override fun showProgress() = state(progress = true)

    override fun showContent() = state()

    override fun showError() = state(error = true)

    /**
     * The pager is hidden whenever progress or error is shown; with no arguments only the pager is
     * visible.
     */
    private fun state(progress: Boolean = false, error: Boolean = false) {
        progressLayout.visibility = if (progress) View.VISIBLE else View.GONE
        errorLayout.root.visibility = if (error) View.VISIBLE else View.GONE
        viewPager.visibility = if (progress || error) View.GONE else View.VISIBLE
    }

    /**
     * Same three-way switch as state, but within one page, so each place loads and fails on its
     * own.
     */
    private fun pageState(page: ParkingFragmentBinding, progress: Boolean = false, error: Boolean = false) {
        page.progressLayout.root.visibility = if (progress) View.VISIBLE else View.GONE
        page.errorLayout.root.visibility = if (error) View.VISIBLE else View.GONE
        page.contentLayout.visibility = if (progress || error) View.GONE else View.VISIBLE
    }
}
