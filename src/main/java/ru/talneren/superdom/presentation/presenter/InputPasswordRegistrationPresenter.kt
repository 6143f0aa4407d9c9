package ru.talneren.superdom.presentation.presenter

import moxy.MvpPresenter
import moxy.MvpView

import ru.talneren.superdom.core.MyApplication

/**
 * Presenter of the password input of registration; the app component has nothing to inject into
 * it.
 */
class InputPasswordRegistrationPresenter : MvpPresenter<MvpView>() {

    /**
     * This compiles only while the component declares an inject method that accepts this type.
     */
    init {
        MyApplication.getAppComponent().inject(this)
    }
}
