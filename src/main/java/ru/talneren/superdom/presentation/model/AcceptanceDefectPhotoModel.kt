/*
 * Holds one defect photo slot: its display state, an optional bitmap, an original name fixed at
 * creation, and a changeable name.
 */
package ru.talneren.superdom.presentation.model

import android.graphics.Bitmap

data class AcceptanceDefectPhotoModel(var type: AcceptanceDefectPhotoType,
                                      var bitmap: Bitmap? = null,
                                      val originalName: String? = null,
                                      var name: String? = null)
