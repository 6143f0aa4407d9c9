/*
 * A Moxy fragment shows the screen where the user books an acceptance appointment for one offer,
 * working as the view of an AcceptanceRecordPresenter created with that offer id. The presenter
 * pushes state in through showProgress, showContent and showError, and pushes header text, the
 * date strip and then the time strip for a chosen date. Picking a date asks the presenter for that
 * day's times, and picking a time updates the slot text and the booking button. The button sends
 * one record request per selected time. On recordSuccess the user is asked whether to add the
 * event to the device calendar, and the screen closes either way.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.extensions.removeItemDecorations
import ru.talneren.superdom.data.http.model.response.data.AcceptanceDateTimeItem
import ru.talneren.superdom.data.http.model.response.data.CalendarEventData
import ru.talneren.superdom.databinding.FragmentAcceptanceRecordBinding
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceRecordView
import ru.talneren.superdom.presentation.adapter.publiczone.AcceptanceDateAdapter
import ru.talneren.superdom.presentation.adapter.publiczone.AcceptanceTimeAdapter
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.AcceptanceRecordPresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class AcceptanceRecordFragment(private val offerId: Int) : BasePublicZoneFragment(), AcceptanceRecordView {

    /**
     * Moxy fills this through providePresenter below, so the presenter is built with this
     * fragment's offerId.
     */
    @InjectPresenter
    lateinit var presenter: AcceptanceRecordPresenter

    @ProvidePresenter
    fun providePresenter(): AcceptanceRecordPresenter = AcceptanceRecordPresenter(offerId)

    /**
     * Throws if read before onCreateView has set _binding, so every method below assumes the view
     * already exists.
     */
    private val binding: FragmentAcceptanceRecordBinding
        get() = _binding!!

    private var _binding: FragmentAcceptanceRecordBinding? = null

    /**
     * The time list last passed to showTimes; stays null until the first call, and while null the
     * booking button does nothing.
     */
    private var times: List<AcceptanceDateTimeItem>? = null
    /**
     * One Date reused by the date-strip scroll listener, which overwrites its time on each scroll
     * event instead of allocating a new one.
     */
    private val date = Date()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAcceptanceRecordBinding.inflate(inflater)
        // The padding and listeners both go through binding, so they must run after the inflate
        // above.
        initTopPadding()
        setListener()
        return binding.root
    }

    override fun recordSuccess(data: CalendarEventData) {
        addEventToCalendar(data)
    }

    private fun addEventToCalendar(data: CalendarEventData) {
        // Not cancelable, so the dialog closes only through one of its two buttons, and both of
        // them close the screen.
        val alert = MyAlertDialog(requireContext()).apply{
            setCancelable(false)
            setTitle("Добавить в календарь")
            setBody("Хотите добавить событие ${data.eventTitle} в календарь?")
            setPositiveButton("ДОБАВИТЬ", object : MyAlertDialog.OnPositiveButtonClicked {
                override fun setOnPositiveButtonClicked() {
                    actionListener.onCloseClicked()
                    // The screen is closed first, then the calendar insert intent is launched with
                    // the event data.
                    addToCalendar(data)
                }
            })
            setNegativeButton("ОТМЕНА", object : MyAlertDialog.OnNegativeButtonClicked {
                override fun setOnNegativeButtonClicked() {
                    actionListener.onCloseClicked()
                }
            })
        }

        alert.show()
    }

    private fun addToCalendar(data: CalendarEventData){
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").apply {
            timeZone = TimeZone.getTimeZone(data.timezone)
        }

        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = "vnd.android.cursor.item/event"
            // startAt and endAt are in seconds and are multiplied by 1000 into the milliseconds
            // the calendar extras expect, e.g. 1700000000 becomes 1700000000000.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, data.startAt?.toLong()?.times(1000))
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, data.endAt?.toLong()?.times(1000))
            putExtra(CalendarContract.Events.TITLE, data.eventTitle)
        }

        // Any result comes back with request code 2.
        startActivityForResult(intent, 2)
    }


    private fun setListener() {
        binding.header.goBackButton.setOnClickListener {
            actionListener.onCloseClicked()
        }
        binding.actionButton.setOnClickListener {
            // Записаться на каждое выбранное время
            times?.forEach {
                // The button is hidden as soon as the first selected item is found, so it stays
                // visible only when nothing is selected and no request goes out.
                if (it != null && it.isSelected == true) {
                    binding.actionButton.visibility = View.GONE
                    presenter.acceptanceRecord(it)
                }
            }
        }
        binding.statusView.updateButton.setOnClickListener {
            // Retry from the error layout reloads the whole screen through the presenter.
            presenter.loadData()
        }
    }

    override fun backPressClicked() {
        actionListener.onCloseClicked()
    }

    private fun initTopPadding() {
        binding.apply {
            root.setPadding(
                0,
                StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20),
                0,
                0
            )
        }
    }


    override fun updateData(data: Any?) {

    }

    override fun initHeader(title: String?) {
        binding.header.title.visibility = if (title != null) View.VISIBLE else View.GONE
        binding.header.title.text = title
    }

    /**
     * In this method and in initHeader, a null string hides its view and a non-null one shows it
     * with that text.
     */
    override fun fillContentPage(subtitle: String?, description: String?) {
        binding.subtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        binding.subtitle.text = subtitle

        binding.description.visibility = if (description != null) View.VISIBLE else View.GONE
        binding.description.text = description
    }

    override fun showErrorAvailableTimes(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun fillInfo(acceptanceInfo: String, infoCardTitle: String, infoCardDescription: String) {
        binding.acceptanceInfoText.text = acceptanceInfo

        binding.infoCardTitle.text = infoCardTitle
        binding.infoCardSubtitle.text = infoCardDescription
    }

    /**
     * A null count hides the slot text; pickDate uses this to clear the old count when another day
     * is chosen.
     */
    override fun showAvailableTimeSlotsText(count: String?) {
        count?.let {
            binding.availableTotalTime.visibility = View.VISIBLE
            binding.availableTotalTime.text = it
        } ?: kotlin.run { binding.availableTotalTime.visibility = View.GONE }
    }

    /**
     * Scans in order and skips items whose isSelected is null. The first true shows the button and
     * returns; each false hides it and the scan goes on. For [false, null, true] the button ends
     * visible. For [false, false] it ends hidden. For an empty or all-null list it keeps its
     * current state.
     */
    private fun acceptButtonUpdateStatus(list: List<AcceptanceDateTimeItem>) {
        list.forEach {
            it?.isSelected?.let { selected ->
                if (selected) {
                    binding.actionButton.visibility = View.VISIBLE
                    return
                }
                binding.actionButton.visibility = View.GONE
            }
        }
    }

    /**
     * A missing timeZoneTitle hides its label. Each call builds a new adapter and decoration for
     * the date strip, so the presenter can call it again after a reload.
     */
    override fun showDates(dates: List<AcceptanceDateTimeItem>, timeZone: String, timeZoneTitle: String?) {
        binding.timeZoneTitle.visibility = if (timeZoneTitle != null) View.VISIBLE else View.GONE
        binding.timeZoneTitle.text = timeZoneTitle.orEmpty()

        val itemDecoration = MarginItemDecoration().apply {
            setTopBottomMargin(0)
            setOrientation(MarginItemDecoration.MarginOrientation.HORIZONTAL)
        }

        val adapter = AcceptanceDateAdapter(dates, timeZone)
        adapter.listener = (object : AcceptanceDateAdapter.AcceptanceDateAdapterListener {
            // Clears the slot count, requests that day's times (the times arrive later through
            // showTimes), and marks the date as picked in the adapter.
            override fun pickDate(timeStampDate: Int) {
                showAvailableTimeSlotsText(null)
                presenter.getTimes(timeStampDate)
                adapter.update(timeStampDate)
            }
        })

        binding.availableDate.apply {
            this.adapter = adapter
            // As in the time list, the decoration and scroll listener of an earlier call (a reload)
            // are removed first, so margins don't stack and no listener reads the old date list.
            removeItemDecorations()
            clearOnScrollListeners()
            addItemDecoration(itemDecoration)
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        }.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The month title follows the first visible date: its timestamp in seconds is turned
            // into milliseconds, and LLLL formats the month name in the default locale.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // дата первого видимого элемента
                date.time = dates[
                        (binding.availableDate.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                ]?.timestamp!!.toLong() * 1000

                binding.monthTitle.text = SimpleDateFormat("LLLL").format(date)

                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    override fun showTimes(times: List<AcceptanceDateTimeItem>, timeZone: String) {
        // Stored before anything else so the booking button acts on this list, then the button is
        // set from the selection it already carries.
        this.times = times

        acceptButtonUpdateStatus(times)

        val itemDecoration = MarginItemDecoration().apply {
            setTopBottomMargin(16)
            setStartMargin(4)
            setEndMargin(4)
            setOrientation(MarginItemDecoration.MarginOrientation.HORIZONTAL)
        }

        val adapter = AcceptanceTimeAdapter(times, timeZone)
        adapter.listener = (object : AcceptanceTimeAdapter.AcceptanceTimeAdapterListener {
            // The adapter marks the picked slot, the slot count is shown, and the button is
            // recomputed from the shared times list, whose isSelected flags the adapter is
            // expected to have set.
            override fun pickTime(date: Int, slotsCount: Int) {
                adapter.update(date)
                showAvailableTimeSlotsText("Свободных мест: $slotsCount")
                acceptButtonUpdateStatus(times)
            }
        })

        binding.availableTime.apply {
            this.adapter = adapter
            // The old decoration is removed first so margins from an earlier call don't stack.
            removeItemDecorations()
            addItemDecoration(itemDecoration)
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    /**
     * This method, showContent and showError each show one of progress, content or error and hide
     * the other two.
     */
    override fun showProgress() {
        binding.statusView.progressLayout.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.statusView.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.content.visibility = View.VISIBLE
        binding.statusView.progressLayout.visibility = View.GONE
        binding.statusView.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.statusView.errorLayout.visibility = View.VISIBLE
        binding.statusView.progressLayout.visibility = View.GONE
        // The error view's animation is started each time the error state is shown.
        binding.statusView.errorView.startAnimation()

        binding.content.visibility = View.GONE
    }

    /**
     * Only sets the error texts; showError is what makes the layout visible.
     */
    override fun setErrorMessage(title: String?, message: String?) {
        binding.statusView.errorText.text = message
        binding.statusView.errorTitle.text = title
    }
}
