package ru.talneren.superdom.domain.interactor.boundary

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol

/**
 * Boundary for a category of smart home settings.
 */
interface SettingsCategoryInteractor : BaseInteractorProtocol
