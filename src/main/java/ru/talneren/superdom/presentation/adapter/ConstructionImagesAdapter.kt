/*
 * Shows image URLs as full-size ImageView pages loaded with Glide, in the scale type given by the
 * caller. A URL containing .svg is loaded as a PictureDrawable through SvgSoftwareLayerSetter;
 * others get size query parameters chosen by the adapter type. A tap reports the URL as given, not
 * the sized one, with the holder's current position.
 */
package ru.talneren.superdom.presentation.adapter

import android.graphics.drawable.PictureDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.talneren.superdom.core.image.SvgSoftwareLayerSetter

/**
 * Full-width image pages of a project; a tap reports the image URL and its position.
 */
class ConstructionImagesAdapter(
    private val type: ImageAdapterType,
    private val images: ArrayList<String>,
    private val scaleType: ImageView.ScaleType
) : RecyclerView.Adapter<ConstructionImagesAdapter.ViewHolder>() {

    enum class ImageAdapterType {
        DETAIL_PROJECT
    }

    interface OnImageClickListener {
        fun onClick(url: String, position: Int)
    }

    private var onImageClickListener: OnImageClickListener? = null

    fun setOnImageClickListener(listener: OnImageClickListener) {
        onImageClickListener = listener
    }

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = this@ConstructionImagesAdapter.scaleType
        }
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = images[position]
        // Matches .svg anywhere in the URL, e.g. x.svg?v=2 also takes this branch.
        if (url.contains(".svg")) {
            Glide.with(holder.imageView.context)
                .`as`(PictureDrawable::class.java)
                .listener(SvgSoftwareLayerSetter<String>())
                .load(url)
                .into(holder.imageView)
        } else {
            // An exhaustive when: a new ImageAdapterType needs its branch here before the code
            // compiles.
            val sizedUrl = when (type) {
                // e.g. img/p.jpg becomes img/p.jpg?fit=1&maxWidth=1024.
                ImageAdapterType.DETAIL_PROJECT -> "$url?fit=1&maxWidth=1024"
            }
            Glide.with(holder.imageView.context).load(sizedUrl).into(holder.imageView)
        }
        holder.imageView.setOnClickListener {
            // adapterPosition is read at tap time, so it follows moves since binding; it is
            // RecyclerView.NO_POSITION while unbound.
            onImageClickListener?.onClick(url, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = images.size
}
