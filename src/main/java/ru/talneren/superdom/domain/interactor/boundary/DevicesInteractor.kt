/*
 * Declares the device calls: load one device by id, set whether it is enabled, and save a list of
 * button ids for it.
 */
package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the smart home devices.
 */
interface DevicesInteractor : BaseInteractorProtocol {

    fun getDevice(id: Int)

    fun switchDevice(id: Int, isEnabled: Boolean)

    fun saveButtons(id: Int, buttonIds: List<Int>)
}
