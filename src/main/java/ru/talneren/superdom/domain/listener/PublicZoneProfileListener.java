package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.data.http.model.response.data.BootstrapData;
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerPlacesData;
import ru.talneren.superdom.data.http.model.response.data.ProfileData;
import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Receives the public zone profile, avatar upload and update results, bootstrap data and the user's places.
 */
public interface PublicZoneProfileListener extends BaseListener {
    void onProfileLoadSuccess(ProfileData profileData);

    /**
     * Receives the URL of the uploaded avatar image.
     */
    void onUploadFileSuccess(String imageUrl);

    /**
     * Carries no data, only that the update was accepted.
     */
    void onUpdateFileSuccess();

    void bootstrapLoaded(BootstrapData bootstrapData);

    void onCurrentCustomerPlacesData(CurrentCustomerPlacesData data);
}
