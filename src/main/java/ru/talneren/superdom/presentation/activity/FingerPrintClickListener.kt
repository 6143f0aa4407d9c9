package ru.talneren.superdom.presentation.activity

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import co.infinum.goldfinger.Goldfinger
import co.infinum.goldfinger.rx.RxGoldfinger

import ru.talneren.superdom.presentation.model.LoginViewModel

/**
 * The fingerprint key of the PIN keyboard: starts a new fingerprint scan in the screen's view
 * model.
 */
class FingerPrintClickListener(
    private val goldfinger: RxGoldfinger,
    private val params: Goldfinger.PromptParams,
    private val activity: AppCompatActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // ViewModelProvider(activity) returns the activity's existing LoginViewModel. Each tap
        // starts the scan in the same model the screen observes, not in a fresh one.
        ViewModelProvider(activity).get(LoginViewModel::class.java).startScanFingerprint(goldfinger, params)
    }
}
