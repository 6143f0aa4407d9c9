package kotlinx.android.synthetic.main.dialog_service_description.view

import android.view.View
import android.widget.TextView
import ru.talneren.superdom.R

/**
 * View accessors of layout dialog_service_description, as the kotlin-android-extensions plugin
 * generated them (looked up on each access).
 */
val View.titleTextView: TextView
    get() = findViewById(R.id.titleTextView)

/**
 * Must be called on a view whose hierarchy contains a view with id descTextView.
 */
val View.descTextView: TextView
    get() = findViewById(R.id.descTextView)
