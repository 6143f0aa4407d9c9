/*
 * Binds sales office data onto cards whose views are built in code. onBindViewHolder sizes each
 * card, fills the text rows, hides rows whose values are missing, and builds a phone number and a
 * map link; the call and map buttons hand these to the SalesOfficeCardActionListener set through
 * setActionListener. The listener is read only when a button is tapped, so it can be set or
 * replaced after the cards are bound, and with none set taps do nothing.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.data.SalesOfficeCardItem

/**
 * Sales office cards of a project: name, address, opening hours, and buttons to call the office or
 * show it on a map. With several offices the cards have a fixed width and scroll sideways.
 */
class SalesOfficeCardAdapter(
    private val offices: ArrayList<SalesOfficeCardItem>
) : RecyclerView.Adapter<SalesOfficeCardAdapter.ViewHolder>() {

    private var actionListener: SalesOfficeCardActionListener? = null

    fun setActionListener(actionListener: SalesOfficeCardActionListener?) {
        this.actionListener = actionListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val office = offices[position]
        // Layout params are set on every bind, not once in the holder, because a recycled holder
        // may move between an office with isCard and one without; a card item gets the fixed 300
        // width, and any other item fills the list width.
        holder.card.layoutParams = RecyclerView.LayoutParams(
            if (office.isCard) ScreenUtil.toDP(300) else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        holder.title.text = office.title
        holder.address.text = office.address
        // A null or empty address or work time hides its row, so no blank line is left in the
        // card.
        holder.address.visibility = if (office.address.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.workTime.text = office.workTime
        holder.workTime.visibility = if (office.workTime.isNullOrEmpty()) View.GONE else View.VISIBLE

        val phone = office.phoneNumber
        holder.call.visibility = if (phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The phone is captured at bind time; with a null phone the button is already hidden and a
        // tap would do nothing.
        holder.call.setOnClickListener { phone?.let { actionListener?.call(it) } }

        // Coordinates win over the address: with latitude 55.7, longitude 37.6 and title Office
        // the link is geo:55.7,37.6?q=55.7,37.6(Office), a labelled pin. With only an address the
        // link is a geo:0,0 search for the encoded address, and with neither the map button is
        // hidden. The title and address are encoded so that spaces or brackets cannot break the
        // query.
        val mapUri = when {
            office.latitude != null && office.longitude != null ->
                Uri.parse("geo:${office.latitude},${office.longitude}?q=${office.latitude},${office.longitude}(${Uri.encode(office.title ?: "")})")
            !office.address.isNullOrEmpty() -> Uri.parse("geo:0,0?q=${Uri.encode(office.address)}")
            else -> null
        }
        holder.map.visibility = if (mapUri == null) View.GONE else View.VISIBLE
        holder.map.setOnClickListener { mapUri?.let { actionListener?.openMap(it) } }
    }

    override fun getItemCount(): Int = offices.size

    /**
     * The holder builds the card tree once: title, address and work time are stacked vertically,
     * then a horizontal row holds the call and map buttons, and the right padding on call keeps
     * the two apart.
     */
    class ViewHolder(context: Context) : RecyclerView.ViewHolder(CardView(context)) {
        val card = itemView as CardView
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(typeface, Typeface.BOLD)
        }
        val address = TextView(context)
        val workTime = TextView(context)
        val call = TextView(context).apply {
            text = "Позвонить"
            setTextColor(ThemeColorUtil.getPrimaryColor())
            setPadding(0, ScreenUtil.toDP(8), ScreenUtil.toDP(20), 0)
        }
        val map = TextView(context).apply {
            text = "На карте"
            setTextColor(ThemeColorUtil.getPrimaryColor())
            setPadding(0, ScreenUtil.toDP(8), 0, 0)
        }

        init {
            card.radius = ScreenUtil.toDP(12f)
            val padding = ScreenUtil.toDP(16)
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(title)
                addView(address)
                addView(workTime)
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    addView(call)
                    addView(map)
                })
            }
            card.addView(content)
        }
    }
}
