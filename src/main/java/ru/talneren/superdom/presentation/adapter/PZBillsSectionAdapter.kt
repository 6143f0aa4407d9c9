/*
 * Shows a deal stage's invoices in rows built in code and opens a payment screen when the pay link
 * is tapped. onBindViewHolder fills the texts, colours the status pill through
 * getDesignSystemColor, and shows the pay link when a payment context or a payment link is
 * present. openPayment prefers the context and passes it to PaymentFormActivity. Otherwise it
 * passes the link as "url" to PaymentWebViewActivity. The invoice list is held as given, and the
 * adapter has no method that changes it.
 */
package ru.talneren.superdom.presentation.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.utils.extensions.getDesignSystemColor
import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem
import ru.talneren.superdom.presentation.activity.PaymentFormActivity
import ru.talneren.superdom.presentation.activity.PaymentWebViewActivity

/**
 * Invoices of a deal stage: title, description, sum and status; an invoice that can be paid has a
 * pay link that opens the payment form or the payment page.
 */
class PZBillsSectionAdapter(
    private val invoices: ArrayList<PZBInvoicesItem>
) : RecyclerView.Adapter<PZBillsSectionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.context)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val invoice = invoices[position]
        holder.title.text = invoice.title
        holder.description.text = invoice.description
        holder.description.visibility = if (invoice.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.sum.text = invoice.sum
        holder.status.text = invoice.statusTitle
        // The status background is the GradientDrawable each ViewHolder creates, so the cast below
        // holds. An invoice without a status colour gets light grey.
        holder.status.visibility = if (invoice.statusTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        (holder.status.background as GradientDrawable).setColor(
            invoice.statusColor?.let { getDesignSystemColor(it, holder.itemView.context) } ?: Color.LTGRAY
        )
        // Either field is enough to show the link, so an invoice with only a link, or only a
        // context, can still be paid.
        val canPay = !invoice.paymentLink.isNullOrEmpty() || !invoice.paymentContext.isNullOrEmpty()
        holder.pay.visibility = if (canPay) View.VISIBLE else View.GONE
        holder.pay.setOnClickListener { openPayment(holder.itemView.context, invoice) }
    }

    private fun openPayment(context: Context, invoice: PZBInvoicesItem) {
        // When both are present the context wins. An invoice with both a context and a link
        // therefore opens PaymentFormActivity, and the link is not used.
        val intent = if (!invoice.paymentContext.isNullOrEmpty()) {
            Intent(context, PaymentFormActivity::class.java).putExtra("PAYMENT_CONTEXT_FORM", invoice.paymentContext)
        } else {
            Intent(context, PaymentWebViewActivity::class.java).putExtra("url", invoice.paymentLink)
        }
        context.startActivity(intent)
    }

    override fun getItemCount(): Int = invoices.size

    /**
     * Builds the row in code; the fields are public so onBindViewHolder can write them directly.
     */
    class ViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        val title = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTypeface(typeface, Typeface.BOLD)
        }
        val description = TextView(context)
        val sum = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
        val status = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setPadding(ScreenUtil.toDP(8), ScreenUtil.toDP(2), ScreenUtil.toDP(8), ScreenUtil.toDP(2))
            // Each holder gets its own drawable, so setColor in bind changes only that row's pill.
            background = GradientDrawable().apply { cornerRadius = ScreenUtil.toDP(10).toFloat() }
        }
        val pay = TextView(context).apply {
            text = "Оплатить"
            setTextColor(ThemeColorUtil.getPrimaryColor())
            setPadding(0, ScreenUtil.toDP(6), 0, 0)
        }

        init {
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(ScreenUtil.toDP(20), ScreenUtil.toDP(10), ScreenUtil.toDP(20), ScreenUtil.toDP(10))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                addView(title)
                addView(description)
                addView(sum)
                // Wrap-content width keeps the pill as wide as its text. The other views are added
                // with the vertical layout's default full width.
                addView(status, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ))
                addView(pay)
            }
        }
    }
}
