package ru.talneren.superdom.presentation.fragment.service;

import moxy.MvpAppCompatFragment;

/**
 * A tab of the service details screen (the order form or the service description).
 */
public abstract class BaseServiceFragment extends MvpAppCompatFragment {

    /**
     * Title of the tab that shows this fragment.
     */
    public abstract String getTitle();
}
