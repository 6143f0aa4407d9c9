package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.data.http.model.request.item.CreateCarItem
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for adding a car: car types, a car to edit and the create request.
 */
interface CreateCarInteractor : BaseInteractorProtocol {
    fun getCarTypes()

    /**
     * Loads an existing car by its id so that it can be edited.
     */
    fun getCar(id: Int)

    fun createCar(request: CreateCarItem)
}
