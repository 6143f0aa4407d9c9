/*
 * Records each call made on NewsfeedView as a Moxy command and passes it on to every attached
 * view. A view that attaches or re-attaches later is then rebuilt by replaying the stored queue.
 * Every override follows one order: build the command, give it to viewCommands.beforeApply so its
 * strategy places it in the queue, return early if no view is attached, call the method directly
 * on each view, then call afterApply. Commands with AddToEndSingleStrategy keep only their latest
 * call per tag. AddToEndStrategy commands keep every call, so they replay as a sequence.
 */
package ru.talneren.superdom.presentation.activity.boundary

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndStrategy

import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFeedItemData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsFiltersTypeData
import ru.talneren.superdom.data.http.model.response.data.GeneralNewsPlaceholderData
import ru.talneren.superdom.data.http.model.response.data.ServiceNewsFeedItemData
import ru.talneren.superdom.presentation.presenter.NewsfeedPresenter

/**
 * View state для экрана новостей
 */
class `NewsfeedView$$State` : MvpViewState<NewsfeedView>(), NewsfeedView {

    /**
     * The tag is the same for every screenType, so a later call for one tab replaces the stored
     * call for the other tab. Replay repeats only the most recent badge update, with its null
     * counts passed through unchanged.
     */
    inner class UpdateBadgeCommand(val generalBadge: Int?, val serviceBadge: Int?, val screenType: NewsfeedPresenter.SCREEN_TYPE) : ViewCommand<NewsfeedView>("updateBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateBadge(generalBadge, serviceBadge, screenType)
        }
    }

    /**
     * If no view is attached, the command queued by beforeApply is applied when a view attaches.
     * If views are attached, each one gets the call directly, and the queued copy stays for later
     * re-attaches.
     */
    override fun updateBadge(generalBadge: Int?, serviceBadge: Int?, screenType: NewsfeedPresenter.SCREEN_TYPE) {
        val command = UpdateBadgeCommand(generalBadge, serviceBadge, screenType)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, but the command is already in the queue, so a view that
        // attaches later still receives it.
        if (hasNotView()) return

        for (view in views) {
            view.updateBadge(generalBadge, serviceBadge, screenType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * enableGeneralTab and enableServiceTab use separate tags, so one of each can sit in the
     * queue, and each new call moves its command to the end. For example, the calls general,
     * service, general leave service then general in the queue, so replay selects the general tab
     * last.
     */
    inner class EnableGeneralTabCommand : ViewCommand<NewsfeedView>("enableGeneralTab", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.enableGeneralTab()
        }
    }

    override fun enableGeneralTab() {
        val command = EnableGeneralTabCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableGeneralTab()
        }

        viewCommands.afterApply(command)
    }

    inner class EnableServiceTabCommand : ViewCommand<NewsfeedView>("enableServiceTab", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.enableServiceTab()
        }
    }

    /**
     * The same flow as enableGeneralTab applies, and only the newest call of this method stays
     * queued.
     */
    override fun enableServiceTab() {
        val command = EnableServiceTabCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.enableServiceTab()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the same ArrayList that was passed in. If that list is changed later,
     * replay shows its changed contents, and only the latest filters call is replayed.
     */
    inner class UpdateFiltersCommand(val newsFeedTypes: ArrayList<GeneralNewsFiltersTypeData>) : ViewCommand<NewsfeedView>("updateFilters", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateFilters(newsFeedTypes)
        }
    }

    override fun updateFilters(newsFeedTypes: ArrayList<GeneralNewsFiltersTypeData>) {
        val command = UpdateFiltersCommand(newsFeedTypes)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateFilters(newsFeedTypes)
        }

        viewCommands.afterApply(command)
    }


    /**
     * Show and hide use separate tags, so both can be queued at once. Whichever was called last
     * sits later in the queue and is applied last on replay.
     */
    inner class ShowPlaceholderTextCommand(val placeholder: GeneralNewsPlaceholderData) : ViewCommand<NewsfeedView>("showPlaceholderText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showPlaceholderText(placeholder)
        }
    }

    override fun showPlaceholderText(placeholder: GeneralNewsPlaceholderData) {
        val command = ShowPlaceholderTextCommand(placeholder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPlaceholderText(placeholder)
        }

        viewCommands.afterApply(command)
    }

    inner class HidePlaceholderTextCommand() : ViewCommand<NewsfeedView>("hidePlaceholderText", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.hidePlaceholderText()
        }
    }

    /**
     * Calling hide moves its command behind any queued show command, so a re-attached view ends
     * with the placeholder hidden.
     */
    override fun hidePlaceholderText() {
        val command = HidePlaceholderTextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hidePlaceholderText()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Because the strategy is AddToEnd, every call is kept with its resetData flag, so a restored
     * view replays the first page and each page added to it: the whole feed.
     */
    inner class UpdateGeneralNewsFeedCommand(val generalNewsFeedItemData: ArrayList<GeneralNewsFeedItemData>, val resetData: Boolean) :
            ViewCommand<NewsfeedView>("updateGeneralNewsFeed", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateGeneralNewsFeed(generalNewsFeedItemData, resetData)
        }
    }

    /**
     * Each call adds a new entry, so the queue grows with every page. For example, 20 items with
     * resetData true followed by 20 items with resetData false replay as a replace with 20 and
     * then an append of 20, giving 40 items.
     */
    override fun updateGeneralNewsFeed(generalNewsFeedItemData: ArrayList<GeneralNewsFeedItemData>, resetData: Boolean) {
        val command = UpdateGeneralNewsFeedCommand(generalNewsFeedItemData, resetData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGeneralNewsFeed(generalNewsFeedItemData, resetData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replay works the same way as for the general feed: every call, with its resetData flag, is
     * replayed in order for a re-attaching view.
     */
    inner class UpdateServiceNewsFeedCommand(val serviceNewsFeedItemData: ArrayList<ServiceNewsFeedItemData>, val resetData: Boolean) :
            ViewCommand<NewsfeedView>("updateServiceNewsFeed", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateServiceNewsFeed(serviceNewsFeedItemData, resetData)
        }
    }

    /**
     * A call with resetData true does not remove earlier entries from the queue. Replay still runs
     * the older batches before it, and the reset call then replaces them on the view.
     */
    override fun updateServiceNewsFeed(serviceNewsFeedItemData: ArrayList<ServiceNewsFeedItemData>, resetData: Boolean) {
        val command = UpdateServiceNewsFeedCommand(serviceNewsFeedItemData, resetData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateServiceNewsFeed(serviceNewsFeedItemData, resetData)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent single-item update is kept. Each new call moves it to the end, so on
     * replay it follows any feed batches queued before it.
     */
    inner class UpdateGeneralItemCommand(val item: GeneralNewsFeedItemData) :
            ViewCommand<NewsfeedView>("updateGeneralItem", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.updateGeneralItem(item)
        }
    }

    override fun updateGeneralItem(item: GeneralNewsFeedItemData) {
        val command = UpdateGeneralItemCommand(item)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.updateGeneralItem(item)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Имплементация базовых методов из NewBasePageView
     */
    inner class SetErrorMessageCommand(val title: String, val message: String) : ViewCommand<NewsfeedView>("setErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.setErrorMessage(title, message)
        }
    }

    /**
     * Every error message call is kept, so replay applies each title and message in call order,
     * and the last one is applied last.
     */
    override fun setErrorMessage(title: String, message: String) {
        val command = SetErrorMessageCommand(title, message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.setErrorMessage(title, message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<NewsfeedView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showProgress()
        }
    }

    /**
     * showProgress, showContent and showError each append a command. A long session therefore
     * replays its whole sequence of state switches in order.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowContentCommand : ViewCommand<NewsfeedView>("showContent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showContent()
        }
    }

    /**
     * A content switch queued after a progress switch is applied after it on replay, so their
     * relative order matches the live calls.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showContent()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand : ViewCommand<NewsfeedView>("showError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: NewsfeedView) {
            mvpView.showError()
        }
    }

    /**
     * Error commands also accumulate. Replay applies an error even if content was shown after it,
     * because both stay queued in call order.
     */
    override fun showError() {
        val command = ShowErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError()
        }

        viewCommands.afterApply(command)
    }
}
