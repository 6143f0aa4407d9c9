/*
 * Shows a page header with a title, the current place address, an avatar and a badge on the place
 * selector. The title is read from the title attribute in init and kept in titleText, so later
 * updateViews calls reuse it unless a new one is passed. updateViews fills the avatar and address
 * and tints the text and selector icon for the theme. Clicking the avatar logs an analytics event
 * and opens the profile screen, which needs the context to be an Activity. Clicking the selector
 * needs the context to be MainActivity.
 */
package ru.talneren.superdom.presentation.widget.global

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import ru.talneren.superdom.R
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.databinding.CustomHeaderLayoutBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.presentation.activity.MainActivity
import ru.talneren.superdom.presentation.activity.ProfileActivity

class CustomPageHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    initUser: User? = null,
    initTheme: THEME = THEME.LIGHT
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CustomHeaderLayoutBinding
    /**
     * Assigned in init before anything reads it; orEmpty turns a missing title attribute into an
     * empty string.
     */
    private lateinit var titleText: String

    enum class THEME {
        LIGHT, DARK
    }

    init {
        binding = CustomHeaderLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.CustomPageHeaderView, 0, 0
        )
        titleText = attributes.getString(R.styleable.CustomPageHeaderView_title).orEmpty()

        attributes.recycle()

        // Without an initial user, the title, address and avatar stay as inflated until the first
        // updateViews call.
        initUser?.let {
            updateViews(it, initTheme)
        }

        binding.avatar.setOnClickListener { openProfileActivity() }
    }

    private fun openProfileActivity() {
        reportAnalyticsEvent(context, AnalyticsEvent.PROFILE_SWITCH_TO_PROFILE)
        val activity = context as Activity
        val intent = Intent(activity, ProfileActivity::class.java)
        // The profile result comes back to the hosting activity under request code 1234.
        activity.startActivityForResult(intent, 1234)
    }

    /**
     * A null newTitle keeps the previous title. Because theme defaults to LIGHT, a call that omits
     * it switches back to white text even after an earlier DARK call.
     */
    fun updateViews(user: User, theme: THEME = THEME.LIGHT, newTitle: String? = null) {
        newTitle?.let {
            titleText = it
        }
        binding.title.text = titleText
        // The avatar circle is hidden only when the user has no avatar; if loading fails, Glide
        // shows the mystery_male drawable instead.
        binding.avatarCircle.visibility = if (user.avatar == null) View.GONE else View.VISIBLE
        user.avatar?.let {
            Glide.with(context).load(it).error(R.drawable.mystery_male).into(binding.avatar)
        }
        binding.address.text = user.currentPlaceAddress


        // LIGHT sets white text and icon tint; DARK sets black.
        if (theme == THEME.LIGHT) {
            binding.title.setTextColor(Color.WHITE)
            binding.address.setTextColor(Color.WHITE)
            binding.selectPlace.setColorFilter(Color.WHITE)
        } else {
            binding.title.setTextColor(Color.BLACK)
            binding.address.setTextColor(Color.BLACK)
            binding.selectPlace.setColorFilter(Color.BLACK)
        }

        // Re-set on each call; the click works only when the hosting context is MainActivity.
        binding.selectPlace.setOnClickListener {
            (context as MainActivity).openSelectPlaceDialog()
        }
    }

    fun getCurrentAddress(): String {
        return binding.address.text.toString()
    }

    fun setHomeBadge(badgeCount: Int) {
        // Zero or negative counts hide the badge; a count of 3 shows it with the text "3".
        if (badgeCount > 0) {
            binding.selectPlaceBadge.visibility = View.VISIBLE
            binding.selectPlaceBadge.text = badgeCount.toString()
        } else {
            binding.selectPlaceBadge.visibility = View.GONE
        }
    }
}
