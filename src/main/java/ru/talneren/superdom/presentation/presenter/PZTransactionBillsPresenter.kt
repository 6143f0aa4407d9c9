/*
 * Loads the invoices of one deal and shows them or a placeholder. loadData calls the base loadData
 * and then requests the bills for dealId. The listener sets the header, chooses between the list
 * and the placeholder and shows the content, or passes a failure to showError.
 */
package ru.talneren.superdom.presentation.presenter

import javax.inject.Inject

import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.data.http.model.response.data.PZBillsData
import ru.talneren.superdom.domain.interactor.boundary.PZTransactionBillsInteractor
import ru.talneren.superdom.domain.listener.PZTransactionBillsListener
import ru.talneren.superdom.presentation.activity.boundary.PZTransactionBillsView
import ru.talneren.superdom.presentation.presenter.base.BasePresenter

/**
 * Invoices of one deal.
 */
class PZTransactionBillsPresenter(private val dealId: String) : BasePresenter<PZTransactionBillsView>() {

    @Inject
    lateinit var interactor: PZTransactionBillsInteractor

    init {
        // Injection comes before setListener because interactor is lateinit and is only filled by
        // this call.
        MyApplication.getAppComponent().inject(this)
        interactor.setListener(object : PZTransactionBillsListener {
            override fun onBillsLoaded(data: PZBillsData) {
                viewState.initHeader(data.title ?: "")
                val items = data.items
                // Null and empty item lists both lead to the placeholder. Its missing emoji, title
                // or description become empty strings, as does a missing header title.
                if (items.isNullOrEmpty()) {
                    val placeholder = data.placeholder
                    viewState.showPlaceholder(placeholder?.emoji ?: "", placeholder?.title ?: "", placeholder?.description ?: "")
                } else {
                    viewState.showBills(items)
                }
                viewState.showContent()
            }

            override fun onLoadingError(title: String?, message: String?) {
                showError(title, message)
            }
        })
    }

    override fun loadData(withProgress: Boolean) {
        super.loadData(withProgress)
        interactor.getTransactionBills(dealId)
    }
}
