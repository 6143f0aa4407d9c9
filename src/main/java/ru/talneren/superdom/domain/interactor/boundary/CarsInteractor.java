/*
 * Declares loading the user's cars and deleting one car, which also takes an int argument.
 */
package ru.talneren.superdom.domain.interactor.boundary;

import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.domain.interactor.base.BaseInteractorProtocol;

public interface CarsInteractor extends BaseInteractorProtocol {
    void getCars();

    void deleteCar(UserCarItem car, int i);
}
