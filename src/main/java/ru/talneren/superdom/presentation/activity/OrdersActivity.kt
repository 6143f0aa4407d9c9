/*
 * Shows a searchable, filterable, paged list of orders and opens an order's details on tap.
 * onCreate wires the views so that user actions call the presenter: retry, debounced search,
 * scroll-to-bottom paging, the sort dialog and returns from details. Each of these calls passes
 * the current search text as the query. The presenter answers through the OrdersView methods here,
 * which swap the progress, content, error and placeholder layouts, mostly through setLayoutState.
 * All of them read the view binding, so none may run before onCreate has inflated it.
 */
package ru.talneren.superdom.presentation.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Timer
import java.util.TimerTask
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.page.ViewColorUtil
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.http.model.response.item.OrderItem
import ru.talneren.superdom.databinding.ActivityOrdersBinding
import ru.talneren.superdom.databinding.FragmentNewOrdersOptionsBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.boundary.OrdersView
import ru.talneren.superdom.presentation.adapter.OrdersAdapter
import ru.talneren.superdom.presentation.presenter.NewOrdersPresenter
import ru.talneren.superdom.presentation.presenter.OrdersFilter

class OrdersActivity : MvpAppCompatActivity(), OrdersView {

    @InjectPresenter
    lateinit var presenter: NewOrdersPresenter
    /**
     * Null until onCreate inflates the layout; the binding getter below throws
     * IllegalArgumentException if it is read before then.
     */
    private var _binding: ActivityOrdersBinding? = null
    private val binding get() = requireNotNull(_binding)
    private val ordersAdapter = OrdersAdapter()
    /**
     * Registered while the activity is being constructed, because launchers must exist before the
     * activity starts. It reloads with the current query only when details returns RESULT_OK with
     * a non-null Intent; a cancel leaves the list as it is.
     */
    private val detailsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                presenter.loadData(binding.searchEditText.text.toString())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is switched before inflation so that the inflated views pick up the dark
        // theme's attributes.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            setTheme(R.style.DarkThemeActivity)
        }
        _binding = ActivityOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        ViewColorUtil.color(binding.searchEditText)
        // Clearing the text fires the TextWatcher below, which hides this button and schedules a
        // search for the empty query.
        binding.clearButton.setOnClickListener { binding.searchEditText.text.clear() }
        // The retry button in the error layout reloads with whatever query is currently typed.
        binding.statusLayout.updateButton.setOnClickListener {
            presenter.loadData(
                binding.searchEditText.text.toString()
            )
        }
        binding.goBackButton.setOnClickListener { super.onBackPressed() }
        // If the "title" extra is absent, getStringExtra returns null and the title is left empty.
        binding.pageTitle.text = intent.getStringExtra("title")
        // The label starts at NOT_READ and changes only when an option in the sort dialog is
        // picked.
        binding.sortButtonTitle.text = OrdersFilter.NOT_READ.getTitle()
        binding.searchEditText.setOnClickListener {
            reportAnalyticsEvent(this, AnalyticsEvent.APPEALS_SCREEN_CLICK_SEARCH)
        }
        binding.sortButtonContainer.setOnClickListener { presenter.showSortScreen() }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            // A cancelled java.util.Timer cannot schedule again, so each keystroke replaces it
            // with a new one. For example, typing "a" then "b" 100 ms apart cancels the "a" task,
            // and only "ab" is searched, 400 ms after the second key.
            private var timer = Timer()
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.clearButton.visibility =
                    if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // Debounce the search: only the last input within 400 ms is searched
                timer.cancel()
                timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the Timer's own thread, so the search is posted to the
                        // main looper before it touches the presenter and views.
                        Handler(Looper.getMainLooper()).post { searchTextChanged(s.toString()) }
                    }
                }, 400)
            }
        })
        // Load the next page once the content is scrolled to the very bottom
        binding.contentLayout.viewTreeObserver.addOnScrollChangedListener {
            // The last child's bottom minus the visible bottom edge gives the distance left to
            // scroll. For example, bottom 2000, height 800 and scrollY 1200 give 0. Only an exact
            // 0 calls paginate, and every scroll change that lands there calls it again.
            val view: View = binding.contentLayout.getChildAt(binding.contentLayout.childCount - 1)
            val diff: Int =
                view.bottom - (binding.contentLayout.height + binding.contentLayout.scrollY)
            if (diff == 0) {
                presenter.paginate(binding.searchEditText.text.toString())
            }
        }
        initAdapters()
    }

    /**
     * Called after a fresh list is shown: it returns to the top, hides the header shadow and
     * re-attaches the shadow to the list.
     */
    private fun scrollUp() {
        binding.contentLayout.smoothScrollTo(0, 0)
        binding.headShadow.hide()
        binding.headShadow.attachToScrollingContainer(binding.recyclerView)
    }

    private fun initAdapters() {
        binding.recyclerView.adapter = ordersAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        ordersAdapter.setOnRecyclerViewClickListener { openOrder(it) }
    }

    /**
     * Launches details through detailsLauncher so that an OK result reloads the list. Both id and
     * scopeTypeId travel as extras.
     */
    private fun openOrder(item: OrderItem) {
        reportAnalyticsEvent(this, AnalyticsEvent.APPEALS_SWITCH_TO_CARD_APPEAL)
        val intent = Intent(this, EventDetailsActivity::class.java)
        intent.putExtra("id", item.id)
        intent.putExtra("scopeTypeId", item.scopeTypeId)
        detailsLauncher.launch(intent)
    }

    /**
     * Always reached on the main thread, through the debounced watcher in onCreate.
     */
    private fun searchTextChanged(text: String) {
        presenter.search(text)
    }

    /**
     * Replaces the whole list and scrolls to the top. addItems instead appends a page and keeps
     * the scroll position.
     */
    override fun initRecycler(items: ArrayList<OrderItem>) {
        ordersAdapter.setItems(items)
        scrollUp()
    }

    /**
     * Leaves the placeholder and the content container visible while hiding the list, the error,
     * both progress indicators and the paging spinner.
     */
    override fun showPlaceholder() {
        binding.apply {
            placeholderLayout.visibility = View.VISIBLE
            contentLayout.visibility = View.VISIBLE
            statusLayout.errorLayout.visibility = View.GONE
            customProgressLayout.visibility = View.GONE
            recyclerView.visibility = View.GONE
            spLoading.visibility = View.GONE
        }
    }

    /**
     * Sets only the message; setErrorMessage below sets both the title and the message.
     */
    override fun setErrorText(message: String) {
        binding.statusLayout.errorText.text = message
    }

    override fun addItems(items: ArrayList<OrderItem>) {
        ordersAdapter.addItems(items)
    }

    /**
     * Builds a new bottom sheet on every call. filterType is the filter now in effect: tapping its
     * own option does nothing and keeps the sheet open. Any other option calls setFilter with the
     * current query, updates the sort label and dismisses the sheet.
     */
    override fun showSortScreen(filterType: OrdersFilter) {
        val dialogCreateOrder = BottomSheetDialog(this, R.style.BottomSheetDialog)
        val createOrderBinding: FragmentNewOrdersOptionsBinding =
            FragmentNewOrdersOptionsBinding.inflate(dialogCreateOrder.layoutInflater)
        dialogCreateOrder.setContentView(createOrderBinding.root)
        // Night mode recolours the sheet's background, texts, divider and close icon, because the
        // inflated layout does not follow the activity theme switched in onCreate.
        if (MyApplication.getInstance().isNightModeEnabled()) {
            val white = Color.parseColor("#ffffff")
            createOrderBinding.ordersOptionsBackground.background.setTint(
                resources.getColor(
                    R.color.DarkThemeBackgroundPage
                )
            )
            createOrderBinding.titleOptions.setTextColor(white)
            createOrderBinding.startNotReadMessageTextView.setTextColor(white)
            createOrderBinding.startNewMessageTextView.setTextColor(white)
            createOrderBinding.startOldMessageTextView.setTextColor(white)
            val dark = Color.parseColor("#3D3C43")
            createOrderBinding.line.setBackgroundColor(dark)
            val darkGray = Color.parseColor("#8E8E93")
            createOrderBinding.closeIcon.setColorFilter(darkGray)
        }
        createOrderBinding.closeIcon.setOnClickListener { dialogCreateOrder.dismiss() }
        createOrderBinding.startNotReadMessageContainer.setOnClickListener {
            if (filterType != OrdersFilter.NOT_READ) {
                presenter.setFilter(OrdersFilter.NOT_READ, binding.searchEditText.text.toString())
                binding.sortButtonTitle.text = OrdersFilter.NOT_READ.getTitle()
                dialogCreateOrder.dismiss()
            }
        }
        createOrderBinding.startNewMessageContainer.setOnClickListener {
            if (filterType != OrdersFilter.NEW) {
                presenter.setFilter(OrdersFilter.NEW, binding.searchEditText.text.toString())
                binding.sortButtonTitle.text = OrdersFilter.NEW.getTitle()
                dialogCreateOrder.dismiss()
            }
        }
        createOrderBinding.startOldMessageContainer.setOnClickListener {
            if (filterType != OrdersFilter.OLD) {
                presenter.setFilter(OrdersFilter.OLD, binding.searchEditText.text.toString())
                binding.sortButtonTitle.text = OrdersFilter.OLD.getTitle()
                dialogCreateOrder.dismiss()
            }
        }
        // Marks the active option by colouring its text, showing its frame and tinting its icon
        // with colorPrimary in MULTIPLY mode. Any other filter value marks nothing.
        when (filterType) {
            OrdersFilter.NOT_READ -> {
                createOrderBinding.startNotReadMessageTextView.setTextColor(
                    ContextCompat.getColor(dialogCreateOrder.context, R.color.colorPrimary)
                )
                createOrderBinding.startNotReadMessageFrameLayout.visibility = View.VISIBLE
                createOrderBinding.startNotReadMessageImageView.setColorFilter(
                    ContextCompat.getColor(dialogCreateOrder.context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            OrdersFilter.NEW -> {
                createOrderBinding.startNewMessageTextView.setTextColor(
                    ContextCompat.getColor(dialogCreateOrder.context, R.color.colorPrimary)
                )
                createOrderBinding.startNewMessageFrameLayout.visibility = View.VISIBLE
                createOrderBinding.startNewMessageImageView.setColorFilter(
                    ContextCompat.getColor(dialogCreateOrder.context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            OrdersFilter.OLD -> {
                createOrderBinding.startOldMessageTextView.setTextColor(
                    ContextCompat.getColor(dialogCreateOrder.context, R.color.colorPrimary)
                )
                createOrderBinding.startOldMessageFrameLayout.visibility = View.VISIBLE
                createOrderBinding.startOldMessageImageView.setColorFilter(
                    ContextCompat.getColor(dialogCreateOrder.context, R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY
                )
            }
            else -> {}
        }
        dialogCreateOrder.show()
    }

    /**
     * The paging spinner is hidden again only by showContent or by showPlaceholder.
     */
    override fun showPaginationProgress() {
        binding.spLoading.visibility = View.VISIBLE
    }

    /**
     * Search input is disabled during a full load. Only showContent enables it again, so after
     * showError it stays disabled until a later load succeeds.
     */
    override fun showProgress() {
        setLayoutState(
            progressIsVisible = true
        )
        binding.searchEditText.isEnabled = false
    }

    /**
     * Also stops the retry button's progress and hides the paging spinner, which ends a page load
     * as well as a full load.
     */
    override fun showContent() {
        setLayoutState(
            contentIsVisible = true
        )
        binding.statusLayout.updateButton.dismissProgress()
        binding.spLoading.visibility = View.GONE
        binding.searchEditText.isEnabled = true
    }

    /**
     * Plays the error animation and stops the retry button's progress. The message text is set
     * separately through setErrorText or setErrorMessage.
     */
    override fun showError() {
        setLayoutState(errorIsVisible = true)
        binding.statusLayout.apply {
            errorView.startAnimation()
            updateButton.dismissProgress()
        }
    }

    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusLayout.apply {
            errorTitle.text = title
            errorText.text = message
        }
    }

    /**
     * Every call hides the placeholder and makes exactly the flagged layouts visible (the list too,
     * which showPlaceholder hides); calling with no flags hides all of them.
     */
    private fun setLayoutState(
        errorIsVisible: Boolean = false,
        contentIsVisible: Boolean = false,
        progressIsVisible: Boolean = false
    ) {
        binding.apply {
            placeholderLayout.visibility = View.GONE
            contentLayout.visibility = if (contentIsVisible) View.VISIBLE else View.GONE
            recyclerView.visibility = if (contentIsVisible) View.VISIBLE else View.GONE
            customProgressLayout.visibility =
                if (progressIsVisible) View.VISIBLE else View.GONE
            statusLayout.errorLayout.visibility = if (errorIsVisible) View.VISIBLE else View.GONE
        }
    }
}
