/*
 * Lists the house cameras that CamerasPresenter supplies and opens NewCamerasActivity for a tapped
 * camera. The presenter drives the screen through CamerasView. showProgress, showContent and
 * showError each make exactly one of the progress, content and error layouts visible. setErrorText
 * fills the error message, and setViewModel swaps in a fresh CamerasAdapter for the RecyclerView.
 * The error layout's retry button asks the presenter for the cameras again.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.CameraItem
import ru.talneren.superdom.databinding.ActivityCameraBinding
import ru.talneren.superdom.presentation.activity.boundary.CamerasView
import ru.talneren.superdom.presentation.model.CamerasViewModel
import ru.talneren.superdom.presentation.presenter.CamerasPresenter

/**
 * Cameras of the house; a tap opens the camera's player (live or its archive).
 */
class CamerasActivity : MvpAppCompatActivity(), CamerasView {

    @InjectPresenter
    lateinit var presenter: CamerasPresenter

    private lateinit var binding: ActivityCameraBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate, or the inflated views keep the default
        // style.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.errorLayout.updateButton.setOnClickListener { presenter.getCameras() }
        // The layout manager is set once here, and setViewModel only replaces the adapter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun setViewModel(cameras: CamerasViewModel?) {
        // A null view model or a null camera list becomes an empty list, so the screen shows no
        // rows instead of failing.
        binding.recyclerView.adapter = CamerasAdapter(cameras?.cameras ?: ArrayList())
    }

    override fun setErrorText(errorMessage: String?) {
        binding.errorLayout.errorText.text = errorMessage
    }

    override fun showProgress() {
        binding.progressLayout.progressLayout.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.errorLayout.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
        binding.errorLayout.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.content.visibility = View.GONE
        binding.errorLayout.errorLayout.visibility = View.VISIBLE
    }

    /**
     * Declared inner so that a row click can start an activity from the enclosing CamerasActivity.
     */
    private inner class CamerasAdapter(private val items: ArrayList<CameraItem>) :
        RecyclerView.Adapter<CamerasAdapter.Holder>() {

        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.image)
            val title: TextView = view.findViewById(R.id.title)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.camera_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            // The no_image drawable is shown until the picture arrives. Loading into a recycled
            // holder's ImageView replaces the request that view had before, so a scrolled row does
            // not show a stale picture.
            Glide.with(holder.image).load(item.image).placeholder(R.drawable.no_image).into(holder.image)
            // Only the camera id is passed on, and NewCamerasActivity.newIntent builds the intent
            // from it.
            holder.itemView.setOnClickListener { startActivity(NewCamerasActivity.newIntent(this@CamerasActivity, item.id)) }
        }

        override fun getItemCount(): Int = items.size
    }
}
