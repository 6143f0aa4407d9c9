package ru.talneren.superdom.domain.events

/**
 * A message on the app's event bus: its kind and named values.
 */
class BusEvent(val eventType: BusEventType) {

    private val values = HashMap<String, Any?>()

    fun addValue(key: String, value: Any?) {
        values[key] = value
    }

    /**
     * A null result means either a missing key or a stored null.
     */
    fun getValue(key: String): Any? = values[key]
}
