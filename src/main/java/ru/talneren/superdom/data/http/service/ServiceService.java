/*
 * Declares the service-order and pass form endpoints. Each form is fetched as ServiceDetailsData,
 * submitted as ServiceFormData and answered with ServiceSendOrderData. A service can also be
 * priced from a filled form. Single and permanent passes have retry endpoints that return a form
 * for an existing pass id.
 */
package ru.talneren.superdom.data.http.service;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ServicePriceData;
import ru.talneren.superdom.data.http.model.response.data.ServiceSendOrderData;

public interface ServiceService {

    @GET("services/{id}")
    Single<BaseResponse<ServiceDetailsData>> getOrderForm(@Path("id") int id);

    @POST("services/{id}/order")
    Single<BaseResponse<ServiceSendOrderData>> sendOrderForm(@Path("id") int id, @Body ServiceFormData body);

    /**
     * Posts the same ServiceFormData type as sendOrderForm, so a form can be priced before it is
     * submitted.
     */
    @POST("services/{id}/price")
    Single<BaseResponse<ServicePriceData>> calculateServicePrice(@Path("id") int id, @Body ServiceFormData body);

    @GET("pass/form")
    Single<BaseResponse<ServiceDetailsData>> getPassForm();

    @POST("pass")
    Single<BaseResponse<ServiceSendOrderData>> sendPassForm(@Body ServiceFormData body);

    @GET("permanentpass/form")
    Single<BaseResponse<ServiceDetailsData>> getPermanentPassForm();

    @POST("permanentpass")
    Single<BaseResponse<ServiceSendOrderData>> sendPermanentPassForm(@Body ServiceFormData body);

    @GET("pretension/form")
    Single<BaseResponse<ServiceDetailsData>> getPretensionForm();

    @POST("pretension")
    Single<BaseResponse<ServiceSendOrderData>> sendPretensionForm(@Body ServiceFormData body);
    /**
     * Retry calls are GETs keyed by the pass id and return a ServiceDetailsData form, like the
     * initial form calls.
     */
    @GET("permanentpass/{id}/retry")
    Single<BaseResponse<ServiceDetailsData>> getRetryPermanentPassForm(@Path("id") int id);

    @GET("pass/{id}/retry")
    Single<BaseResponse<ServiceDetailsData>> getRetryPassForm(@Path("id") int id);

}
