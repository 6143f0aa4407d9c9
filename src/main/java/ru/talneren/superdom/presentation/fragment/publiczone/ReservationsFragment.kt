/*
 * Shows the user's bookings in a list, or a placeholder when the presenter reports none. It
 * switches between progress, error and content states. The presenter drives everything through the
 * ReservationView callbacks: it loads data when the view is created or on retry, then calls
 * initRecycler or showPlaceholder. Tapping a card records its position in the presenter and opens
 * the offer details for a result. A cancel reported back makes the presenter call removeItem,
 * which drops that card from the adapter. The view binding lives only between onCreateView and
 * onDestroyView.
 */
package ru.talneren.superdom.presentation.fragment.publiczone

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.json.JSONArray
import org.json.JSONException
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.item.ReservationItem
import ru.talneren.superdom.databinding.FragmentPubliczoneReservationsBinding
import ru.talneren.superdom.databinding.ProfileBookingCardBinding
import ru.talneren.superdom.presentation.activity.ProjectObjectDetailsActivity
import ru.talneren.superdom.presentation.activity.boundary.ReservationView
import ru.talneren.superdom.presentation.dialog.MySimpleDialog
import ru.talneren.superdom.presentation.presenter.ReservationsPresenter

/**
 * The reservations tab of the public zone: the user's bookings as cards, or a placeholder.
 */
class ReservationsFragment(private val fromInfo: Boolean) : MvpAppCompatFragment(), ReservationView {

    /**
     * Filled by the generated binder before any view callback uses it.
     */
    @InjectPresenter
    lateinit var presenter: ReservationsPresenter

    /**
     * Moxy calls this only when it has no ReservationsPresenter kept for this fragment.
     */
    @ProvidePresenter
    fun providePresenter(): ReservationsPresenter = ReservationsPresenter()

    /**
     * Backing field for binding. The binding getter throws once this is null, so view callbacks
     * may run only while the view exists.
     */
    private var _binding: FragmentPubliczoneReservationsBinding? = null
    private val binding get() = _binding!!
    private var onGoBackClickListener: OnGoBackClickListener? = null
    private var adapter: ReservationsAdapter? = null

    /**
     * Inflates the binding and moves the header below the status bar; the as? cast skips that if
     * the params are not RelativeLayout ones. It then wires the buttons and the list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPubliczoneReservationsBinding.inflate(inflater, container, false)
        (binding.headLayout.layoutParams as? RelativeLayout.LayoutParams)?.topMargin = StatusBar.getHeight(requireContext())
        // The back button only appears when the tab was opened with fromInfo set.
        binding.goBackButton.isVisible = fromInfo
        binding.goBackButton.setOnClickListener { onGoBackClickListener?.onClicked() }
        // Retry reloads with true, the variant that shows the progress layout; updateData passes
        // false.
        binding.updateButton.setOnClickListener { presenter.loadData(true) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(MarginItemDecoration())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view asks for fresh data, so returning to the tab after the view was destroyed
        // reloads the bookings.
        presenter.loadData(true)
    }

    fun setOnGoBackClickListener(listener: OnGoBackClickListener?) {
        onGoBackClickListener = listener
    }

    /**
     * Reloads the bookings without the progress layout, e.g. after a booking was made elsewhere.
     */
    fun updateData() {
        // Skipped while there is no view, since the callbacks the load leads to read binding and
        // would throw.
        if (_binding != null) presenter.loadData(false)
    }

    /**
     * Makes the list visible and hides the placeholder. The items are copied into a new list, so
     * removeItem changes only the adapter's copy, not the presenter's list.
     */
    override fun initRecycler(items: List<ReservationItem>) {
        binding.noBookingLayout.isGone = true
        binding.recyclerView.isVisible = true
        adapter = ReservationsAdapter(ArrayList(items)) { item, position ->
            presenter.setSelectedItem(position)
            // The tapped position is stored in the presenter first, because the result only says
            // whether the booking was cancelled, not which one. Request code 0 is the one
            // onActivityResult checks, and the offer id travels as a string.
            startActivityForResult(
                Intent(requireContext(), ProjectObjectDetailsActivity::class.java)
                    .putExtra("targetId", item.offerId.toString())
                    .putExtra("react", false),
                0
            )
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The placeholder replaces the list; a null text just leaves that view empty.
     */
    override fun showPlaceholder(emoji: String?, title: String?, description: String?) {
        binding.recyclerView.isGone = true
        binding.noBookingLayout.isVisible = true
        binding.logoEmojiTextView.text = emoji
        binding.placeholderTitle.text = title
        binding.placeholderDesc.text = description
    }

    /**
     * Does nothing until initRecycler has created an adapter.
     */
    override fun removeItem(position: Int) {
        adapter?.removeItem(position)
    }

    override fun showErrorDialog(message: String?) {
        MySimpleDialog(requireContext()).showError("Ошибка", message, "ОК")
    }

    /**
     * Any JSONException from building the dialog out of the array is only printed, so no dialog
     * appears in that case.
     */
    override fun showErrorDialog(title: String?, message: JSONArray?) {
        try {
            MySimpleDialog(requireContext()).showError(title, message, "ОК")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing result intent or extra counts as false, so only an explicit cancel makes the
        // presenter act.
        if (requestCode == 0 && data?.getBooleanExtra("isBookingCanceled", false) == true) {
            presenter.itemCanceled()
        }
    }

    /**
     * Each of the three state methods leaves exactly one of progress, content or error visible.
     */
    override fun showProgress() {
        binding.progressLayout.isVisible = true
        binding.contentLayout.isGone = true
        binding.errorLayout.isGone = true
    }

    override fun showContent() {
        binding.progressLayout.isGone = true
        binding.contentLayout.isVisible = true
        binding.errorLayout.isGone = true
    }

    override fun showError() {
        binding.progressLayout.isGone = true
        binding.contentLayout.isGone = true
        binding.errorLayout.isVisible = true
    }

    /**
     * Dropping the binding here is what makes updateData skip loads while no view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    interface OnGoBackClickListener {
        fun onClicked()
    }

    /**
     * Shows one booking per card from a list it owns, so rows can be removed in place. Taps report
     * the item and its current position.
     */
    private class ReservationsAdapter(
        private val items: ArrayList<ReservationItem>,
        private val onClick: (ReservationItem, Int) -> Unit
    ) : RecyclerView.Adapter<ReservationsAdapter.ViewHolder>() {

        class ViewHolder(val binding: ProfileBookingCardBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ProfileBookingCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                companyName.text = item.buildingProjectTitle
                // Joins whichever of category and area are non-null. For example, category "Flat"
                // and area "45" give "Flat, 45"; only "Flat" gives "Flat"; neither gives an empty
                // line.
                placeType.text = listOfNotNull(item.offerCategoryTitle, item.offerTotalAreaSize).joinToString(", ")
                placePrice.text = item.offerPrice
                // The status block is shown only for a non-empty status title.
                stageInfoContainer.isVisible = !item.statusTitle.isNullOrEmpty()
                stageTitle.text = item.statusTitle
                allStageInfo.text = "Статус"
                // These parts of the shared booking card are hidden for every reservation.
                stageProgressBar.isGone = true
                circleIcon.isGone = true
                deleteBtn.isGone = true
                warningIcon.isGone = true
                bookingInfoContainer.isGone = true
                // The colour icon shows only for a non-empty colour; both the icon and the ellipse
                // are tinted with the mapped design-system colour.
                statusIconContainer.isVisible = !item.statusColor.isNullOrEmpty()
                item.statusColor?.let {
                    statusIcon.setColorFilter(getDesignSystemColor(it, statusIcon.context))
                    ellipse.setColorFilter(getDesignSystemColor(it, statusIcon.context))
                }
                // Inactive bookings are drawn at half opacity.
                infoContainer.alpha = if (item.isActive) 1f else 0.5f
                Glide.with(placeImg.context).load(item.offerPlan).into(placeImg)
                // The position is read at tap time rather than captured at bind time. After a
                // removal, the rows below are not rebound, so a captured position would point one
                // row too far.
                cardContainer.setOnClickListener { onClick(item, holder.adapterPosition) }
            }
        }

        override fun getItemCount(): Int = items.size

        @SuppressLint("NotifyDataSetChanged")
        fun removeItem(position: Int) {
            // Positions outside the list are ignored. Otherwise only that row is removed and
            // animated, instead of redrawing the whole list.
            if (position !in items.indices) return
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
