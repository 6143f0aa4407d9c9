/*
 * Lists places, optionally narrowed by name, and deletes a given place.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

interface PublicZoneMyPlaceInteractor : BaseInteractorProtocol {
    fun getPlaces(name: String? = null)
    /**
     * Deletion takes the whole place item rather than an id.
     */
    fun deletePlace(place: ProfileMyPlaceItem)
}
