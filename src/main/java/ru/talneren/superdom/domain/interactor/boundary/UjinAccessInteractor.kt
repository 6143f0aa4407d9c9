package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for the access points (gates, barriers, intercoms) and the incoming intercom calls setting.
 */
interface UjinAccessInteractor : BaseInteractorProtocol {
    fun getAccessSections()

    fun getAccessSetting()

    /**
     * On success the listener receives this same value back.
     */
    fun setAccessSetting(hasIncomingCalls: Boolean)
}
