package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.DefectsData;

/**
 * Boundary for the defects found at the acceptance of an offer.
 */
public interface DefectsRepository {

    /**
     * Takes the offer id, not a defect id; the answer lists every defect of that offer.
     */
    Single<BaseResponse<DefectsData>> loadData(String offerId);
}
