/*
 * Renders deal stages as RecyclerView rows built in code: a round marker at the left and title
 * with subtitle filling the rest. Completed and current stages get a marker in the theme's primary
 * colour, others light grey. Completed stages show a tick in the marker, the rest their one-based
 * position. The current stage's title is bold. A tap passes the stage id to the ActionListener, if
 * both are set.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.DealStage

/**
 * Stages of a deal as a vertical timeline: completed and current stages are marked with the primary
 * colour; a tap reports the stage id.
 */
class DealStageAdapter(
    private val stages: List<DealStage>
) : RecyclerView.Adapter<DealStageAdapter.ViewHolder>() {

    interface ActionListener {
        fun dealOnClick(id: String)
    }

    private var actionListener: ActionListener? = null

    fun setActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val stage = stages[position]
        holder.title.text = stage.title
        holder.subTitle.text = stage.subTitle
        // Visibility, typeface and colour are all set both ways because holders are reused across
        // stages.
        holder.subTitle.visibility = if (stage.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only the current stage is bold; a completed stage that is also current gets both the
        // tick and the bold title.
        holder.title.setTypeface(null, if (stage.isCurrent) Typeface.BOLD else Typeface.NORMAL)
        (holder.marker.background as GradientDrawable).setColor(
            if (stage.isCompleted || stage.isCurrent) ThemeColorUtil.getPrimaryColor() else Color.LTGRAY
        )
        // e.g. position 2 shows 3 unless the stage is completed, which shows the tick.
        holder.marker.text = if (stage.isCompleted) "\u2713" else (position + 1).toString()
        // A stage with a null id ignores taps; the listener is read at tap time.
        holder.itemView.setOnClickListener { stage.id?.let { actionListener?.dealOnClick(it) } }
    }

    override fun getItemCount(): Int = stages.size

    class ViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val marker = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            // Each holder has its own GradientDrawable, so setColor in binding recolours only this
            // marker; binding casts the background back to it.
            background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        }
        val title = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
        val subTitle = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f) }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(10), ScreenUtil.toDP(20), ScreenUtil.toDP(10))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(marker, LinearLayout.LayoutParams(ScreenUtil.toDP(28), ScreenUtil.toDP(28)))
                val texts = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(ScreenUtil.toDP(12), 0, 0, 0)
                    addView(title)
                    addView(subTitle)
                }
                // Zero width with weight 1 gives the texts whatever width the marker leaves.
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
    }
}
