/*
 * Builds a repository around the banner info service and hands the error handler to the base
 * class. The constructor stores both collaborators and does nothing else.
 */
package ru.talneren.superdom.data.http.repository;

import ru.talneren.superdom.data.http.base.ApiErrorHandler;
import ru.talneren.superdom.data.http.base.BaseRemoteRepository;
import ru.talneren.superdom.data.http.repository.boundary.BannerInfoRepository;
import ru.talneren.superdom.data.http.service.BannerInfoService;

/**
 * Remote repository for banner info; it has no calls yet.
 */
public class BannerInfoRepositoryImpl extends BaseRemoteRepository implements BannerInfoRepository {

    /**
     * This field is final, so the service stays fixed for the life of the repository.
     */
    private final BannerInfoService bannerInfoService;

    public BannerInfoRepositoryImpl(ApiErrorHandler apiErrorHandler, BannerInfoService bannerInfoService) {
        super(apiErrorHandler);
        this.bannerInfoService = bannerInfoService;
    }
}
