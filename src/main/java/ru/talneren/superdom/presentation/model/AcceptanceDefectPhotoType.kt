/*
 * Lists the three states a defect photo slot can move between.
 */
package ru.talneren.superdom.presentation.model

enum class AcceptanceDefectPhotoType {
    ADD_PHOTO, LOADING, LOADED
}
