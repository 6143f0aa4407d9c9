package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.EventRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.EventEditDetailsInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for editing a request, over EventRepository.
 */
class EventEditDetailsInteractorImpl(
    private val repository: EventRepository
) : BaseInteractor<BaseListener>(), EventEditDetailsInteractor
