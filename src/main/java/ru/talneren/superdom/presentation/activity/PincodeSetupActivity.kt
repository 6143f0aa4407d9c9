/*
 * Collects a four-digit PIN twice from a custom keypad and stores it on the app's user once both
 * entries match. Key presses build up typed and redraw the dot image picked from pointsDrawables
 * by the number of digits. When the keypad reports four digits, onPinTyped clears the entry and
 * then does one of three things: keeps the PIN as firstPin, saves it, or resets both on a
 * mismatch. done then either starts the registration finish intent built from this screen's own
 * intent or returns RESULT_OK, and it closes the screen in both cases.
 */
package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.ActivityPincodeSetupBinding

/**
 * Making up the 4-digit PIN code of the app: typed twice. After signing in ("type" 0) it leads to
 * the personal area or the public zone and may be skipped; from the settings ("type" 1) it only
 * replaces the code.
 */
class PincodeSetupActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPincodeSetupBinding

    /**
     * The index is the number of typed digits, so five images cover 0 to 4 digits;
     * pointsDrawables[typed.length] stays in range only because typed never grows past PIN_LENGTH.
     */
    private val pointsDrawables = listOf(
        R.drawable.pass0, R.drawable.pass1, R.drawable.pass2, R.drawable.pass3, R.drawable.pass4
    )

    private var typed = ""
    private var firstPin: String? = null

    /**
     * A missing "type" extra counts as after sign-in, so the skip button shows and done goes on to
     * registration.
     */
    private val isAfterSignIn get() = intent.getIntExtra("type", TYPE_CREATE) == TYPE_CREATE

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityPincodeSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)

        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.skipButton.visibility = if (isAfterSignIn) View.VISIBLE else View.GONE
        binding.skipButton.setOnClickListener { done() }
        binding.titleText.setText(R.string.pin_create_title)

        binding.customPinKeyboard.setOnKeyClickedListener { key ->
            if (typed.length < PIN_LENGTH) {
                typed += key
                binding.editPassword.setImageResource(pointsDrawables[typed.length])
            }
        }
        binding.customPinKeyboard.setOnBackSpaceClickListener {
            if (typed.isNotEmpty()) {
                typed = typed.dropLast(1)
                binding.editPassword.setImageResource(pointsDrawables[typed.length])
            }
        }
        binding.customPinKeyboard.setOnPasswordReadyListener(PIN_LENGTH) { onPinTyped() }
    }

    private fun onPinTyped() {
        val pin = typed
        typed = ""
        binding.editPassword.setImageResource(pointsDrawables[0])
        binding.customPinKeyboard.setOnPasswordReadyListener(PIN_LENGTH) { onPinTyped() }
        val first = firstPin
        if (first == null) {
            firstPin = pin
            binding.titleText.setText(R.string.pin_repeat_title)
        } else if (first == pin) {
            MyApplication.getInstance().getUser_2().password = pin
            done()
        } else {
            firstPin = null
            binding.titleText.setText(R.string.pin_create_title)
            binding.editPassword.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
            Toast.makeText(this, R.string.pin_mismatch, Toast.LENGTH_SHORT).show()
        }
    }

    private fun done() {
        if (isAfterSignIn) {
            startActivity(NewRegistrationActivity.finishIntent(this, intent))
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    companion object {
        private const val PIN_LENGTH = 4
        private const val TYPE_CREATE = 0
    }
}
