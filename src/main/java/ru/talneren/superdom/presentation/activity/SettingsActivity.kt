/*
 * Settings screen with a dark-theme switch. The switch's starting state comes from the night-mode
 * flag on the application instance. When it changes, the new value is stored, a NEW_THEME event is
 * posted on the default EventBus, and this activity is recreated.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import org.greenrobot.eventbus.EventBus

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivitySettingsBinding
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType

/**
 * App settings: the dark theme. Switching it restyles this screen and tells the open screens.
 */
class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val application = MyApplication.getInstance()
        // The theme must be chosen before super.onCreate so that inflation uses it.
        if (application.isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        // Always hidden here.
        binding.devLayout.visibility = View.GONE
        binding.themeSwitch.setChecked(application.isNightModeEnabled, false, false)
        binding.themeSwitch.setOnCheckChangeListener { isChecked ->
            application.setIsNightModeEnabled(isChecked)
            EventBus.getDefault().post(BusEvent(BusEventType.NEW_THEME))
            // The activity is rebuilt with the theme that matches the stored flag.
            recreate()
        }
    }
}
