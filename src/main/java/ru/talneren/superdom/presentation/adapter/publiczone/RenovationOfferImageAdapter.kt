package ru.talneren.superdom.presentation.adapter.publiczone

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Full-width photos of a renovation option, paged horizontally.
 */
class RenovationOfferImageAdapter(
    private val images: List<String>
) : RecyclerView.Adapter<RenovationOfferImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(holder.imageView.context).load(images[position]).into(holder.imageView)
    }

    override fun getItemCount(): Int = images.size

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
