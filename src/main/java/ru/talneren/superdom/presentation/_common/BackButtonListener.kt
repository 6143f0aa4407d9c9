package ru.talneren.superdom.presentation._common

/**
 * A screen part that handles the back button itself; true means the press was consumed.
 */
interface BackButtonListener {
    /**
     * Returning false lets the default back handling run.
     */
    fun onBackPressed(): Boolean
}
