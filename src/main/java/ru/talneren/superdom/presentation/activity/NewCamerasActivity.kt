/*
 * Plays one of the building's cameras and lists all of them in a strip for switching between them.
 * The presenter gets the starting camera id from the intent, and the view methods hand the
 * activity the camera list and the camera to open. openCamera records openedId, which the strip
 * adapter reads on each bind to bold and colour the opened camera. It swaps the player fragment
 * only when the camera changes or no player is shown. A strip tap goes back to the presenter
 * through selectCamera.
 */
package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpAppCompatActivity
import moxy.MvpPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.PresenterField
import moxy.presenter.ProvidePresenter

import java.util.ArrayList

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.CameraItem
import ru.talneren.superdom.databinding.ActivityNewCamerasBinding
import ru.talneren.superdom.presentation.activity.boundary.NewCamerasView
import ru.talneren.superdom.presentation.fragment.service.CCTVCameraPlayerFragment
import ru.talneren.superdom.presentation.presenter.NewCamerasPresenter

/**
 * The building's cameras with a camera's player ("cameraId", the one tapped on the cameras list):
 * the cameras in a strip to switch between them, the chosen one's player part in the fragment
 * container. The title row goes back.
 */
class NewCamerasActivity : MvpAppCompatActivity(), NewCamerasView {

    @InjectPresenter
    lateinit var presenter: NewCamerasPresenter

    @ProvidePresenter
    fun providePresenter() = NewCamerasPresenter(intent.getIntExtra("cameraId", 0))

    private lateinit var binding: ActivityNewCamerasBinding
    /**
     * Shared with the strip adapter, which reads it on every bind.
     */
    private var cameras = ArrayList<CameraItem>()
    /**
     * Holds -1 until a camera is opened, so no strip item is marked before that.
     */
    private var openedId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityNewCamerasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        binding.screenTitle.setOnClickListener { onBackPressed() }
        binding.camerasList.adapter = CamerasStripAdapter()
    }

    override fun setCameras(cameras: ArrayList<CameraItem>) {
        // The list is replaced, not copied into, and the adapter then redraws every row.
        this.cameras = cameras
        binding.camerasList.adapter?.notifyDataSetChanged()
    }

    override fun openCamera(camera: CameraItem) {
        binding.screenTitle.text = camera.title
        // This only requests a redraw. Rows are bound on a later layout pass, after openedId is
        // updated below, so the new camera is the one marked.
        binding.camerasList.adapter?.notifyDataSetChanged()
        // Opening the camera already shown keeps its player. The fragment check still lets the
        // player be created when the container is empty.
        if (openedId == camera.id && supportFragmentManager.findFragmentById(binding.fragmentContainer.id) != null) return
        openedId = camera.id
        // commitNow adds the fragment at once, so the check above already sees it on the next
        // call.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, CCTVCameraPlayerFragment.newInstance(camera))
            .commitNow()
    }

    override fun showMessage(message: String?) {
        // A null message falls back to the internet error text.
        Toast.makeText(this, message ?: getString(R.string.internet_error), Toast.LENGTH_LONG).show()
    }

    /** The cameras as tappable titles, the opened one in the primary colour. */
    private inner class CamerasStripAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            // Rows are built in code, not from a layout file.
            view.minHeight = ScreenUtil.toDP(48)
            view.gravity = Gravity.CENTER
            view.setPadding(ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12), 0)
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            // Keeps the row's default text colour in its tag, so a row that is no longer opened
            // gets that colour back after showing the primary colour.
            view.tag = view.currentTextColor
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val camera = cameras[position]
            val view = holder.itemView as TextView
            val opened = camera.id == openedId
            view.text = camera.title
            view.setTypeface(null, if (opened) Typeface.BOLD else Typeface.NORMAL)
            view.setTextColor(if (opened) ContextCompat.getColor(view.context, R.color.colorPrimary) else view.tag as Int)
            // The tap only tells the presenter; the highlight changes when openCamera runs.
            view.setOnClickListener { presenter.selectCamera(camera) }
        }

        override fun getItemCount(): Int = cameras.size
    }

    companion object {
        /**
         * Builds the intent from which this activity reads its starting camera id.
         */
        fun newIntent(context: Context, cameraId: Int): Intent =
            Intent(context, NewCamerasActivity::class.java).putExtra("cameraId", cameraId)
    }
}

/**
 * Binds the presenter field for Moxy. It creates the presenter through providePresenter, so the
 * presenter gets the intent's camera id.
 */
class `NewCamerasActivity$$PresentersBinder` : moxy.PresenterBinder<NewCamerasActivity>() {
    override fun getPresenterFields(): List<PresenterField<in NewCamerasActivity>> = arrayListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<NewCamerasActivity>("presenter", null, NewCamerasPresenter::class.java) {
        override fun providePresenter(delegated: NewCamerasActivity): MvpPresenter<*> = delegated.providePresenter()

        override fun bind(target: NewCamerasActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as NewCamerasPresenter
        }
    }
}
