/*
 * Reads the compare list and removes one offer from it by int id; removal answers only with
 * completion or an error.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.CompareData;

/**
 * Boundary for the offers compare list.
 */
public interface CompareRepository {

    Single<BaseResponse<CompareData>> getCompareList();

    Completable removeOffer(int offerId);
}
