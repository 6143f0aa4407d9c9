/*
 * Holds the current user's places and registrations for the main screen and exposes a screen state
 * taken from loading them. A socket connection opens when the view model is created and closes in
 * onCleared. loadData reports loading, then content, error or no places. updateUserPlaces
 * refreshes quietly: it posts only the no-places state and hands the caller's runnable to the
 * load.
 */
package ru.talneren.superdom.presentation.model

import android.app.Dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.SocketUtil
import ru.talneren.superdom.core.utils.SingleLiveEvent
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.presentation._common.BaseViewModel

class MainViewModel : BaseViewModel() {
    private val socketUtil = SocketUtil()
    val user: User = MyApplication.getInstance().getUser_2()
    var usersPlaces: List<CurrentCustomerPlaceData>? = emptyList()
    var usersRegistrations: List<CurrentCustomerRegistrationData>? = emptyList()

    private val _screenStateLiveData = MutableLiveData<ScreenState>()
    val screenStateLiveData: LiveData<ScreenState> = _screenStateLiveData

    val loadTabsEvent = SingleLiveEvent<LoadTabsArguments>()

    init {
        socketUtil.connect()
    }

    /**
     * Puts the caller's runnable where loadData posts CONTENT, and passes null for both error
     * slots. A failure here therefore leaves the screen state unchanged.
     */
    fun updateUserPlaces(nextRunnable: Runnable?) {
        user.loadUserPlaces(null, nextRunnable, null,
                Runnable { _screenStateLiveData.postValue(ScreenState.NO_PLACES) }, null) { places, registrations ->
            usersPlaces = places
            usersRegistrations = registrations
        }
    }

    /**
     * Posts LOADING first. Two separate load callbacks both lead to ERROR.
     */
    fun loadData() {
        _screenStateLiveData.postValue(ScreenState.LOADING)
        user.loadUserPlaces(null,
                Runnable { _screenStateLiveData.postValue(ScreenState.CONTENT) },
                Runnable { _screenStateLiveData.postValue(ScreenState.ERROR) },
                Runnable { _screenStateLiveData.postValue(ScreenState.NO_PLACES) },
                Runnable { _screenStateLiveData.postValue(ScreenState.ERROR) }) { places, registrations ->
            usersPlaces = places
            usersRegistrations = registrations
        }
    }

    /**
     * Closes the socket opened in init once the view model is discarded.
     */
    override fun onCleared() {
        super.onCleared()
        socketUtil.disconnect()
    }

    enum class ScreenState {
        CONTENT, LOADING, ERROR, NO_PLACES
    }

    data class LoadTabsArguments(val dialogPos: Int, val dialog: Dialog?)
}
