/*
 * Helpers used across the app: Context extensions that pass text, phone numbers, addresses and
 * e-mail addresses to the clipboard or to other apps through intents, a touch handler that tells
 * taps from holds, analytics calls that send each event twice through AppMetrica, an
 * inverted-color image filter, a delayed Activity close and a query-string parser. Each helper is
 * independent; only the touch listener keeps state, its press start time and mode.
 */
package ru.talneren.superdom.core

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.yandex.metrica.YandexMetrica
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import ru.talneren.superdom.domain.entity.AnalyticsEvent

/**
 * Both branches put the text on the system clipboard, and the toast is shown in either case.
 */
fun Context.setClipboard(text: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = text
    } else {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Текст скопирован", text)
        clipboard.setPrimaryClip(clip)
    }

    Toast.makeText(this, "Текст скопирован", Toast.LENGTH_LONG).show()
}

/**
 * ACTION_DIAL opens the dialer with the number filled in, so the user still presses call; the
 * number is not checked.
 */
fun Context.startCall(phone : String) {
    var phone = phone
    phone = "tel:$phone"
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(phone)))
}

/**
 * URLEncoder turns spaces into '+', so 'Lenin st 5' becomes 'Lenin+st+5'; geo:0,0 with q asks the
 * map app to search that text.
 */
fun Context.viewOnMap(address: String) {
    try {
        val encodedAddress = URLEncoder.encode(address, "UTF-8")
        val uri = String.format("geo:0,0?q=%s", encodedAddress)
        val gmmIntentUri = Uri.parse(uri)
        val intent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        startActivity(intent)
    } catch (e: UnsupportedEncodingException) {
        // Неподдерживаемое кодирование
        e.printStackTrace()
    }
}

fun Context.openEmail(address: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    val data = Uri.parse("mailto:$address")
    intent.data = data
    startActivity(intent)
}

/**
 * A hold over 1000 ms is a long press. A move after that fires onLongClick at once and leaves
 * short mode, so the later ACTION_UP does nothing; without moves, ACTION_UP decides: 300 ms gives
 * onClick, 1200 ms gives onLongClick.
 */
fun View.settingShortLongTouch(onClick: (View) -> Unit, onLongClick: (View) -> Unit) {
    //после срабатывания лонг тача отпускание пальца не обрабатывается как shortTouch
    var workShortTouch = true
    var timeStart = 0L
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            v?.let {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        timeStart = System.currentTimeMillis()
                        workShortTouch = true
                    }
                    MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                        //из режима лонгТач в shortTouch не возвращаемся
                        val idle: Long = System.currentTimeMillis() - timeStart
                        if (workShortTouch && idle > 1000) {
                            workShortTouch = false
                            onLongClick(v)
                            return false
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (workShortTouch) {
                            val idle: Long = System.currentTimeMillis() - timeStart
                            if (idle > 1000) {
                                onLongClick(v)
                                return false
                            }
                            onClick(v)
                            return false
                        }
                    }
                }
            }
            // Returning true for ACTION_DOWN keeps the view receiving the rest of the gesture;
            // paths that fire a callback return false.
            return true
        }
    })
}

/**
 * Each event goes to the default reporter and, when a context is given, also to a second reporter
 * with its own API key.
 */
fun reportAnalyticsEvent(context: Context?, event: AnalyticsEvent) {
    YandexMetrica.reportEvent(event.title)
    context?.let {
        YandexMetrica.getReporter(it, "00000000-0000-4000-8000-000000000001").reportEvent(event.title)
    }
}

fun reportAnalyticsEventWithParams(context: Context?, event: AnalyticsEvent, params: Map<String, Any>) {
    YandexMetrica.reportEvent(event.title, params)
    context?.let {
        YandexMetrica.getReporter(it, "00000000-0000-4000-8000-000000000001").reportEvent(event.title, params)
    }
}

fun reportStringEvent(context: Context?, event: String) {
    YandexMetrica.reportEvent(event)
    context?.let {
        YandexMetrica.getReporter(it, "00000000-0000-4000-8000-000000000001").reportEvent(event)
    }
}

/**
 * The matrix maps each color channel c to 255 - c and keeps alpha, so red 200 becomes 55.
 */
fun ImageView.toNegative() {
    val negative = floatArrayOf(
        -1.0f, 0.0f, 0.0f, 0.0f, 255f,
        0.0f, -1.0f, 0.0f, 0.0f, 255f,
        0.0f, 0.0f, -1.0f, 0.0f, 255f,
        0.0f, 0.0f, 0.0f, 1.0f, 0.0f
    )
    colorFilter = ColorMatrixColorFilter(negative)
}

fun imageViewToNegative(imageView: ImageView) {
    val negative = floatArrayOf(
        -1.0f, 0.0f, 0.0f, 0.0f, 255f,
        0.0f, -1.0f, 0.0f, 0.0f, 255f,
        0.0f, 0.0f, -1.0f, 0.0f, 255f,
        0.0f, 0.0f, 0.0f, 1.0f, 0.0f
    )
    imageView.colorFilter = ColorMatrixColorFilter(negative)
}

/**
 * One 1000 ms countdown with no work per tick; finish() runs about a second after the call.
 */
fun Activity.closeWithTimer() {
    val timer = object : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }
        override fun onFinish() {
            this@closeWithTimer.finish()
        }
    }
    timer.start()
}

/**
 * Splits on '&', drops empty pieces and splits each on '='; keys are trimmed, values are not.
 * 'a=1&&b' gives {a=1, b=}, a repeated key keeps its last value, and empty input gives an empty
 * map.
 */
fun queryStringToMap(str: String): Map<String, String> {
    if (str.isNotEmpty()) {
        val list = if (str.contains("&")) str.split("&").toMutableList()
        else arrayListOf(str)

        list.remove("")

        return list.filter { it.isNotEmpty() }.associate {
            // A piece without "=" gets an empty value. With "a=b=c", only "b" is
            // kept.
            val parts = it.split("=")
            val left = parts[0]
            val right = parts.getOrElse(1) { "" }
            left.trim() to right
        }
    }
    return linkedMapOf()
}
