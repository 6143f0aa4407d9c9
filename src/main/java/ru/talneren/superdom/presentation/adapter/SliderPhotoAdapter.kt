/*
 * Feeds a view pager with one ItemPhotoFragment per image URL in the given SliderPhotoModel. Only
 * the current page's fragment is resumed, and the state-saving base class can drop fragments that
 * leave the screen.
 */
package ru.talneren.superdom.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.talneren.superdom.presentation.fragment.global.ItemPhotoFragment
import ru.talneren.superdom.presentation.model.SliderPhotoModel

class SliderPhotoAdapter(
    private val fragmentManager: FragmentManager,
    private val sliderPhotoModel: SliderPhotoModel
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * position must lie in 0 until imageUrls.size, which is the count getCount reports.
     */
    override fun getItem(position: Int): Fragment = ItemPhotoFragment.newInstance(sliderPhotoModel.imageUrls[position])

    override fun getCount(): Int = sliderPhotoModel.imageUrls.size
}
