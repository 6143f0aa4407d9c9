package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.CompareRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.CompareInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for comparing offers, over CompareRepository.
 */
class CompareInteractorImpl(
    private val repository: CompareRepository
) : BaseInteractor<BaseListener>(), CompareInteractor
