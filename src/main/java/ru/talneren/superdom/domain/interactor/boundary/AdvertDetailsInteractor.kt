package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the details of an advert.
 */
interface AdvertDetailsInteractor : BaseInteractorProtocol {
    /**
     * advertId is a String, unlike the Int ids of most other boundaries here.
     */
    fun getAdvert(advertId: String)
}
