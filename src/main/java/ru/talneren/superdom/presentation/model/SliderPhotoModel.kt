/*
 * Bundles a starting position and a list of image URLs into one Serializable value.
 */
package ru.talneren.superdom.presentation.model

import java.io.Serializable
import java.util.ArrayList

class SliderPhotoModel constructor(val startPosition: Int = 0, val imageUrls: ArrayList<String>) : Serializable
