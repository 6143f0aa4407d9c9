/*
 * Forwards loyalty-program requests to LoyaltyProgramService: the program overview, a partner's
 * category listing, that partner's category tags and the partner itself. Every call returns the
 * service's Single composed with apiCompose from BaseRemoteRepository, which was set up with the
 * ApiErrorHandler passed to super. Nothing is cached here, so each method maps to exactly one
 * service call.
 */
package ru.talneren.superdom.data.http.repository;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyCategoryData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyPartnerData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyProgramData;
import ru.talneren.superdom.data.http.model.response.data.LoyaltyTagsData;
import ru.talneren.superdom.data.http.repository.boundary.LoyaltyProgramRepository;
import ru.talneren.superdom.data.http.service.LoyaltyProgramService;

public class LoyaltyProgramRepositoryImpl extends BaseRemoteRepository implements LoyaltyProgramRepository {
    private final LoyaltyProgramService service;

    public LoyaltyProgramRepositoryImpl(ApiErrorHandler apiErrorHandler, LoyaltyProgramService service) {
        super(apiErrorHandler);
        this.service = service;
    }

    @Override
    public Single<BaseResponse<LoyaltyProgramData>> getLoyaltyProgramData() {
        return service.getLoyaltyProgramData().compose(apiCompose());
    }

    /**
     * This three-argument overload narrows the category listing by tagId. The ids go to the
     * service unchanged and in the order received: partnerId, then categoryId, then tagId.
     */
    @Override
    public Single<BaseResponse<LoyaltyCategoryData>> getCategory(int partnerId, int categoryId, int tagId) {
        return service.getCategory(partnerId, categoryId, tagId).compose(apiCompose());
    }

    /**
     * This two-argument overload calls the service overload that takes no tagId; the result type
     * is the same LoyaltyCategoryData as the tagged version.
     */
    @Override
    public Single<BaseResponse<LoyaltyCategoryData>> getCategory(int partnerId, int categoryId) {
        return service.getCategory(partnerId, categoryId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<LoyaltyTagsData>> getCategoryTags(int partnerId) {
        return service.getCategoryTags(partnerId).compose(apiCompose());
    }

    @Override
    public Single<BaseResponse<LoyaltyPartnerData>> getPartner(int partnerId) {
        return service.getPartner(partnerId).compose(apiCompose());
    }
}
