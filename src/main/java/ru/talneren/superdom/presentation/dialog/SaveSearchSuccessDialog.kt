package ru.talneren.superdom.presentation.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil

/**
 * Confirmation shown after a search was saved to favourites; a tap on OK closes it.
 */
class SaveSearchSuccessDialog(activity: Activity, private val title: String) : Dialog(activity) {

    /**
     * The view is built here, so it is made once, when the dialog is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = ScreenUtil.toDP(24)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(padding, padding, padding, padding)
            // Colours are fixed to white and black, whatever the night mode.
            background = GradientDrawable().apply {
                cornerRadius = ScreenUtil.toDP(16).toFloat()
                setColor(Color.WHITE)
            }
        }
        root.addView(TextView(context).apply {
            text = "\u2705"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
            gravity = Gravity.CENTER
        })
        root.addView(TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(16))
        })
        root.addView(TextView(context).apply {
            text = "OK"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Only the OK label takes the theme's primary colour.
            setTextColor(ThemeColorUtil.getPrimaryColor())
            gravity = Gravity.CENTER
            setPadding(padding, ScreenUtil.toDP(8), padding, ScreenUtil.toDP(8))
            // Only this label closes the dialog by tap. Back still cancels it, since the dialog is
            // cancelable by default.
            setOnClickListener { dismiss() }
        })
        setContentView(root)
    }
}
