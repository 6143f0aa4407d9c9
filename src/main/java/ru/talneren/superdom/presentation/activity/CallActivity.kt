package ru.talneren.superdom.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * The intercom call of an access point (UjinAccessActivity → gate details → call). The SIP call and
 * the video stream are outside the app's reach here; the page names the access point and the
 * stream it would play.
 */
class CallActivity : SimplePageActivity() {

    /**
     * The target id and stream URL come only from the extras that getIntent puts; nothing else is
     * loaded here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pageTitle.text = "Вызов"
        binding.container.removeAllViews()
        // A missing target id is shown as "-1", the default given to getIntExtra.
        addRow("Точка доступа", intent.getIntExtra(TARGET_ID, -1).toString())
        // getIntent accepts a null stream URL, so this extra can be absent and read as null.
        addRow("Видеопоток", intent.getStringExtra(STREAM_URL))
        addButton("Завершить") { finish() }
    }

    companion object {
        /**
         * getIntent and onCreate share these keys; renaming a key on one side only makes the extra
         * read as missing.
         */
        private const val STREAM_URL = "streamUrl"
        private const val TARGET_ID = "targetId"

        @JvmStatic
        fun getIntent(context: Context, streamUrl: String?, targetId: Int): Intent =
            Intent(context, CallActivity::class.java)
                .putExtra(STREAM_URL, streamUrl)
                .putExtra(TARGET_ID, targetId)
    }
}
