package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the user's cars and the result of deleting one.
 */
public interface CarsListener extends BaseListener {
    void onCarsLoaded(CarsData data);

    /**
     * Reports the list position of the deleted car, not its id.
     */
    void onCarDeleted(int position);

    void onCarDeleteError(String title, String message);
}
