/*
 * Loads and updates parking data for the user's places, one place at a time. The constructor reads
 * the current user from the application once and picks currentPlace and currentPosition; loadData
 * then fetches that place, while loadDataForPosition and setDataForPosition work on an index into
 * parkingPlaces. Every parking response is stamped with the address, place id and building id of
 * currentPlace before it reaches the listener. Cars are loaded separately through carsRepository.
 */
package ru.talneren.superdom.domain.interactor;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ParkingUpdateData;
import ru.talneren.superdom.data.http.model.response.data.CarsData;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlaceData;
import ru.talneren.superdom.data.http.model.response.data.ParkingData;
import ru.talneren.superdom.data.http.model.response.item.UserCarItem;
import ru.talneren.superdom.data.http.repository.boundary.CarsRepository;
import ru.talneren.superdom.data.http.repository.boundary.ParkingRepository;
import ru.talneren.superdom.domain.interactor.base.BaseInteractor;
import ru.talneren.superdom.domain.interactor.boundary.ParkingInteractor;
import ru.talneren.superdom.domain.listener.ParkingListener;

/**
 * Parking data per place. The current place is the first parking place in the current building
 * (else the first parking place), or, when there are none, the user place that matches both the
 * current place and the current building.
 */
public class ParkingInteractorImpl extends BaseInteractor<ParkingListener> implements ParkingInteractor {
    private final ParkingRepository parkingRepository;
    private final CarsRepository carsRepository;
    private CurrentCustomerPlaceData currentPlace;
    private List<CurrentCustomerPlaceData> parkingPlaces;
    private int currentPosition = 0;

    public ParkingInteractorImpl(ParkingRepository parkingRepository, CarsRepository carsRepository) {
        this.parkingRepository = parkingRepository;
        this.carsRepository = carsRepository;
        // The user is read only here, so later changes to the current place or building do not
        // reach this instance.
        User user = MyApplication.getInstance().getUser_2();
        parkingPlaces = user.getParkingPlaces();
        if (parkingPlaces.isEmpty()) {
            // Without parking places, currentPlace is the first user place whose place id and
            // building id both match the user's current ones; each element is cast, so the list
            // must hold CurrentCustomerPlaceData. If none matches, currentPlace stays null.
            for (int i = 0; i < user.getUserPlaces().size(); i++) {
                if (user.getCurrentPlace().equals(((CurrentCustomerPlaceData) user.getUserPlaces().get(i)).getPlaceId()) && user.getCurrentBuilding().equals(((CurrentCustomerPlaceData) user.getUserPlaces().get(i)).getBuildingId())) {
                    currentPlace = (CurrentCustomerPlaceData) user.getUserPlaces().get(i);
                    break;
                }
            }
        } else {
            // The first parking place in the current building wins; with none, currentPosition
            // stays 0. For example, buildings [A, B, B] with current building B give position 1.
            for (int i = 0; i < parkingPlaces.size(); i++) {
                if (user.getCurrentBuilding().equals(parkingPlaces.get(i).getBuildingId())) {
                    currentPosition = i;
                    break;
                }
            }
            currentPlace = parkingPlaces.get(currentPosition);
        }
    }

    @Override
    public void loadData() {
        disposable.add(
                parkingRepository.getParkingData(currentPlace.getPlaceId(), currentPlace.getBuildingId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response ->
                                completeLoadData(response)
                                , error -> loadingError(error)));
    }

    @Override
    public void loadDataForPosition(int pos) {
        // pos must index parkingPlaces, which is empty when the constructor fell back to user
        // places. currentPlace stays on this place after the call, so a later loadData fetches it
        // too.
        currentPlace = parkingPlaces.get(pos);

        disposable.add(parkingRepository.getParkingData(currentPlace.getPlaceId(), currentPlace.getBuildingId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> completeLoadDataForPosition(response, pos)
                        , error -> loadingErrorForPosition(error, pos)));
    }

    private void completeLoadDataForPosition(BaseResponse<ParkingData> response, int position) {
        // The stamped fields come from currentPlace as it is when the response arrives, not from
        // parkingPlaces at position.
        response.getData().setAddressTitle(currentPlace.getAddress());
        response.getData().setPlaceId(currentPlace.getPlaceId());
        response.getData().setBuildingId(currentPlace.getBuildingId());
        listener.onDataForPosition(response.getData(), position);
    }

    private void loadingErrorForPosition(Throwable error, int position) {
        listener.onErrorForPosition(getErrorTitle(error), getErrorMessage(error), position);
    }

    private void completeLoadData(BaseResponse<ParkingData> response) {
        response.getData().setAddressTitle(currentPlace.getAddress());
        response.getData().setPlaceId(currentPlace.getPlaceId());
        response.getData().setBuildingId(currentPlace.getBuildingId());
        // The place count lets the listener size its per-place view; the position is the place's.
        listener.onData(response.getData(), parkingPlaces.size(), currentPosition);
    }

    private void loadingError(Throwable error) {
        listener.onLoadingError(getErrorTitle(error), getErrorMessage(error));
    }

    @Override
    public void loadCars(String placeId, String buildingId) {
        // Fetches the car list from carsRepository; the result goes to onCarsData or onCarsError.
        disposable.add(carsRepository.getCars()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> completeLoadCars(response)
                        , error -> errorLoadCars(error)));
    }

    private void completeLoadCars(BaseResponse<CarsData> response) {
        listener.onCarsData(response.getData());
    }

    private void errorLoadCars(Throwable error) {
        listener.onCarsError(getErrorTitle(error), getErrorMessage(error));
    }

    @Override
    public void setDataForPosition(ArrayList<UserCarItem> carsList, int pos) {
        // Only the car ids are sent, each converted to an Integer, in the order of carsList; an
        // empty list sends an empty id list.
        ArrayList<Integer> carsIds = new ArrayList<>();
        for (UserCarItem car : carsList) {
            carsIds.add(Integer.valueOf(car.getId()));
        }
        // The update response is handled like a fetch for that position, so the listener gets the
        // place's new data through onDataForPosition.
        disposable.add(parkingRepository.setParkingData(parkingPlaces.get(pos).getPlaceId(), parkingPlaces.get(pos).getBuildingId(), new ParkingUpdateData(carsIds))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> completeLoadDataForPosition(response, pos)
                        , error -> errorSetData(error, pos)));
    }

    private void errorSetData(Throwable error, int position) {
        // After reporting the message, the place at that position is fetched again, so the
        // listener receives its current data or a position error.
        listener.onErrorSetData(getErrorMessage(error));
        loadDataForPosition(position);
    }
}
