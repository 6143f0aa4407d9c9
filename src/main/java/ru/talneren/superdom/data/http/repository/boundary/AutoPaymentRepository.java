package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Single;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.request.AutoPaymentFormData;
import ru.talneren.superdom.data.http.model.response.data.AutoPaymentData;

/**
 * Boundary for the autopayment settings; every call answers with the whole current state.
 */
public interface AutoPaymentRepository {

    /**
     * Loads the current autopayment settings together with the saved cards.
     */
    Single<BaseResponse<AutoPaymentData>> getData();

    /**
     * The reply is the whole state after saving, so the screen can be redrawn from it.
     */
    Single<BaseResponse<AutoPaymentData>> sendData(AutoPaymentFormData data);

    /**
     * Removes the saved card with this scope id and answers with what remains.
     */
    Single<BaseResponse<AutoPaymentData>> deleteCard(int scopeId);
}
