package ru.talneren.superdom.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import ru.talneren.superdom.data.http.base.BaseResponse
import ru.talneren.superdom.data.http.model.response.data.RenovationData
import ru.talneren.superdom.data.http.repository.boundary.PublicZoneRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.OfferRenovationInteractor
import ru.talneren.superdom.domain.listener.OfferRenovationListener

/**
 * Loads the renovation options of an offer (isOffer) or of a booking.
 */
class OfferRenovationInteractorImpl(
    private val repository: PublicZoneRepository
) : BaseInteractor<OfferRenovationListener>(), OfferRenovationInteractor {

    /**
     * isOffer decides whether id is read as an offer or a booking id; attributeName is used only
     * once the answer arrives.
     */
    override fun getOfferRenovation(id: Int, isOffer: Boolean, attributeName: String?) {
        disposable.add(
            repository.getRenovations(id, isOffer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ renovationLoaded(it, attributeName) }, ::loadingError)
        )
    }

    /**
     * The caller's attribute name is kept on the data: the chosen renovation is later sent under
     * it.
     */
    private fun renovationLoaded(response: BaseResponse<RenovationData>, attributeName: String?) {
        // A null name keeps the value the server sent; a non-null one overwrites it before the
        // listener sees the data.
        attributeName?.let { response.data.attributeName = it }
        listener.onRenovationLoadSuccess(response.data)
    }

    private fun loadingError(throwable: Throwable) =
        listener.onLoadingError(getErrorTitle(throwable), getErrorMessage(throwable))
}
