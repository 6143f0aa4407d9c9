/*
 * Shows one feed entry, which may come back as news, a poll or a notification. Before setting its
 * listener, init passes the interactor the target id, the entity name, the source flags and a
 * fixed isOffer of false. loadData then asks for the details, and each kind of answer has its own
 * view command followed by showContent. A sent poll reloads the entry, reaction updates replace
 * the shown reactions, and a denied permission closes the screen.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem
import ru.talneren.superdom.data.http.model.response.data.NewsfeedDetailsData
import ru.talneren.superdom.data.http.model.response.data.ReactionItemData
import ru.talneren.superdom.domain.interactor.boundary.NewsfeedDetailsInteractor
import ru.talneren.superdom.domain.listener.NewsfeedDetailsListener
import ru.talneren.superdom.presentation.activity.boundary.NewsfeedDetailsView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * One entry of the news feed (or the public-zone feed): loads it by entity name and id, answers
 * a poll and adds a reaction.
 */
class NewsfeedDetailsPresenter(
    targetId: String,
    entityName: String,
    fromPubliczone: Boolean,
    fromDeeplink: Boolean
) : BasePresenter<NewsfeedDetailsView>() {

    @Inject
    lateinit var interactor: NewsfeedDetailsInteractor

    init {
        MyApplication.getAppComponent().inject(this)
        // All of these settings must be in place before the first loadDetails, which is called
        // only from loadData.
        interactor.setTargetId(targetId)
        interactor.setEntityName(entityName)
        interactor.setFromPubliczone(fromPubliczone)
        interactor.setIsOffer(false)
        interactor.setFromDeeplink(fromDeeplink)
        interactor.setListener(object : NewsfeedDetailsListener {
            override fun onNewsData(data: NewsfeedDetailsData, entityName: String?) {
                viewState.showNews(data)
                // Reactions are shown only when the answer has them; a null list sends no
                // reactions command.
                data.reactions?.let { viewState.showReactions(it) }
                viewState.showContent()
            }

            override fun onPollsData(data: NewsfeedDetailsData) {
                viewState.showPoll(data)
                viewState.showContent()
            }

            override fun onNotificationData(data: NewsfeedDetailsData) {
                viewState.showNotification(data)
                viewState.showContent()
            }

            override fun onPermissionDenied() {
                viewState.closeScreen()
            }

            override fun onPollDataCompleted() {
                viewState.showContent()
                viewState.pollSent()
                // The entry is loaded again after the poll is sent, with withProgress false.
                loadData(false)
            }

            override fun onPollDataError(title: String?, message: String?) {
                viewState.showContent()
                viewState.showErrorDialog(title ?: "", message ?: "")
            }

            override fun onReactionsUpdated(reactions: ArrayList<ReactionItemData>) {
                viewState.showReactions(reactions)
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.loadDetails()
    }

    fun sendPollData(formData: List<*>?) {
        val items = ArrayList<DynamicResultFormItem<*>>()
        // Nulls and elements that are not DynamicResultFormItem are dropped, and a null list sends
        // an empty one.
        formData?.forEach { item -> (item as? DynamicResultFormItem<*>)?.let { items.add(it) } }
        viewState.showProgress()
        interactor.sendFormData(items)
    }

    fun addReaction(reaction: ReactionItemData) {
        interactor.addReaction(reaction)
    }
}
