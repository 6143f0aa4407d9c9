package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityProjectObjectDetailsNewBinding
import ru.talneren.superdom.domain.model.public_zone.BookingOfferActions
import ru.talneren.superdom.presentation.activity.boundary.ProjectObjectDetailsView
import ru.talneren.superdom.presentation.adapter.ConstructionImagesAdapter
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter
import ru.talneren.superdom.presentation.widget.global.StatusView

/**
 * One offer ("targetId"): photos, price, area, address, description, and the favourite and
 * compare buttons.
 */
class ProjectObjectDetailsActivity : MvpAppCompatActivity(), ProjectObjectDetailsView {

    @InjectPresenter
    lateinit var presenter: ProjectObjectDetailsPresenter

    @ProvidePresenter
    fun providePresenter(): ProjectObjectDetailsPresenter =
        ProjectObjectDetailsPresenter(intent.getStringExtra("targetId")?.toIntOrNull() ?: 0)

    private lateinit var binding: ActivityProjectObjectDetailsNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityProjectObjectDetailsNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.favouriteButton.setOnClickListener { presenter.favoriteClicked() }
        binding.compareButton.setOnClickListener { presenter.compareClicked() }
        binding.viewStatus.actionListener = object : StatusView.StatusViewActionListener {
            override fun updateButtonOnClick() {
                presenter.loadData()
            }
        }
        binding.imagesRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun setProjectTitle(title: String?) {
        binding.projectTitle.text = title
    }

    override fun setPrice(price: String?, pricePerMeter: String?) {
        binding.price.text = price
        binding.pricePerMetr.text = pricePerMeter
    }

    override fun setAreaSize(areaSize: String?) {
        binding.areaSize.text = areaSize
    }

    override fun setDescription(description: String?) {
        binding.descriptionText.text = description
        binding.descriptionContainer.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setAddress(address: String?, metro: String?) {
        binding.addressText.text = address
        binding.metroText.text = metro
    }

    override fun initImages(images: ArrayList<String>?) {
        binding.imagesRecycler.adapter = ConstructionImagesAdapter(
            ConstructionImagesAdapter.ImageAdapterType.DETAIL_PROJECT,
            images ?: ArrayList(),
            ImageView.ScaleType.CENTER_CROP
        )
        binding.pagerIndicator.attachToRecyclerView(binding.imagesRecycler)
    }

    override fun initFavoriteButton(isEnabled: Boolean, inFavorite: Boolean) {
        binding.favouriteButton.isEnabled = isEnabled
        binding.favouriteButton.isSelected = inFavorite
    }

    override fun initCompareButton(isEnabled: Boolean, inComparison: Boolean) {
        binding.compareButton.isEnabled = isEnabled
        binding.compareButton.isSelected = inComparison
    }

    override fun showInfoCard(text: String?, action: BookingOfferActions?) {
        binding.infoCardTitle.text = text
        binding.infoCard.visibility = View.VISIBLE
    }

    override fun hideInfoCard() {
        binding.infoCard.visibility = View.GONE
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    private var errorTitle: String? = null
    private var errorMessage: String? = null
    private var errorShown = false

    override fun setErrorMessage(title: String?, message: String?) {
        errorTitle = title
        errorMessage = message
        if (errorShown) binding.viewStatus.showError(title, message)
    }

    override fun showProgress() {
        errorShown = false
        binding.viewStatus.visibility = View.VISIBLE
        binding.viewStatus.showProgress()
    }

    override fun showContent() {
        errorShown = false
        binding.viewStatus.showContent()
        binding.viewStatus.visibility = View.GONE
    }

    override fun showError() {
        errorShown = true
        binding.viewStatus.visibility = View.VISIBLE
        binding.viewStatus.showError(errorTitle, errorMessage)
    }
}
