/*
 * Draws one privilege-club category's partners and its tag filter through its LoyaltyCategoryView
 * methods, each of which redraws from whatever data it is given. The presenter is built from the
 * intent's partnerId and categoryId. Tag chips report the chosen tag back to it with selectTag;
 * the activity itself only remembers which chip is marked. The header shows the intent's title
 * first and the loaded title once a non-empty one arrives. The error screen's update button asks
 * the presenter to load again.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide

import moxy.MvpAppCompatActivity
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData
import ru.talneren.superdom.data.http.model.response.item.TagItem
import ru.talneren.superdom.databinding.ErrorLayoutBinding
import ru.talneren.superdom.databinding.LoyaltyParterItemBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.LoyaltyCategoryView
import ru.talneren.superdom.presentation.presenter.LoyaltyCategoryPresenter

/**
 * All partners of a privilege-club category ("partnerId" it belongs to, "categoryId", "title"),
 * narrowed by a tag; a partner opens its page.
 */
class LoyaltyCategoryActivity : MvpAppCompatActivity(), LoyaltyCategoryView {

    @InjectPresenter
    lateinit var presenter: LoyaltyCategoryPresenter

    /**
     * A missing extra becomes 0 for either id.
     */
    @ProvidePresenter
    fun providePresenter() = LoyaltyCategoryPresenter(intent.getIntExtra("partnerId", 0), intent.getIntExtra("categoryId", 0))

    private lateinit var errorLayout: ErrorLayoutBinding
    /**
     * The tag whose chip is marked. null stands for "All", so "All" is the marked chip before any
     * choice is made.
     */
    private var selectedTag: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_loyalty_category)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        errorLayout = ErrorLayoutBinding.bind(findViewById(R.id.errorLayout))
        // Stays shown until setCategory supplies a non-empty title of its own.
        findViewById<View>(R.id.header).findViewById<TextView>(R.id.title).text = intent.getStringExtra("title")
        findViewById<View>(R.id.goBackButton).setOnClickListener { onBackPressed() }
        errorLayout.updateButton.setOnClickListener { presenter.loadData() }
    }

    override fun setCategory(data: LoyaltyCategoryData) {
        if (!data.title.isNullOrEmpty()) findViewById<View>(R.id.header).findViewById<TextView>(R.id.title).text = data.title
        val container = findViewById<LinearLayout>(R.id.partnersContainer)
        // Each call rebuilds the list from scratch, so a list narrowed by a tag replaces the
        // previous one.
        container.removeAllViews()
        // A null partner list counts as empty.
        for (partner in data.partnerItems ?: ArrayList()) {
            val item = LoyaltyParterItemBinding.inflate(layoutInflater, container, false)
            item.titleTextView.text = partner.title
            item.descriptionTextView.text = Html.fromHtml(partner.description.orEmpty())
            item.offerDescriptionText.text = Html.fromHtml(partner.offerDescription.orEmpty())
            // The offer text and its icon show only together, and only for a non-empty offer
            // description.
            val hasOffer = !partner.offerDescription.isNullOrEmpty()
            item.offerDescriptionText.visibility = if (hasOffer) View.VISIBLE else View.GONE
            item.offerIcon.visibility = if (hasOffer) View.VISIBLE else View.GONE
            // Without an image, the image view is left as inflated.
            if (!partner.image.isNullOrEmpty()) Glide.with(this).load(partner.image).into(item.imageView)
            item.root.setOnClickListener {
                // The event is reported before the partner page starts.
                reportAnalyticsEvent(this, AnalyticsEvent.PRIVILEGE_CLUB_SWITCH_IN_PARTNER_CARD)
                startActivity(Intent(this, LoyaltyPartnerActivity::class.java).putExtra("partnerId", partner.id))
            }
            container.addView(item.root)
        }
        // childCount is the number of partners just added, so an empty result shows the
        // no-partners text.
        findViewById<View>(R.id.noPartnersText).visibility = if (container.childCount == 0) View.VISIBLE else View.GONE
    }

    /** "All" first, then the tags; the chosen one is marked and narrows the partners. */
    override fun setTags(tags: ArrayList<TagItem>) {
        val container = findViewById<LinearLayout>(R.id.tagsContainer)
        container.removeAllViews()
        // null is the id of the "All" entry, and a tag with no title gets an empty chip. With tags
        // 3 "Food" and 7 "Sport", the chips are All(null), Food(3), Sport(7).
        val all = listOf<Pair<Int?, String>>(null to getString(R.string.loyalty_all_tags)) + tags.map { it.id to it.title.orEmpty() }
        for ((id, title) in all) {
            val chip = layoutInflater.inflate(R.layout.loyalty_tag_item, container, false) as TextView
            chip.text = title
            // Keeps the chosen chip marked when the tags are set again.
            chip.isSelected = id == selectedTag
            chip.setOnClickListener {
                selectedTag = id
                // Marks the tapped chip by identity and unmarks every other one, without
                // rebuilding the row.
                for (i in 0 until container.childCount) container.getChildAt(i).isSelected = container.getChildAt(i) === chip
                presenter.selectTag(id)
            }
            container.addView(chip)
        }
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message is shown when present; the title is shown only when there is no message.
        errorLayout.errorText.text = message ?: title
    }

    /**
     * showScreenState is defined in LoyaltyProgramActivity.kt and switches the progress, error and
     * content layouts by their ids.
     */
    override fun showProgress() = showScreenState(this, progress = true)

    override fun showContent() = showScreenState(this)

    override fun showError() = showScreenState(this, error = true)
}

/**
 * Binds the single presenter field for Moxy. The presenter comes from the activity's
 * providePresenter, so it carries the intent's ids, and bind stores it in the presenter property.
 */
class `LoyaltyCategoryActivity$$PresentersBinder` : moxy.PresenterBinder<LoyaltyCategoryActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LoyaltyCategoryActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<LoyaltyCategoryActivity>("presenter", null, LoyaltyCategoryPresenter::class.java) {
        override fun providePresenter(delegated: LoyaltyCategoryActivity): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: LoyaltyCategoryActivity, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class this field declares.
            target.presenter = presenter as LoyaltyCategoryPresenter
        }
    }
}
