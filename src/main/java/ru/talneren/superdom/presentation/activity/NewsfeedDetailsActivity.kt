/*
 * Shows one news-feed entry loaded by the presenter, which calls showNews, showPoll or
 * showNotification. Each of these fills the shared title, date, body and image through fillCommon,
 * then hides the sections its kind lacks. Reactions are drawn as tappable chips. A poll's form is
 * built by a DynamicFormAdapter, and the send button hands the adapter's collected data to the
 * presenter.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.DynamicFormAdapter
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.databinding.ActivityNewsfeedDetailsBinding
import ru.talneren.superdom.presentation.activity.boundary.NewsfeedDetailsView
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.presenter.NewsfeedDetailsPresenter

/**
 * One entry of the news feed ("targetId", "entityName"): a news item with its reactions, a poll
 * (vote, meeting) with its form, or a notification.
 */
class NewsfeedDetailsActivity : MvpAppCompatActivity(), NewsfeedDetailsView {

    @InjectPresenter
    lateinit var presenter: NewsfeedDetailsPresenter

    /**
     * Missing extras give an empty target id, the entity name "news" and false for both source
     * flags.
     */
    @ProvidePresenter
    fun providePresenter(): NewsfeedDetailsPresenter = NewsfeedDetailsPresenter(
        intent.getStringExtra("targetId") ?: "",
        intent.getStringExtra("entityName") ?: "news",
        intent.getBooleanExtra("fromPubliczone", false),
        intent.getBooleanExtra("fromDeeplink", false)
    )

    private lateinit var binding: ActivityNewsfeedDetailsBinding
    /**
     * Null until a poll with form items is shown; until then the send button passes null data.
     */
    private var formAdapter: DynamicFormAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityNewsfeedDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        // The page title comes from the intent; the entry's own title fills titleText later.
        binding.pageTitle.text = intent.getStringExtra("title")
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadData() }
        binding.sendFormButton.setOnClickListener {
            presenter.sendPollData(formAdapter?.orderFormData)
        }
    }

    private fun fillCommon(data: NewsfeedDetailsData) {
        // The item is loaded (and marked viewed): the feed refreshes it on RESULT_OK
        setResult(RESULT_OK)
        binding.titleText.text = data.title
        // publishedAt is used when positive, otherwise createdAt. The value is in seconds, so 90
        // becomes Date(90000) in milliseconds. Zero in both leaves the date empty, and months are
        // written in Russian.
        val date = if (data.publishedAt > 0) data.publishedAt else data.createdAt
        binding.dateText.text = if (date > 0) SimpleDateFormat("d MMMM yyyy", Locale("ru")).format(Date(date * 1000)) else ""
        // The first non-null of body, text and description is rendered as HTML; all null gives
        // empty text.
        val body = data.body ?: data.text ?: data.description ?: ""
        binding.bodyText.text = Html.fromHtml(body)
        // Only the first image is shown; with none, or an empty URL, the view is hidden and Glide
        // is not called.
        val image = data.images?.firstOrNull()?.url
        binding.image.visibility = if (image.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!image.isNullOrEmpty()) Glide.with(this).load(image).into(binding.image)
    }

    override fun showNews(data: NewsfeedDetailsData) {
        fillCommon(data)
        // The reactions container stays as showReactions set it.
        binding.formContainer.visibility = View.GONE
        binding.sendFormButton.visibility = View.GONE
    }

    override fun showPoll(data: NewsfeedDetailsData) {
        fillCommon(data)
        binding.reactionsContainer.visibility = View.GONE
        val form = data.formItems
        // Answering needs form items and an entry that is neither closed nor finished: with items
        // and isClosed true, the form is shown but the send button is hidden.
        val canAnswer = !form.isNullOrEmpty() && !data.isClosed && !data.isFinished
        // Old form views are removed first, so a repeated call does not stack forms.
        binding.formContainer.removeAllViews()
        binding.formContainer.visibility = if (form.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.sendFormButton.visibility = if (canAnswer) View.VISIBLE else View.GONE
        // Without form items, formAdapter keeps its previous value.
        if (!form.isNullOrEmpty()) {
            val adapter = DynamicFormAdapter(this)
            adapter.setFormItems(form)
            // The adapter adds no send button of its own; sendFormButton is the one wired to send.
            adapter.setAddSendButton(false)
            adapter.setContainerLayout(binding.formContainer)
            adapter.init()
            formAdapter = adapter
        }
    }

    override fun showNotification(data: NewsfeedDetailsData) {
        fillCommon(data)
        binding.reactionsContainer.visibility = View.GONE
        binding.formContainer.visibility = View.GONE
        binding.sendFormButton.visibility = View.GONE
    }

    /**
     * A chip per reaction with its count; a tap adds the reaction.
     */
    override fun showReactions(reactions: ArrayList<ReactionItemData>?) {
        // Old chips are removed first, so each call redraws the whole list; a null or empty list
        // hides the container.
        binding.reactionsContainer.removeAllViews()
        binding.reactionsContainer.visibility = if (reactions.isNullOrEmpty()) View.GONE else View.VISIBLE
        reactions?.forEach { reaction ->
            val chip = TextView(this)
            // A null title leaves only a leading space and the count, e.g. " 2".
            chip.text = "${reaction.title ?: ""} ${reaction.count}"
            chip.isSelected = reaction.isSelected
            // setPadding takes pixels, so the chip's padding does not scale with screen density.
            chip.setPadding(24, 12, 24, 12)
            // Each chip passes its own reaction item to the presenter.
            chip.setOnClickListener { presenter.addReaction(reaction) }
            binding.reactionsContainer.addView(chip)
        }
    }

    override fun pollSent() {
        Toast.makeText(this, R.string.newsfeed_poll_sent, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorDialog(title: String?, message: String?) {
        val dialog = MyAlertDialog(this)
        dialog.setTitle(title)
        dialog.setBody(message)
        dialog.setPositiveButton(getString(R.string.dialog_ok_button), null)
        dialog.show()
    }

    /**
     * The RESULT_OK set by fillCommon, if it ran, goes back with the finish.
     */
    override fun closeScreen() {
        finish()
    }

    override fun setErrorMessage(title: String?, message: String?) {
        // The message is preferred; the title shows only when the message is null.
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
}
