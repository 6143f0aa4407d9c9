package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.BrendRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.BrendInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for a brand (developer) page, over BrendRepository.
 */
class BrendInteractorImpl(
    private val repository: BrendRepository
) : BaseInteractor<BaseListener>(), BrendInteractor
