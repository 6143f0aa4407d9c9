package ru.talneren.superdom.presentation.activity

/**
 * Request code for the news feed permission request; a result is matched by this value.
 */
private const val newsFeedPermissionDeniedCode = 11
