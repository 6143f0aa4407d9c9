/*
 * Shows questions whose answers a tap expands or collapses, and switches between loading, content
 * and error panels. The injected presenter drives the screen through FAQView. It calls initList
 * with the items and setErrorText with a message. It calls one of showProgress, showContent or
 * showError to pick the visible panel. The refresh button asks the presenter to load again.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.View

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.FaqItem
import ru.talneren.superdom.databinding.ActivityFaqBinding
import ru.talneren.superdom.databinding.FaqItemBinding
import ru.talneren.superdom.presentation.activity.boundary.FAQView
import ru.talneren.superdom.presentation.presenter.FAQPresenter

/**
 * Questions and answers; a tap on a question opens or closes its answer.
 */
class FAQActivity : MvpAppCompatActivity(), FAQView {

    @InjectPresenter
    lateinit var presenter: FAQPresenter

    private lateinit var binding: ActivityFaqBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme is applied before super.onCreate and inflation, since a theme set after
        // the views are built does not restyle them.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { presenter.loadData() }
    }

    override fun initList(data: ArrayList<FaqItem>?) {
        // Clearing first makes a reload replace the rows instead of appending a second copy; null
        // data leaves the list empty.
        binding.faqContainer.removeAllViews()
        data?.forEach { item ->
            val row = FaqItemBinding.inflate(layoutInflater, binding.faqContainer, false)
            row.titleText.text = item.question
            row.descriptionText.text = item.answer
            row.descriptionText.visibility = View.GONE
            row.lay.setOnClickListener {
                // The state is read from this row's own answer, so each row toggles on its own. A
                // closed answer becomes visible with the arrow turned to 180 degrees, and an open
                // one becomes gone with the arrow back at 0.
                val open = row.descriptionText.visibility != View.VISIBLE
                row.descriptionText.visibility = if (open) View.VISIBLE else View.GONE
                row.arrowImage.rotation = if (open) 180f else 0f
            }
            binding.faqContainer.addView(row.root)
        }
    }

    override fun setErrorText(emojiCode: String?) {
        binding.errorText.text = emojiCode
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
