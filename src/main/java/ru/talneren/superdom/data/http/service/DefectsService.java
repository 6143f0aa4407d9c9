package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.DefectsData;

/**
 * Retrofit endpoint for the defects of an offer's acceptance, with their statuses.
 */
public interface DefectsService {

    /**
     * Only the offer id is in the path. The defects belong to that offer's acceptance.
     */
    @GET("showcase/offers/{id}/acceptance/defects")
    Single<BaseResponse<DefectsData>> loadData(@Path("id") String offerId);

}
