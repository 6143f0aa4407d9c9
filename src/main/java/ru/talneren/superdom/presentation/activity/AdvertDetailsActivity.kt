/*
 * Shows one advert through AdvertDetPresenter, which is created with the intent's "advertId" and
 * calls back setData and the page-state methods. setData rebuilds every view on each call, so a
 * reload after a saved edit redraws the photos, texts and edit button from scratch. The edit
 * button starts AdvertCreateActivity for a result, and a RESULT_OK under EDIT_ADVERT reloads the
 * advert. The binder class below is how Moxy creates that presenter and writes it into the field.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button

import com.bumptech.glide.Glide

import moxy.MvpAppCompatActivity
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.items.AddPhotoItem
import ru.talneren.superdom.data.http.model.response.data.AdvertData
import ru.talneren.superdom.databinding.ActivityAdvertDetailsBinding
import ru.talneren.superdom.presentation.activity.boundary.AdvertDetView
import ru.talneren.superdom.presentation.adapter.AddPhotoAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.setPageErrorMessage
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.showPageState
import ru.talneren.superdom.presentation.presenter.AdvertDetPresenter

/**
 * An advert's page ("advertId"): its photos, category and reach, title, price, date and text; the
 * author is called from it, and the customer's own advert is edited from it.
 */
class AdvertDetailsActivity : MvpAppCompatActivity(), AdvertDetView {

    @InjectPresenter
    lateinit var presenter: AdvertDetPresenter

    @ProvidePresenter
    fun providePresenter() = AdvertDetPresenter(intent.getStringExtra("advertId").orEmpty())

    private lateinit var binding: ActivityAdvertDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAdvertDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // A retry from the error state asks the presenter to load again.
        binding.statusLayout.updateButton.setOnClickListener { presenter.loadData() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EDIT_ADVERT && resultCode == RESULT_OK) presenter.loadData(false)
    }

    override fun setData(data: AdvertData) {
        val images = data.images
        // The first photo becomes the banner, and a placeholder stands in when there is none; the
        // strip of all photos appears only from two photos on.
        binding.bannerImage.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        binding.imagePlaceholder.visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
        if (images.isNotEmpty()) Glide.with(this).load(images[0]).into(binding.bannerImage)
        binding.imagesRecycler.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        binding.imagesRecycler.adapter = AddPhotoAdapter(ArrayList(images.map { AddPhotoItem(null).apply { restorePhotoUrl = it } }), true)

        // The titles that are present are joined with a dot, e.g. "Services · Local"; when one is
        // null, only the other shows.
        binding.type.text = listOfNotNull(data.advertCategoryTitle, data.advertReachTypeTitle).joinToString(" · ")
        binding.statusCard.visibility = if (data.statusTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.status.text = data.statusTitle
        binding.title.text = data.title
        binding.price.text = priceText(data.price)
        // createdAt is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects.
        binding.date.text = SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(Date(data.createdAt * 1000))
        binding.description.text = data.description

        // Old buttons are removed first because setData runs again after each reload.
        binding.functionsLay.removeAllViews()
        binding.functionsLay.visibility = if (data.isEditAllowed) View.VISIBLE else View.GONE
        if (data.isEditAllowed) {
            val edit = Button(this)
            edit.setText(R.string.advert_edit)
            edit.setOnClickListener {
                // Started for a result so that the edit's RESULT_OK comes back to
                // onActivityResult.
                startActivityForResult(AdvertCreateActivity.editIntent(this, data), EDIT_ADVERT)
            }
            binding.functionsLay.addView(edit)
        }
        binding.callButton.visibility = if (data.phoneNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.callButton.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the
            // user.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.phoneNumber)))
        }
    }

    override fun setErrorMessage(title: String?, message: String?) = setPageErrorMessage(binding.root, title, message)

    /**
     * Each of these three puts the page into exactly one state: progress, content or error.
     */
    override fun showProgress() = showPageState(binding.root, R.id.contentLayout, progress = true, error = false)

    override fun showContent() = showPageState(binding.root, R.id.contentLayout, progress = false, error = false)

    override fun showError() = showPageState(binding.root, R.id.contentLayout, progress = false, error = true)

    companion object {
        private const val EDIT_ADVERT = 1

        /** A price as the board shows it: "5 000 ₽", or free when none was given. */
        fun priceText(price: String?): String {
            // For example, "1234567.6" formats with ROOT grouping to "1,234,568", and the commas
            // become spaces: "1 234 568 ₽". A null, a non-number, 0 and any negative all give the
            // free label.
            val value = price?.toDoubleOrNull() ?: 0.0
            return if (value <= 0) "Бесплатно" else String.format(Locale.ROOT, "%,.0f ₽", value).replace(',', ' ')
        }
    }
}

/**
 * Hands Moxy the one presenter field. providePresenter goes through the activity, so the presenter
 * receives the advert id from the intent, and bind stores the result into presenter.
 */
class `AdvertDetailsActivity$$PresentersBinder` : moxy.PresenterBinder<AdvertDetailsActivity>() {
    override fun getPresenterFields(): List<PresenterField<in AdvertDetailsActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<AdvertDetailsActivity>("presenter", null, AdvertDetPresenter::class.java) {
        override fun providePresenter(delegated: AdvertDetailsActivity): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: AdvertDetailsActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AdvertDetPresenter
        }
    }
}
