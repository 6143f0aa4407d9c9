package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment

/**
 * The comparison list of offers opened from the public-zone profile, with a back button.
 */
class CompareListFragment : BasePublicZoneFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        simplePage(inflater, "Сравнение", "Добавляйте помещения к сравнению на их страницах") {
            actionListener?.onCloseClicked()
        }

    override fun backPressClicked() {
        actionListener?.onCloseClicked()
    }

    override fun updateData(data: Any?) {}
}

/**
 * A page of the public zone with a back button, a title and a text.
 */
internal fun BasePublicZoneFragment.simplePage(
    inflater: LayoutInflater,
    title: String,
    text: String,
    onBack: () -> Unit
): View {
    val context = inflater.context
    val night = MyApplication.getInstance().isNightModeEnabled
    val textColor = if (night) Color.WHITE else Color.BLACK
    val padding = ScreenUtil.toDP(20)
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        isClickable = true
        setBackgroundColor(if (night) Color.BLACK else Color.WHITE)
        setPadding(padding, StatusBar.getHeight(context) + padding, padding, padding)
        addView(TextView(context).apply {
            this.text = "\u2190"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setTextColor(textColor)
            setOnClickListener { onBack() }
        })
        addView(TextView(context).apply {
            this.text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(textColor)
            setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12))
        })
        addView(TextView(context).apply {
            this.text = text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(textColor)
            gravity = Gravity.START
        })
    }
}
