package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.ProfilePlaceListData;
import ru.talneren.superdom.data.http.model.response.item.ProfileMyPlaceItem;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the user's places (bookings, deals, acceptances) and the result of deleting one.
 */
public interface PublicZoneMyPlaceListener extends BaseListener {
    void onPlacesLoaded(ProfilePlaceListData data);

    /**
     * Passes back the deleted place itself. A failed delete has its own callback, apart from
     * onLoadingError.
     */
    void onPlaceDeleted(ProfileMyPlaceItem place);

    void onPlaceDeleteError(String title, String message);
}
