package ru.talneren.superdom.core.utils

/**
 * Progress of a document being downloaded to be opened.
 */
interface LoadDocumentListener {
    fun startLoading()
    fun completeLoading()
    fun errorLoading()
}
