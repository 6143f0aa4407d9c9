/*
 * Opens a deal-stage document from its URL when the documents list reports a tap, wiring the
 * loading callbacks of OpenDocumentUtils to the stage screen's show and hide methods.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import ru.talneren.superdom.core.utils.LoadDocumentListener
import ru.talneren.superdom.core.utils.OpenDocumentUtils
import ru.talneren.superdom.data.http.model.response.item.DealStagesDocumentItem
import ru.talneren.superdom.presentation.adapter.DealStagesDocumentsAdapter

/**
 * Opens a deal stage document, showing the stage screen's loading bar while it downloads.
 */
class DocumentActionListener(
    private val fragment: DealStagesFragment
) : DealStagesDocumentsAdapter.ActionListener {

    override fun openDocument(item: DealStagesDocumentItem) {
        // Without a URL the tap is ignored and no loading bar appears.
        val url = item.url ?: return
        // The listener is set before the download starts so that startLoading can reach the
        // fragment; success and failure both hide the bar.
        OpenDocumentUtils.setLoadingDocumentListener(object : LoadDocumentListener {
            override fun startLoading() {
                fragment.showDocumentLoading()
            }

            override fun completeLoading() {
                fragment.hideDocumentLoading()
            }

            override fun errorLoading() {
                fragment.hideDocumentLoading()
            }
        })
        OpenDocumentUtils.openDocumentFromUrl(fragment.requireContext(), url, item.fileName ?: item.title ?: "document")
    }
}
