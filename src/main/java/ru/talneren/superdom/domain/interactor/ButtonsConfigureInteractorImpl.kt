package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.ButtonsConfigureInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for configuring the buttons of a smart home device, over SmarthomeRepository.
 */
class ButtonsConfigureInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<BaseListener>(), ButtonsConfigureInteractor
