/*
 * Shows the user agreement in the shared web view screen under its own title.
 */
package ru.talneren.superdom.presentation.activity

import ru.talneren.superdom.R

/**
 * The user agreement ("url").
 */
class PolicyActivity : WebViewActivity() {

    override fun pageTitle(): String = getString(R.string.policy_title)
}
