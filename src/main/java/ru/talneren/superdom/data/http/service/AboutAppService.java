package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.AboutAppData;

/**
 * Retrofit endpoint for the requisites and links of the about-app screen.
 */
public interface AboutAppService {

    /**
     * The path is relative, so Retrofit joins it to the client's base URL. A leading slash would
     * drop the base path.
     */
    @GET("requisites")
    Single<BaseResponse<AboutAppData>> getRequisites();

}
