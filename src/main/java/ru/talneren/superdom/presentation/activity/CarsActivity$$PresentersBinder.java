/*
 * Tells Moxy how to supply and attach the presenter of CarsActivity. getPresenterFields returns
 * one field descriptor, which creates a CarsPresenter when one is needed and stores the instance
 * in the activity's presenter field.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CarsPresenter;

public class CarsActivity$$PresentersBinder extends moxy.PresenterBinder<CarsActivity> {

    @Override
    public List<PresenterField<? super CarsActivity>> getPresenterFields() {
        List<PresenterField<? super CarsActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    @SuppressWarnings("ALL")
    public class PresenterBinder extends PresenterField<CarsActivity> {

        public PresenterBinder() {
            super("presenter", null, CarsPresenter.class);
        }

        @Override
        public void bind(CarsActivity target, MvpPresenter presenter) {
            // The cast assumes the presenter handed in is the CarsPresenter this field describes.
            // This assignment is what fills the activity's presenter field.
            target.presenter = (CarsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CarsActivity delegated) {
            return new CarsPresenter();
        }
    }
}
