package ru.talneren.superdom.presentation.adapter

/**
 * Kinds of rows in an info section; type is the name the server sends.
 */
enum class SectionType(val type: String) {
    /**
     * Each type must equal the server's string exactly, hyphens included.
     */
    STRING("string"),
    IMAGES("images"),
    INFO("info"),
    SELECT("select"),
    BUTTON("button"),
    MORTGAGE_CALCULATOR("mortgage-calculator"),
    MORTGAGE_APPLICATION("mortgage-application"),
    HIGHTLIGHTED_INFO("highlighted-info")
}
