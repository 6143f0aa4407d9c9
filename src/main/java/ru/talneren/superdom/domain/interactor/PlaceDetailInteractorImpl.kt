package ru.talneren.superdom.domain.interactor

import ru.talneren.superdom.data.http.repository.boundary.PlaceDetailRepository
import ru.talneren.superdom.domain.interactor.base.BaseInteractor
import ru.talneren.superdom.domain.interactor.boundary.PlaceDetailInteractor
import ru.talneren.superdom.domain.listener.base.BaseListener

/**
 * Interactor for the details of a booked place, over PlaceDetailRepository.
 */
class PlaceDetailInteractorImpl(
    private val repository: PlaceDetailRepository
) : BaseInteractor<BaseListener>(), PlaceDetailInteractor
