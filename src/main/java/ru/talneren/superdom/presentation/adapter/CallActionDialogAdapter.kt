/*
 * Shows a list of sub-button actions, each row with its title, an icon chosen by its name, and a
 * tap that reports the name and value to an ActionListener. The adapter passes its listener to
 * each ViewHolder when the holder is created. So the listener must be assigned before the
 * RecyclerView first lays out rows, and holders created earlier keep whatever listener was set at
 * that time.
 */
package ru.talneren.superdom.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.R
import ru.talneren.superdom.data.http.model.response.data.SubButtonItem
import ru.talneren.superdom.databinding.ItemCallbackActionBinding

class CallActionDialogAdapter(
    private val actions: ArrayList<SubButtonItem>
) :
    RecyclerView.Adapter<CallActionDialogAdapter.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so assigning it later reaches only holders created
     * afterwards.
     */
    var actionListener: ActionListener? = null

    class ViewHolder(
        private val binding: ItemCallbackActionBinding,
        private val actionListener: ActionListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(button: SubButtonItem) {
            binding.name.text = button.title
            // Only the names call, chat and callback set an icon; any other name leaves the
            // ImageView as it already was.
            when (button.name) {
                "call" -> {
                    setIcon(binding.icon, R.drawable.ic_phone)
                }
                "chat" -> {
                    setIcon(binding.icon, R.drawable.ic_chat_tab_bar)
                }
                "callback" -> {
                    setIcon(binding.icon, R.drawable.ic_baseline_phone_callback)
                }
            }
            binding.container.setOnClickListener {
                // A row whose name is null does nothing when tapped; the value may be null and is
                // forwarded unchanged.
                button.name?.let { name ->
                    actionListener?.onClick(
                        name,
                        button.value
                    )
                }
            }
        }

        /**
         * Loads the resource through AppCompatResources, so vector drawables resolve through the
         * compat loader rather than the plain resources call.
         */
        private fun setIcon(view: ImageView, @DrawableRes drawable: Int) {
            view.setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    drawable
                )
            )
        }
    }

    interface ActionListener {
        fun onClick(name: String, value: String?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCallbackActionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), actionListener
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(actions[position])
    }

    override fun getItemCount(): Int {
        return actions.size
    }
}
