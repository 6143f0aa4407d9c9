/*
 * Loads one advert by its string id and answers with advert data inside the base response.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AdvertData;

/**
 * Boundary for adverts.
 */
public interface AdvertsRepository {

    Single<BaseResponse<AdvertData>> getAdvert(String id);
}
