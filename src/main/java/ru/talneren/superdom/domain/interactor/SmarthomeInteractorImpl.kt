/*
 * Fetches the smart home screen data from the repository and hands it to the listener set on the
 * interactor. Each request's subscription is added to the inherited disposable. Results are
 * observed on the Android main thread, so listener calls run on the UI thread.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.SmarthomeData
import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.SmarthomeInteractor
import ru.talneren.superdom.domain.listener.SmarthomeListener

/**
 * Interactor for the smart home main screen, over SmarthomeRepository: the rooms and devices of
 * the place.
 */
class SmarthomeInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<SmarthomeListener>(), SmarthomeInteractor {

    override fun getSmarthome() {
        disposable.add(
            repository.getSmarthome()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::smarthomeLoaded, ::loadingError)
        )
    }

    /**
     * A response whose data is null still reaches the listener, as an empty SmarthomeData built
     * with its defaults.
     */
    private fun smarthomeLoaded(response: BaseResponse<SmarthomeData>) =
        listener.onSmarthomeLoaded(response.data ?: SmarthomeData())

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
