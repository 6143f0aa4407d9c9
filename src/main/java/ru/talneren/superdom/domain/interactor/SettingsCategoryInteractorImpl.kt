package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.SmarthomeRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.SettingsCategoryInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for a category of smart home settings, over SmarthomeRepository.
 */
class SettingsCategoryInteractorImpl(
    private val repository: SmarthomeRepository
) : BaseInteractor<BaseListener>(), SettingsCategoryInteractor
