package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

/**
 * Boundary for the information about the current placement.
 */
public interface InformationInteractor extends BaseInteractorProtocol {
    /**
     * Takes no arguments, because the placement is the current one and is not passed in.
     */
    void loadData();
}
