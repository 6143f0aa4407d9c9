/*
 * Declares the service form operations: fetching form definitions as ServiceDetailsData, pricing a
 * filled form, and sending forms that return ServiceSendOrderData, all as Singles of BaseResponse.
 * The retry and order fetches take an int id, while the plain pass, permanent pass and pretension
 * fetches take no arguments.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.ServiceFormData;
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ServicePriceData;
import ru.talneren.superdom.data.http.model.response.data.ServiceSendOrderData;

public interface ServiceRepository {

    Single<BaseResponse<ServiceDetailsData>> getPassForm();
    Single<BaseResponse<ServiceDetailsData>> getPermanentPassForm();
    Single<BaseResponse<ServiceDetailsData>> getRetryPassForm(int id);
    Single<BaseResponse<ServiceDetailsData>> getRetryPermanentPassForm(int id);
    Single<BaseResponse<ServiceDetailsData>> getPretensionForm();
    Single<BaseResponse<ServiceDetailsData>> getOrderForm(int id);
    /**
     * Returns a ServicePriceData for a filled ServiceFormData under an int id, separate from the
     * send methods.
     */
    Single<BaseResponse<ServicePriceData>> calculateServicePrice(int id, ServiceFormData body);
    Single<BaseResponse<ServiceSendOrderData>> sendPassForm(ServiceFormData body);
    Single<BaseResponse<ServiceSendOrderData>>
    sendPermanentPassForm(ServiceFormData body);
    Single<BaseResponse<ServiceSendOrderData>> sendPretensionForm(ServiceFormData body);

    Single<BaseResponse<ServiceSendOrderData>>
    sendOrderForm(int id, ServiceFormData body);
}
