/*
 * Shows image URLs as Glide-loaded cards that report the tapped URL to OnItemClickListener, and
 * can resize each card into a square grid cell. Both the listener and fitToScreen are handed to
 * each holder when it is created. The listener must therefore be assigned before holders exist for
 * their taps to be reported.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.databinding.DefectImageItemBinding

class DefectImagesAdapter(private val items: ArrayList<String>, private val fitToScreen: Boolean) :
    RecyclerView.Adapter<DefectImagesAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: DefectImageItemBinding,
        val onItemClickListener: OnItemClickListener?,
        private val fitToScreen: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            Glide.with(binding.imageView).load(item).into(binding.imageView)
            binding.cardView.setOnClickListener {
                onItemClickListener?.onItemSelected(item)
            }
            if (fitToScreen) {
                // The resize runs later on the view's message queue. Its layout params are cast to
                // GridLayoutManager.LayoutParams, so this mode needs a GridLayoutManager.
                binding.cardView.post {
                    // square cells, three per row
                    val width =
                        (ScreenUtil.getScreenWidth() - ScreenUtil.toDP(80)) / 3
                    binding.cardView.layoutParams = binding.cardView.layoutParams.apply {
                        (this as GridLayoutManager.LayoutParams).height = width
                        this.width = width
                    }
                }
            }
        }

    }

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemSelected(imageUrl: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DefectImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClickListener, fitToScreen
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
