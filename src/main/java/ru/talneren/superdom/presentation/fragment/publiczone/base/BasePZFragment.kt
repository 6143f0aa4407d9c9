/*
 * Base for public-zone fragments: the constructor-supplied function inflates the view binding, the
 * root gets status-bar top padding, and the root swallows touches.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.github.terrakok.cicerone.Screen

import moxy.MvpAppCompatFragment

import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar

abstract class BasePZFragment<T : ViewBinding>(private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    MvpAppCompatFragment(),
    Screen {

    private var _binder: T? = null

    /**
     * Throws NullPointerException before onCreateView or after onDestroy.
     */
    protected val binder get() = _binder!!

    /**
     * Final, so subclasses customise views in onViewCreated instead.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binder = inflateBinding(inflater, container, false)
        initTopPadding()
        return binder.root
    }

    private fun initTopPadding() {
        // Replaces any padding from the layout: top becomes the status bar height plus 20
        // converted by toDP, and the other sides become zero.
        binder.root.setPadding(0, StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20), 0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Consume touches so they don't fall through to views below
        view.isClickable = true
        view.isFocusableInTouchMode = true
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding lives until the fragment is destroyed, not only until its view is.
        _binder = null
    }

}
