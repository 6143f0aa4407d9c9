package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent

import ru.talneren.superdom.R

/**
 * The consent to the processing of personal data, opened from a chat.
 */
class PersonalDataActivity : WebViewActivity() {

    override fun pageTitle(): String = getString(R.string.personal_data_title)

    companion object {
        // The page address travels under "url", the same extra the payment page uses.
        fun getPersonalDataActivity(context: Context, url: String): Intent {
            return Intent(context, PersonalDataActivity::class.java).putExtra("url", url)
        }
    }
}
