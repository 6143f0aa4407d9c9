package ru.talneren.superdom.presentation.fragment.main

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.presentation.widget.global.PageHeaderView

/*
 * Parts the services, payments and my-place tabs share: the page header, a titled row and the
 * progress / error / content states of a tab page.
 */

/**
 * Puts the page header (tab title, avatar, place selector) into the page's headerLayout, below
 * the status bar, as the info tab does.
 */
internal fun attachPageHeader(activity: Activity, page: View, user: User?, title: String?): PageHeaderView {
    // The DARK header theme is used when night mode is off; the default theme is used in night
    // mode.
    val header = if (MyApplication.getInstance().isNightModeEnabled) PageHeaderView(activity, user)
    else PageHeaderView(activity, user, PageHeaderView.THEME.DARK)
    val headerLayout = page.findViewById<RelativeLayout>(R.id.headerLayout)
    val params = headerLayout.layoutParams as RelativeLayout.LayoutParams
    // The top margin is the status bar height plus ScreenUtil.toDP(8), so the header sits below
    // the status bar.
    params.topMargin = StatusBar.getHeight(activity) + ScreenUtil.toDP(8)
    headerLayout.layoutParams = params
    // Cleared first, so attaching the header again to a reused view does not stack a second
    // header.
    headerLayout.removeAllViews()
    headerLayout.addView(header.initView(title))
    return header
}

/**
 * Adds a tappable row (tab_row_item) with a title and a second line; an empty second line is
 * hidden.
 */
internal fun addRow(container: LinearLayout, title: String?, value: String?, onClick: (() -> Unit)?): View {
    val row = LayoutInflater.from(container.context).inflate(R.layout.tab_row_item, container, false)
    row.findViewById<TextView>(R.id.title).text = title.orEmpty()
    val valueView = row.findViewById<TextView>(R.id.value)
    valueView.text = value.orEmpty()
    valueView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    // Without an onClick the row is made not clickable, rather than left with no listener.
    if (onClick != null) row.setOnClickListener { onClick() } else row.isClickable = false
    container.addView(row)
    return row
}

/**
 * Shows one of the page's states: the progress, the error (with its retry button) or the content
 * (its scrollView).
 */
internal fun showPageState(page: View?, progress: Boolean = false, error: Boolean = false) {
    page ?: return
    page.findViewById<View>(R.id.progressLayout).visibility = if (progress) View.VISIBLE else View.GONE
    page.findViewById<View>(R.id.errorLayout).visibility = if (error) View.VISIBLE else View.GONE
    // Content shows only when neither flag is set; with both set, progress and error show
    // together.
    page.findViewById<View>(R.id.scrollView).visibility = if (progress || error) View.GONE else View.VISIBLE
}
