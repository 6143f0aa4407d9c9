package ru.talneren.superdom.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.talneren.superdom.R
import ru.talneren.superdom.databinding.DialogScenarioPickIconBinding
import ru.talneren.superdom.presentation.dialog.base.BaseBottomSheetDialog

/**
 * The scenario icon picker: the icons in a grid, the current one marked; a tap marks another and
 * the pick button hands the marked one over.
 */
class ScenarioPickIconDialog(
    private var icon: String?,
    private val onPicked: (String?) -> Unit
) : BaseBottomSheetDialog<DialogScenarioPickIconBinding>(DialogScenarioPickIconBinding::inflate) {

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's positions index into R.array.scenario_icons.
        binder.rvIcons.adapter = IconsAdapter(resources.getStringArray(R.array.scenario_icons))
        binder.goBackButton.setOnClickListener { dismiss() }
        // Hands over the marked key. If nothing was tapped, that is the initial one, which may be
        // null.
        binder.pickButton.setOnClickListener {
            onPicked(icon)
            dismiss()
        }
    }

    private inner class IconsAdapter(private val keys: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.scenario_icon_item, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val key = keys[position]
            // A key missing from the arrays gives image 0 and an empty title.
            val (image, title) = scenarioIcon(holder.itemView.context, key)
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(image)
            holder.itemView.findViewById<TextView>(R.id.title).text = title
            // A null icon marks no item.
            holder.itemView.isSelected = key == icon
            holder.itemView.setOnClickListener {
                icon = key
                // The whole list is rebound so the old mark clears and only one item stays
                // selected.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount() = keys.size
    }
}

/**
 * A scenario icon's picture and title by its key (those of R.array.scenario_icons, in the order of
 * R.array.scenario_icon_titles); an unknown or empty key has no picture and an empty title.
 */
fun scenarioIcon(context: Context, key: String?): Pair<Int, String> {
    // indexOf gives -1 for a null key or a key not in the array, which returns the empty pair
    // below.
    val index = context.resources.getStringArray(R.array.scenario_icons).indexOf(key)
    if (index < 0) return Pair(0, "")
    // scenario_icon_images and scenario_icon_titles must follow the order of scenario_icons. A
    // shorter titles array throws ArrayIndexOutOfBoundsException, while a shorter images array
    // gives 0.
    val images = context.resources.obtainTypedArray(R.array.scenario_icon_images)
    val image = images.getResourceId(index, 0)
    // Recycled right after the read. The TypedArray must not be used after this.
    images.recycle()
    return Pair(image, context.resources.getStringArray(R.array.scenario_icon_titles)[index])
}
