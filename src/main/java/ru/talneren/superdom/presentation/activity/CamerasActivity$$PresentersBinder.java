/*
 * Supplies Moxy with the presenter of CamerasActivity. getPresenterFields returns a single
 * PresenterBinder. When Moxy asks it for a presenter, it builds a plain new CamerasPresenter with
 * no input from the activity, and bind then stores that instance through setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CamerasPresenter;

/**
 * Moxy binder for CamerasActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class CamerasActivity$$PresentersBinder extends moxy.PresenterBinder<CamerasActivity> {

    public class PresenterBinder extends PresenterField<CamerasActivity> {
        public PresenterBinder() {
            // The tag "presenter" keys the field, and CamerasPresenter is the class Moxy expects
            // it to hold.
            super("presenter", null, CamerasPresenter.class);
        }

        @Override
        public void bind(CamerasActivity target, MvpPresenter presenter) {
            // The cast matches the type that providePresenter below creates.
            target.setPresenter((CamerasPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CamerasActivity delegated) {
            // The delegated activity is not consulted, so the presenter gets nothing from the
            // intent.
            return new CamerasPresenter();
        }
    }

    @Override
    public List<PresenterField<? super CamerasActivity>> getPresenterFields() {
        List<PresenterField<? super CamerasActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
