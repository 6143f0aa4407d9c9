/*
 * Base bottom sheet that inflates a view binding through the function given to the constructor and
 * hands it to subclasses. The binding is created in onCreateView and cleared in onDestroy.
 */
package ru.talneren.superdom.presentation.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ru.talneren.superdom.presentation.fragment.global.MvpBottomSheetDialogFragment

abstract class BaseBottomSheetDialog<T : ViewBinding>(
    private val inflateBinding: (layoutInflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean) -> T
) : MvpBottomSheetDialogFragment() {

    private var _binder: T? = null
    /**
     * Fails with IllegalArgumentException if read before onCreateView or after onDestroy.
     */
    protected val binder: T
        get() = requireNotNull(_binder)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root view to the fragment.
        _binder = inflateBinding(inflater, container, false)
        return binder.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binder = null
    }
}
