package ru.talneren.superdom.presentation.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * Modal asking the user to accept the updated privacy policy; accepting calls the done listener.
 * name is the modal's key on the server ("agreementAccept").
 */
class NewPolicyDialog(context: Context, val name: String) : AlertDialog(context) {

    interface OnDoneListener {
        fun onDone()
    }

    private var onDoneListener: OnDoneListener? = null

    init {
        setTitle("Политика конфиденциальности")
        setMessage("Мы обновили политику обработки персональных данных. Чтобы продолжить пользоваться приложением, примите её условия.")
        // Not cancelable, so accepting is the only way out. A back press or an outside tap does
        // nothing.
        setCancelable(false)
        // The button closes the dialog. The listener is called only if one was set.
        setButton(BUTTON_POSITIVE, "ПРИНЯТЬ") { _, _ -> onDoneListener?.onDone() }
    }

    fun setOnDoneListener(listener: OnDoneListener?) {
        onDoneListener = listener
    }
}
