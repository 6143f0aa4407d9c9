/*
 * Serves the car form. getCarTypes fills the type choices, getCar loads an existing car and
 * createCar sends a new one. Every request is observed on the Android main thread and kept in the
 * inherited disposable container. Loading failures share onLoadingError, while a failed create has
 * its own callback so the form can stay open.
 */
package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.request.item.CreateCarItem
import ru.talneren.superdom.data.http.model.response.data.CarTypesData
import ru.talneren.superdom.data.http.model.response.item.UserCarItem
import ru.talneren.superdom.data.http.repository.boundary.CarsRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CreateCarInteractor
import ru.talneren.superdom.domain.listener.CreateCarListener

/**
 * Car types, one car and creating a car; a refused create goes to onCreateCarError.
 */
class CreateCarInteractorImpl(
    private val repository: CarsRepository
) : BaseInteractor<CreateCarListener>(), CreateCarInteractor {

    override fun getCarTypes() {
        disposable.add(
            repository.getCarTypes()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::carTypesLoaded, ::loadingError)
        )
    }

    /**
     * The id is forwarded as given; a failure is treated as a loading error, the same as loading
     * car types.
     */
    override fun getCar(id: Int) {
        disposable.add(
            repository.getCar(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::carLoaded, ::loadingError)
        )
    }

    /**
     * The request item is sent as built by the caller, and the listener receives the car returned
     * by the server.
     */
    override fun createCar(request: CreateCarItem) {
        disposable.add(
            repository.createCar(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::carCreated, ::createCarError)
        )
    }

    private fun carTypesLoaded(response: BaseResponse<CarTypesData>) =
        listener.onCarTypesLoaded(response.data)

    private fun carLoaded(response: BaseResponse<UserCarItem>) =
        listener.onCarLoaded(response.data)

    /**
     * The listener gets the server's version of the created car, not the request item.
     */
    private fun carCreated(response: BaseResponse<UserCarItem>) =
        listener.onCarCreated(response.data)

    /**
     * Only createCar failures reach this handler.
     */
    private fun createCarError(throwable: Throwable) =
        listener.onCreateCarError(getErrorTitle(throwable), getErrorMessage(throwable))

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
