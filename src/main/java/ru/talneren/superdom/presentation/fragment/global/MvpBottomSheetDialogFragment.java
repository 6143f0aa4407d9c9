/*
 * A bottom sheet dialog fragment that forwards its lifecycle to one lazily created Moxy delegate.
 * The delegate is attached in onResume until onSaveInstanceState, onStop or onDestroyView detaches
 * it. onSaveInstanceState marks the state as saved, and onDestroy reads that mark to tell a
 * destroy after saved state, which keeps the presenters, from a real removal, which destroys them.
 */
package ru.talneren.superdom.presentation.fragment.global;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import moxy.MvpDelegate;
import moxy.MvpDelegateHolder;

/**
 * BottomSheetDialogFragment that hosts Moxy presenters, with the same delegate lifecycle as
 * Moxy's MvpAppCompatDialogFragment.
 */
public class MvpBottomSheetDialogFragment extends BottomSheetDialogFragment implements MvpDelegateHolder {

    /**
     * True from onSaveInstanceState until the next onResume or onDestroy, so a destroy that comes
     * after saved state leaves the presenters alive.
     */
    private boolean isStateSaved;

    private MvpDelegate<? extends MvpBottomSheetDialogFragment> mvpDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        isStateSaved = false;
        getMvpDelegate().onAttach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isStateSaved = true;
        getMvpDelegate().onSaveInstanceState(outState);
        getMvpDelegate().onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        getMvpDelegate().onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getMvpDelegate().onDetach();
        getMvpDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && getActivity().isFinishing()) {
            getMvpDelegate().onDestroy();
            return;
        }
        if (isStateSaved) {
            isStateSaved = false;
            return;
        }
        // Reached only when the activity is not finishing and no state was saved. Presenters are
        // destroyed only if this fragment or any ancestor is being removed, for example when the
        // sheet is dismissed or a parent fragment is closed.
        boolean anyParentIsRemoving = false;
        Fragment parent = getParentFragment();
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }
        if (isRemoving() || anyParentIsRemoving) {
            getMvpDelegate().onDestroy();
        }
    }

    @Override
    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}
