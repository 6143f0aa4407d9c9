/*
 * Shows a camera's controls and forwards the user's choices to CCTVCameraPlayerPresenter, which is
 * built from the arguments that newInstance stores. The presenter fills the day radio buttons
 * through setDays and the period buttons through setPeriods. Tapping a day calls selectDay,
 * tapping a period calls watchPeriod, and the live button calls watchLive. Whatever stream the
 * presenter settles on comes back through play, which hands the URL to another app, and messages
 * come back through showMessage. The file also holds the Moxy binder that creates the presenter
 * and assigns it to the field.
 */
package ru.talneren.superdom.presentation.fragment.service

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import moxy.MvpAppCompatFragment
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import ru.talneren.superdom.R
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.utils.toDayAndMonthSmallFromTimeStamp
import ru.talneren.superdom.data.http.model.response.data.CameraPeriodsData
import ru.talneren.superdom.data.http.model.response.item.CameraItem
import ru.talneren.superdom.presentation.activity.boundary.CCTVCameraPlayerView
import ru.talneren.superdom.presentation.presenter.CCTVCameraPlayerPresenter

/**
 * A camera's player part: live, or one of its archive days and a period of that day. The chosen
 * stream is handed to the device's video player, which plays it.
 */
class CCTVCameraPlayerFragment : MvpAppCompatFragment(), CCTVCameraPlayerView {

    @InjectPresenter
    lateinit var presenter: CCTVCameraPlayerPresenter

    @ProvidePresenter
    fun providePresenter(): CCTVCameraPlayerPresenter {
        // Arguments exist only when the fragment was made by newInstance; without them,
        // requireArguments throws IllegalStateException.
        val args = requireArguments()
        return CCTVCameraPlayerPresenter(args.getInt("cameraId"), args.getString("streamURL"), args.getBoolean("hasArchive"))
    }

    private lateinit var daysGroup: RadioGroup
    private lateinit var periodsContainer: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cctv_camera_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.findViewById<Button>(R.id.liveButton).setOnClickListener { presenter.watchLive() }
        // The "no archive" notice shows only for a camera without an archive. It reads the same
        // hasArchive argument the presenter receives.
        view.findViewById<View>(R.id.noArchiveText).visibility = if (args.getBoolean("hasArchive")) View.GONE else View.VISIBLE
        daysGroup = view.findViewById(R.id.daysGroup)
        periodsContainer = view.findViewById(R.id.periodsContainer)
    }

    override fun setDays(days: ArrayList<Long>) {
        // Each call replaces the previous days instead of appending to them.
        daysGroup.removeAllViews()
        for (day in days) {
            val button = RadioButton(requireContext())
            // RadioGroup tracks its checked child by view id, so each button needs its own id for
            // the group to keep only one day checked.
            button.id = View.generateViewId()
            button.text = day.toDayAndMonthSmallFromTimeStamp()
            button.minHeight = ScreenUtil.toDP(48)
            button.setPadding(0, 0, ScreenUtil.toDP(12), 0)
            button.setOnClickListener { presenter.selectDay(day) }
            daysGroup.addView(button)
        }
    }

    override fun setPeriods(periods: ArrayList<CameraPeriodsData.Period>) {
        // Each call replaces the previous period buttons, so picking another day does not stack
        // lists.
        periodsContainer.removeAllViews()
        // Times are formatted in the device's default time zone.
        val time = SimpleDateFormat("HH:mm", Locale("ru"))
        for (period in periods) {
            val button = Button(requireContext())
            // startAt and endAt are in seconds and Date takes milliseconds, hence the
            // multiplication by 1000. For example, startAt 3600 becomes 3,600,000 ms, which is
            // 01:00 in UTC. A label reads like "10:00 – 11:30".
            button.text = time.format(Date(period.startAt * 1000)) + " – " + time.format(Date(period.endAt * 1000))
            button.setOnClickListener { presenter.watchPeriod(period) }
            periodsContainer.addView(button, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.toDP(48)))
        }
    }

    override fun play(streamUrl: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(streamUrl), "video/*"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.no_app_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessage(message: String?) {
        // A null message falls back to the generic internet error text.
        Toast.makeText(requireContext(), message ?: getString(R.string.internet_error), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * This is the only shown way to supply the three arguments that providePresenter reads, so
         * the fragment must be created through it.
         */
        fun newInstance(camera: CameraItem): CCTVCameraPlayerFragment {
            val fragment = CCTVCameraPlayerFragment()
            fragment.arguments = Bundle().apply {
                putInt("cameraId", camera.id)
                putString("streamURL", camera.streamURL)
                putBoolean("hasArchive", camera.hasArchive())
            }
            return fragment
        }
    }
}

/**
 * Moxy binder for the presenter field. It lists the single field, builds the presenter through the
 * fragment's providePresenter and assigns it in bind.
 */
class `CCTVCameraPlayerFragment$$PresentersBinder` : moxy.PresenterBinder<CCTVCameraPlayerFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CCTVCameraPlayerFragment>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<CCTVCameraPlayerFragment>("presenter", null, CCTVCameraPlayerPresenter::class.java) {
        override fun providePresenter(delegated: CCTVCameraPlayerFragment): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: CCTVCameraPlayerFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered with
            // CCTVCameraPlayerPresenter::class.java.
            target.presenter = presenter as CCTVCameraPlayerPresenter
        }
    }
}
