package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.data.ParkingData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives parking places (per position of the user's parking places), cars and save errors.
 */
public interface ParkingListener extends BaseListener {
    /**
     * placesCount is how many places the user has; position says which of them this data is for.
     */
    void onData(ParkingData data, int placesCount, int position);

    void onDataForPosition(ParkingData data, int position);

    void onErrorForPosition(String title, String message, int position);

    /**
     * Save errors carry only a message, with no title.
     */
    void onErrorSetData(String message);

    void onCarsData(CarsData data);

    void onCarsError(String title, String message);
}
