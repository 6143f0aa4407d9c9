package ru.talneren.superdom.domain.interactor.boundary;

import java.util.ArrayList;

import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

/**
 * Boundary for the user's parking places and the cars assigned to them; positions index the
 * user's parking places.
 */
public interface ParkingInteractor extends BaseInteractorProtocol {
    void loadData();

    /**
     * pos must index a parking place that loadData has already loaded.
     */
    void loadDataForPosition(int pos);

    void loadCars(String placeId, String buildingId);

    /**
     * Uses the same position indexing as loadDataForPosition.
     */
    void setDataForPosition(ArrayList<UserCarItem> carsList, int pos);
}
