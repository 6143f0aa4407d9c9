/*
 * Swipeable full-screen gallery built from a SliderPhotoModel passed in the arguments. A ViewPager
 * gets a SliderPhotoAdapter, opens at the model's start position and shows a "position of total"
 * counter. The close button and back press share one exit path. That path reports the current page
 * to the optional listener, or falls back to the activity's Back.
 */
package ru.talneren.superdom.presentation.fragment.global

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import ru.talneren.superdom.R
import ru.talneren.superdom.databinding.FragmentPhotoSliderBinding
import ru.talneren.superdom.presentation.adapter.SliderPhotoAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.model.SliderPhotoModel

/**
 * The back listener is not kept: a slider the system re-creates has none, and closing it goes
 * through the activity's Back, which removes the slider by its tag.
 */
class PhotoSliderFragment(
    private val onPhotoSliderBackPressed: OnPhotoSliderBackPressed? = null
) : BasePublicZoneFragment() {

    companion object {
        const val TAG_SCREEN = "PHOTO_SLIDER_FRAGMENT"
        const val IMG_URLS = "img_urls"
        const val IS_OBJECT_DETAILS_IMG = "is_object_details_img"
    }

    private var _binding: FragmentPhotoSliderBinding? = null
    private val binding: FragmentPhotoSliderBinding
        get() = requireNotNull(_binding)

    /**
     * Updated only by onPageSelected and reported on close, so it stays 0 until a page is
     * selected.
     */
    var currentPosition = 0
    private lateinit var sliderPhotoAdapter: SliderPhotoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoSliderBinding.inflate(inflater, container, false)
        // The arguments must hold a SliderPhotoModel under IMG_URLS, because the cast is non-null.
        val photoSliderModel = arguments?.getSerializable(IMG_URLS) as SliderPhotoModel
        val isObjectDetailsImg = arguments?.getBoolean(IS_OBJECT_DETAILS_IMG, false)

        // A null or missing flag keeps the layout's own background.
        if (isObjectDetailsImg == true) {
            binding.photoContainer.setBackgroundColor(Color.WHITE)
        }

        // The adapter is built on the fragment manager and must exist before the counter reads its
        // count.
        sliderPhotoAdapter = fragmentManager?.let { SliderPhotoAdapter(it, photoSliderModel) }!!

        val startPosition = photoSliderModel.startPosition
        // Example: start position 2 with 5 photos shows "3", the "of" string and "5".
        showPagerCount(startPosition, sliderPhotoAdapter.count)

        // The listener is added before the adapter and start item are set.
        binding.photoContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            override fun onPageSelected(position: Int) {
                currentPosition = position
                showPagerCount(position, sliderPhotoAdapter.count)
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        binding.photoContainer.adapter = sliderPhotoAdapter
        // The pager opens at the photo chosen by the caller.
        binding.photoContainer.currentItem = photoSliderModel.startPosition

        binding.ivCloseFragmentPhotoButton.setOnClickListener {
            finishFragment()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun backPressClicked() {
        finishFragment()
    }

    private fun finishFragment() {
        // When a listener is present it alone handles closing; otherwise the activity's Back
        // removes the slider.
        onPhotoSliderBackPressed?.onBackPressed(currentPosition) ?: activity?.onBackPressed()
    }

    /**
     * Positions are zero-based, so the shown number is one higher.
     */
    private fun showPagerCount(currentPosition: Int, pagerSize: Int) {
        binding.countPager.text =
            "${currentPosition + 1} ${activity?.resources?.getString(R.string.photo_slider_count_of)} $pagerSize"
    }

    /**
     * Data updates are ignored; the slider takes its content only from its arguments.
     */
    override fun updateData(any: Any?) {}
}
