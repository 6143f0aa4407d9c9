/*
 * Shows the photos attached to a defect report, backed by a list passed in by the caller that the
 * adapter changes in place. Each entry's type picks which views appear: an add tile, a photo with
 * a progress bar while uploading, or a photo with a remove button once loaded. Taps are only
 * forwarded to the listener. The adapter's own list changes go through addPhoto, removePhoto and
 * updateImageLoadedState, and the last two find entries by originalName.
 */
package ru.talneren.superdom.presentation.adapter.publiczone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.talneren.superdom.databinding.AddDefectPhotoItemBinding
import ru.talneren.superdom.presentation.model.AcceptanceDefectPhotoModel
import ru.talneren.superdom.presentation.model.AcceptanceDefectPhotoType

class AcceptanceAddDefectPhotoAdapter(
    val photos: ArrayList<AcceptanceDefectPhotoModel>,
) : RecyclerView.Adapter<AcceptanceAddDefectPhotoAdapter.ViewHolder>() {

    interface AcceptanceAddDefectPhotoListener {
        fun addPhoto()
        fun removePhoto(originalName: String)
    }

    /**
     * Each holder copies this value when it is created, so assigning it after holders exist does
     * not reach them.
     */
    var listener: AcceptanceAddDefectPhotoListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AddDefectPhotoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(photos[position])
    }

    override fun getItemCount(): Int = photos.size

    fun addPhoto(photo: AcceptanceDefectPhotoModel) {
        photos.add(photo)
        notifyDataSetChanged()
    }

    /**
     * Only the last entry with a matching originalName is removed. For example, with matches at
     * indexes 1 and 3, only index 3 goes. With no match, the list and the view stay untouched.
     */
    fun removePhoto(originalName: String) {
        photos.withIndex().findLast { it.value.originalName == originalName }?.index?.let {
            photos.removeAt(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Every matching entry is updated and redrawn separately. For example, two entries with
     * originalName a.jpg both become LOADED with the new name and trigger two item changes.
     */
    fun updateImageLoadedState(originalName: String, name: String) {
        photos.withIndex().filter { it.value.originalName == originalName }.forEach {
            it.value.apply {
                this.name = name
                type = AcceptanceDefectPhotoType.LOADED
            }
            notifyItemChanged(it.index)
        }
    }

    class ViewHolder(private val binding: AddDefectPhotoItemBinding, private val listener: AcceptanceAddDefectPhotoListener?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: AcceptanceDefectPhotoModel) {
            // ADD_PHOTO shows only the add tile, LOADING shows the photo and progress bar, LOADED
            // shows the photo and remove button, and any other type hides all four.
            binding.addPhoto.visibility =
                if (model.type == AcceptanceDefectPhotoType.ADD_PHOTO) View.VISIBLE else View.GONE
            binding.photo.visibility = if (model.type == AcceptanceDefectPhotoType.LOADING || model.type == AcceptanceDefectPhotoType.LOADED) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.progressBar.visibility = if (model.type == AcceptanceDefectPhotoType.LOADING) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.removePhotoButton.visibility = if (model.type == AcceptanceDefectPhotoType.LOADED) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // A null bitmap leaves whatever image the reused view already shows.
            if (model.bitmap != null) {
                binding.photo.setImageBitmap(model.bitmap)
            }
            setListener(model)
        }

        private fun setListener(model: AcceptanceDefectPhotoModel) {
            binding.addPhoto.setOnClickListener {
                listener?.addPhoto()
            }
            binding.removePhotoButton.setOnClickListener {
                // Entries without an originalName cannot be removed through this button.
                model.originalName?.let { originalName -> listener?.removePhoto(originalName) }
            }
        }
    }
}
