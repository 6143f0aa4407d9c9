package ru.talneren.superdom.presentation.activity

import android.view.View

import androidx.lifecycle.Observer

import ru.talneren.superdom.databinding.ActivityLoginBinding

/**
 * Shows the fingerprint circles of the PIN screen while a fingerprint scan is running.
 */
class FingerLayoutObserver(private val binding: ActivityLoginBinding) : Observer<Boolean> {

    override fun onChanged(isVisible: Boolean?) {
        // A null value counts as false and hides the circles.
        binding.greyCirclesLayout.visibility = if (isVisible == true) View.VISIBLE else View.GONE
    }
}
