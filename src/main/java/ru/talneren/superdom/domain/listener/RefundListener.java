package ru.talneren.superdom.domain.listener;

import ru.talneren.superdom.domain.listener.base.BaseListener;

/**
 * Hears that a refund was accepted.
 */
public interface RefundListener extends BaseListener {
    /**
     * Carries no data, only that the refund request was accepted.
     */
    void onRefundSent();
}
