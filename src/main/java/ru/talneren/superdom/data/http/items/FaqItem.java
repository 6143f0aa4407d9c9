/*
 * Holds one question with its answer and an opened flag that starts false on creation.
 */
package ru.talneren.superdom.data.http.items;

public class FaqItem {
    public String question;
    public String answer;
    public boolean opened = false;

    public FaqItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
        this.opened = false;
    }
}
