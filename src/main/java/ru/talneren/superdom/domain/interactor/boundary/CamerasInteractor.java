package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

/**
 * Boundary for the cameras of the current building.
 */
public interface CamerasInteractor extends BaseInteractorProtocol {
    void getCameras();
}
