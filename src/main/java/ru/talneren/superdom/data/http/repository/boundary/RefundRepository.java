/*
 * Sends one refund request; completion or an error is all that comes back.
 */
package ru.talneren.superdom.data.http.repository.boundary;

import io.reactivex.Completable;

import ru.talneren.superdom.data.http.model.request.RequestSendRefundData;

/**
 * Boundary for refunds.
 */
public interface RefundRepository {

    Completable sendRefund(RequestSendRefundData data);
}
