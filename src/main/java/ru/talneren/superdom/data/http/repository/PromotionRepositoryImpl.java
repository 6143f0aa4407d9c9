/*
 * Wraps the promotion service and hands the error handler to the base class. The constructor only
 * stores references.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.PromotionRepository;
import ru.talneren.superdom.data.http.service.PromotionService;

/**
 * Remote repository for promotions; it has no calls yet.
 */
public class PromotionRepositoryImpl extends BaseRemoteRepository implements PromotionRepository {

    private final PromotionService promotionService;

    public PromotionRepositoryImpl(ApiErrorHandler apiErrorHandler, PromotionService promotionService) {
        // Java requires super first, so the base class gets the handler before the service is
        // saved.
        super(apiErrorHandler);
        this.promotionService = promotionService;
    }
}
