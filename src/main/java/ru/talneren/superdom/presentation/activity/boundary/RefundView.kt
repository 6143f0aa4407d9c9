package ru.talneren.superdom.presentation.activity.boundary

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The refund page of a paid request: sending shows progress, a refusal its title and message.
 */
interface RefundView : NewBasePageView {
    /**
     * One-time: a view that attaches later is not told again that the refund was sent.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun refundSent()
}

class `RefundView$$State` : PageViewState<RefundView>(), RefundView {
    override fun refundSent() = command("refundSent", OneExecutionStateStrategy::class.java) { it.refundSent() }
}
