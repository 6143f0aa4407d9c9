/*
 * Drives a password entry screen. Characters are added or removed one at a time, and each change
 * in length posts the matching dots drawable for the view. Submitting compares the input with the
 * stored user's password. A match opens the main screen; a mismatch clears the input and fires the
 * incorrect-password event. Fingerprint login through RxGoldfinger is a second path that fires the
 * same events and shows the fingerprint layout only while the device can authenticate. Logging out
 * clears the stored user and opens registration.
 */
package ru.talneren.superdom.presentation.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.infinum.goldfinger.Goldfinger
import co.infinum.goldfinger.rx.RxGoldfinger

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.utils.SingleLiveEvent
import ru.talneren.superdom.core.utils.logException
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.presentation._common.BaseViewModel

class LoginViewModel : BaseViewModel() {

    private val user: User = MyApplication.getInstance().getUser_2()
    /**
     * Assigned in the init block below rather than inline, together with correctPassword and
     * pointsDrawables.
     */
    private var currentInputPassword: String
    private val correctPassword: String
    private val pointsDrawables: List<Int>

    /**
     * The five drawables give a limit of 4 characters. Index 0 shows no dots and index n shows n
     * dots, so the input length is used directly as the index.
     */
    val maxPasswordLength get() = pointsDrawables.size - 1

    init {
        currentInputPassword = ""
        correctPassword = user.password
        pointsDrawables = listOf(
                R.drawable.pass0,
                R.drawable.pass1,
                R.drawable.pass2,
                R.drawable.pass3,
                R.drawable.pass4
        )
    }

    private val _fingerLayoutVisibility = MutableLiveData<Boolean>(false)
    val fingerLayoutVisibility: LiveData<Boolean> = _fingerLayoutVisibility

    /**
     * The init block sits above this line, so pointsDrawables is already filled when index 0 is
     * read here to show empty dots.
     */
    private val _pointsStateDrawable = MutableLiveData(pointsDrawables[0])
    val pointsStateDrawable: LiveData<Int> = _pointsStateDrawable

    val openDialogForLogOutEvent = SingleLiveEvent<Void>()
    val incorrectPasswordEvent = SingleLiveEvent<Void>()
    val openRegistrationActivityEvent = SingleLiveEvent<Void>()
    val openMainActivityEvent = SingleLiveEvent<Void>()

    fun addPasswordCharacter(character: String) {
        // Input is ignored once the limit is reached, which keeps the length within the drawable
        // indices. For example, a fifth character is dropped when the length is already 4.
        if (currentInputPassword.length < maxPasswordLength) {
            currentInputPassword += character
            changePasswordPointsState(currentInputPassword.length)
        }
    }

    /**
     * On a mismatch, the input is cleared before the event fires and the dots are reset, so the
     * next attempt starts from an empty password.
     */
    fun onPasswordReady() {
        if (currentInputPassword == correctPassword) {
            openMainActivityEvent.call()
        } else {
            currentInputPassword = ""
            incorrectPasswordEvent.call()
            changePasswordPointsState(0)
        }
    }

    /**
     * Does nothing on empty input. Otherwise it drops one character and shows one dot fewer.
     */
    fun removePasswordLastChar() {
        if (currentInputPassword.isNotEmpty()) {
            currentInputPassword = currentInputPassword.substring(0, currentInputPassword.length - 1)
            changePasswordPointsState(currentInputPassword.length)
        }
    }

    /**
     * Uses postValue, so it also works when called from the fingerprint Rx callbacks off the main
     * thread.
     */
    private fun changePasswordPointsState(passwordLength: Int) {
        val newState = pointsDrawables[passwordLength]
        _pointsStateDrawable.postValue(newState)
    }

    fun logOut() {
        user.clearUser()
        openRegistrationActivityEvent.call()
    }

    fun onLogoutButtonClicked() {
        openDialogForLogOutEvent.call()
    }

    /**
     * Shows the fingerprint layout as soon as authentication is subscribed. Errors fire the
     * incorrect-password event and are logged. The subscription is added to
     * dataCompositeDisposable.
     */
    fun startScanFingerprint(goldfinger: RxGoldfinger, params: Goldfinger.PromptParams) {
        if (goldfinger.canAuthenticate()) {
            goldfinger.authenticate(params)
                    .doOnSubscribe {
                        _fingerLayoutVisibility.postValue(true)
                    }
                    .subscribeBy(onError = {
                        incorrectPasswordEvent.call()
                        logException(this, it)
                    }, onNext = {
                        when (it.reason()) {
                            Goldfinger.Reason.AUTHENTICATION_SUCCESS -> {
                                // Fills every dot before navigating, so a fingerprint login looks
                                // like a full password.
                                changePasswordPointsState(maxPasswordLength)
                                openMainActivityEvent.call()
                            }
                            // A failed match fires the same event as a wrong password; any other
                            // reason is ignored.
                            Goldfinger.Reason.AUTHENTICATION_FAIL -> {
                                incorrectPasswordEvent.call()
                            }
                            else -> {
                            }
                        }
                    }).addTo(dataCompositeDisposable)
        } else {
            // Hides the fingerprint layout when the device cannot authenticate, leaving only
            // password entry.
            _fingerLayoutVisibility.postValue(false)
        }
    }
}
