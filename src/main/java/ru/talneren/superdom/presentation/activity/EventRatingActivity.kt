package ru.talneren.superdom.presentation.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar

import org.json.JSONObject

/**
 * Rating of a finished request (EventDetailsActivity: title, logo, rating, comment, targetId,
 * scopeTypeId): stars and a comment, sent by POST orders/{targetId}/rating {rating, comment}.
 */
class EventRatingActivity : SimplePageActivity() {

    private lateinit var ratingBar: RatingBar
    private lateinit var commentEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pageTitle.text = intent.getStringExtra("title") ?: "Оценка"
        binding.container.removeAllViews()
        // An empty value makes this row a caption line above the stars.
        addRow("Оцените выполнение заявки", "")
        ratingBar = RatingBar(this).apply {
            numStars = 5
            // Whole-star steps keep the rating integral, so toInt() in send() drops nothing.
            stepSize = 1f
            // Starts from the "rating" extra, or from 0 stars when it is absent.
            rating = intent.getIntExtra("rating", 0).toFloat()
        }
        // wrap_content, so the bar shows its five stars (a stretched one draws as many as fit)
        binding.container.addView(ratingBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        commentEdit = EditText(this).apply {
            hint = "Комментарий"
            // A missing "comment" extra leaves the field empty.
            setText(intent.getStringExtra("comment"))
        }
        binding.container.addView(commentEdit)
        addButton("Отправить") { send() }
    }

    private fun send() {
        val body = JSONObject()
            .put("rating", ratingBar.rating.toInt())
            .put("comment", commentEdit.text.toString())
        // The result is set and the page closed only inside the response callback. Leaving by back
        // gives the caller no RESULT_OK.
        request("POST", "orders/${intent.getIntExtra("targetId", -1)}/rating", body) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
