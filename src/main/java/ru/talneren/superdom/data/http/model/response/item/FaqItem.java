/*
 * Gson model of one question-and-answer pair, read back unchanged through two getters.
 */
package ru.talneren.superdom.data.http.model.response.item;

import com.google.gson.annotations.SerializedName;

public class FaqItem {
    @SerializedName("question")
    String question;
    @SerializedName("answer")
    String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
