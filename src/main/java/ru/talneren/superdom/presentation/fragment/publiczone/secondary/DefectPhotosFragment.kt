/*
 * Shows a list of image URLs as a three-column grid and opens a full-screen slider for the tapped
 * image. The slider is placed in this fragment's own container. The fragment then reports to the
 * state listener which fragment is now on top: the slider when it opens, and this fragment again
 * after the slider closes. Back presses first close the slider if one is open; otherwise they ask
 * the action listener to close this screen.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager

import ru.talneren.superdom.core.list.ItemDecorationColumn
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.databinding.FragmentDefectPhotosBinding
import ru.talneren.superdom.presentation.adapter.DefectImagesAdapter
import ru.talneren.superdom.presentation.fragment.global.OnPhotoSliderBackPressed
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.model.SliderPhotoModel

class DefectPhotosFragment(private val items: ArrayList<String>) : BasePublicZoneFragment() {

    var _binding: FragmentDefectPhotosBinding? = null
    /**
     * Throws if read before onCreateView has set the backing field.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDefectPhotosBinding.inflate(layoutInflater)
        initTitleLayMargin()
        initView()
        return binding.root
    }

    private fun initTitleLayMargin() {
        // The cast assumes the header's parent is a RelativeLayout, otherwise it throws. The top
        // margin equals the status bar height so the header starts below it.
        binding.headLayout.layoutParams = (binding.headLayout.layoutParams as RelativeLayout.LayoutParams).apply {
            topMargin = requireContext().let { StatusBar.getHeight(it) }
        }
    }

    private fun initView() {
        binding.cancelButton.setOnClickListener {
            actionListener?.onCloseClicked()
        }

        val adapter = DefectImagesAdapter(items,true)

        adapter.onItemClickListener = (object : DefectImagesAdapter.OnItemClickListener {
            override fun onItemSelected(imageUrl: String) {

                // Backing out of the slider runs the same logic as a hardware back press, which
                // closes the slider. It then marks this fragment as the visible one again.
                val secondaryFragment = PhotoSliderFragment(object : OnPhotoSliderBackPressed {
                    override fun onBackPressed(currentPosition: Int) {
                        backPressClicked()
                        secondaryFragmentStateListener?.onOpened(this@DefectPhotosFragment)
                    }
                })
                val bundle = Bundle()
                // The slider gets the whole list plus a start index. indexOf returns the first
                // match, so with duplicate URLs the slider starts at the first copy.
                bundle.putSerializable("img_urls", SliderPhotoModel(items.indexOf(imageUrl), items)
                )
                secondaryFragment.arguments = bundle
                openSecondaryFragment(
                    secondaryFragment,
                    containerLayout = binding.fragmentContainer
                )
                secondaryFragmentStateListener?.onOpened(secondaryFragment)
            }
        })

        // The column count here must match the GridLayoutManager span count of 3, or the spacing
        // will not line up with the grid.
        binding.recyclerView.addItemDecoration(
            ItemDecorationColumn(3, items.size).apply {
                setSpaceBetweenHorizontalDp(10)
                setMarginBottomToParentDp(20)
                setMarginLeftToParentDp(0)
                setMarginRightToParentDp(0)
            }
        )
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
    }


    /**
     * This screen ignores incoming data; its content is fixed by the list passed to the
     * constructor.
     */
    override fun updateData(data: Any?) = Unit

    /**
     * Closes the nested slider first if one is open, so one back press never dismisses both
     * levels.
     */
    override fun backPressClicked() {
        if (secondaryFragment == null) {
            actionListener?.onCloseClicked()
        } else {
            closeSecondaryFragment()
        }
    }
}
