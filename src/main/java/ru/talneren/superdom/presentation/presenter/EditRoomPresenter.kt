package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.domain.interactor.boundary.RoomsInteractor
import ru.talneren.superdom.domain.listener.RoomsListener
import ru.talneren.superdom.presentation.activity.boundary.EditRoomView
import ru.talneren.superdom.presentation.activity.boundary.`EditRoomView$$State`
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Presenter of editing a room; its dependencies come from the app component. The room is renamed
 * or deleted, with the page's progress shown until the server answers.
 */
class EditRoomPresenter(private val roomId: Int) : BasePresenter<EditRoomView>() {

    @Inject
    lateinit var interactor: RoomsInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : RoomsListener {
            // Saving the room order is not part of this screen, so this callback does nothing.
            override fun onOrderSaved() {
            }

            override fun onRoomChanged() = viewState.onRoomChanged()

            override fun onLoadingError(title: String?, message: String?) = showError(title, message)
        })
    }

    /**
     * The room is on the page already; nothing is loaded.
     */
    override fun loadData(withProgress: Boolean) = viewState.showContent()

    fun renameRoom(title: String) {
        // The progress stays until onRoomChanged or the error callback answers.
        viewState.showProgress()
        interactor.renameRoom(roomId, title)
    }

    fun deleteRoom() {
        viewState.showProgress()
        // Uses the same progress as renaming, so it ends on the same callbacks.
        interactor.deleteRoom(roomId)
    }
}

class `EditRoomPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new holder on every call; no holder is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EditRoomView$$State`()
}
