/*
 * Reads the whole program, then works by partner id: a partner's tags, a partner, or one category
 * of a partner with or without a tag id.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyPartnerData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyProgramData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyTagsData;

/**
 * Boundary for the loyalty program: categories, their partners and tags.
 */
public interface LoyaltyProgramRepository {

    Single<BaseResponse<LoyaltyProgramData>> getLoyaltyProgramData();

    Single<BaseResponse<LoyaltyCategoryData>> getCategory(int partnerId, int categoryId, int tagId);

    /**
     * Same call without a tag id; both overloads answer with category data.
     */
    Single<BaseResponse<LoyaltyCategoryData>> getCategory(int partnerId, int categoryId);

    Single<BaseResponse<LoyaltyTagsData>> getCategoryTags(int partnerId);

    Single<BaseResponse<LoyaltyPartnerData>> getPartner(int partnerId);
}
