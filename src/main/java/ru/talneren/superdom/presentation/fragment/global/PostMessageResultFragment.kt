/*
 * Builds the result page in code from one PostMessage. The page has an optional close cross and
 * screen title, an icon loaded from a URL or drawn as text, the title, the description and one
 * button per server button. The page acts on nothing by itself: each click goes to the
 * PostMessageActionListener set through postMessageSetActionListener, chosen by the button's name.
 * Colours follow the app's night mode.
 */
package ru.talneren.superdom.presentation.fragment.global

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import moxy.MvpAppCompatFragment
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.model.response.item.PostMessage
import ru.talneren.superdom.presentation.widget.global.CustomButton

/**
 * Full-screen result page of a sent request or payment: icon, title, description and the server's
 * buttons (pay, set up auto payment, go to my places, back).
 */
class PostMessageResultFragment(
    private val postMessage: PostMessage,
    private val screenTitle: String?,
    private val hasCloseButton: Boolean
) : MvpAppCompatFragment() {

    /**
     * Builds the same page without a screen title.
     */
    constructor(postMessage: PostMessage, hasCloseButton: Boolean) : this(postMessage, null, hasCloseButton)

    interface PostMessageActionListener {
        fun onPaymentClicked(url: String?, paymentContext: String?)
        fun onAutoPaymentClicked()
        fun onBackClicked()
        fun goBookingMyPlaces()
    }

    /**
     * Stays null until the host sets it, and while it is null every click on the page does
     * nothing.
     */
    private var actionListener: PostMessageActionListener? = null

    fun postMessageSetActionListener(listener: PostMessageActionListener?) {
        actionListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val night = MyApplication.getInstance().isNightModeEnabled
        val textColor = if (night) Color.WHITE else Color.BLACK
        val padding = ScreenUtil.toDP(24)
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // The top padding adds the status bar height to the 24dp, so the content starts below
            // the bar.
            setPadding(padding, StatusBar.getHeight(context) + padding, padding, padding)
        }
        if (hasCloseButton) {
            page.addView(TextView(context).apply {
                text = "\u2715"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                setTextColor(textColor)
                setOnClickListener { actionListener?.onBackClicked() }
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.END })
        }
        if (!screenTitle.isNullOrEmpty()) {
            page.addView(TextView(context).apply {
                text = screenTitle
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            })
        }
        val icon = postMessage.icon
        if (!icon.isNullOrEmpty()) {
            // An icon that begins with http is loaded as a 96dp image through Glide, and any other
            // value is shown as 56sp text.
            if (icon.startsWith("http")) {
                val image = ImageView(context)
                page.addView(image, LinearLayout.LayoutParams(ScreenUtil.toDP(96), ScreenUtil.toDP(96)).apply {
                    topMargin = ScreenUtil.toDP(40)
                })
                Glide.with(this).load(icon).into(image)
            } else {
                page.addView(TextView(context).apply {
                    text = icon
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 56f)
                    setPadding(0, ScreenUtil.toDP(40), 0, 0)
                })
            }
        }
        page.addView(TextView(context).apply {
            text = postMessage.title
            // The view is always added but is hidden (GONE) when the server sent no title.
            isVisible = !postMessage.title.isNullOrEmpty()
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
            setPadding(0, ScreenUtil.toDP(20), 0, 0)
        })
        page.addView(TextView(context).apply {
            text = postMessage.description
            isVisible = !postMessage.description.isNullOrEmpty()
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
            setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(24))
        })
        val buttons = postMessage.buttons
        // Without server buttons the page still gets one OK button that acts as back, so the page
        // always has at least one button.
        if (buttons.isNullOrEmpty()) {
            page.addView(createButton(context, "OK") { actionListener?.onBackClicked() })
        } else {
            // Each server button becomes a full-width button titled with its title, or OK when the
            // title is null.
            buttons.forEach { button ->
                page.addView(createButton(context, button.title ?: "OK") {
                    // The action is chosen by button.name, which accepts two spellings each. For
                    // example, name pay with a url calls onPaymentClicked(url, paymentContext or
                    // an empty string), autopayment calls onAutoPaymentClicked, and any other or
                    // null name acts as back.
                    when (button.name) {
                        "payment", "pay" -> actionListener?.onPaymentClicked(button.url, button.paymentContext ?: "")
                        "autoPayment", "autopayment" -> actionListener?.onAutoPaymentClicked()
                        "myPlaces", "booking" -> actionListener?.goBookingMyPlaces()
                        else -> actionListener?.onBackClicked()
                    }
                })
            }
        }
        // The scroll view fills the screen even when the page is short, and because it is
        // clickable it consumes touches so they don't reach views beneath the fragment.
        return ScrollView(context).apply {
            isFillViewport = true
            isClickable = true
            setBackgroundColor(if (night) Color.BLACK else Color.WHITE)
            addView(page)
        }
    }

    /**
     * Each button is full width and 48dp high with 12dp above it, and onClick runs on every tap.
     */
    private fun createButton(context: android.content.Context, title: String, onClick: () -> Unit): CustomButton =
        CustomButton(context).apply {
            setText(title)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.toDP(48)
            ).apply { topMargin = ScreenUtil.toDP(12) }
            setOnClickListener { onClick() }
        }
}
