package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.CarTypesData;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the car types, a car to edit and the saved car.
 */
public interface CreateCarListener extends BaseListener {
    void onCarTypesLoaded(CarTypesData data);

    void onCarLoaded(UserCarItem car);

    /**
     * The saved car comes back with the same type as a car loaded for editing.
     */
    void onCarCreated(UserCarItem car);

    void onCreateCarError(String title, String message);
}
