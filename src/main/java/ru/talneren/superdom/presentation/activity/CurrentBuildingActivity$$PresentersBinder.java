/*
 * Tells Moxy how to create CurrentBuildingActivity's presenter and inject it. getPresenterFields
 * hands Moxy a one-entry list. That entry builds the presenter through the activity's
 * providePresenter and passes it back through setPresenter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.CurrentBuildingPresenter;

/**
 * Moxy binder for CurrentBuildingActivity: its @InjectPresenter field, how each presenter is created and
 * assigned.
 */
public class CurrentBuildingActivity$$PresentersBinder extends moxy.PresenterBinder<CurrentBuildingActivity> {

    public class PresenterBinder extends PresenterField<CurrentBuildingActivity> {
        public PresenterBinder() {
            // "presenter" is the tag Moxy keys this presenter by within the target. The class
            // argument is what bind's cast below relies on.
            super("presenter", null, CurrentBuildingPresenter.class);
        }

        @Override
        public void bind(CurrentBuildingActivity target, MvpPresenter presenter) {
            // Moxy passes back the instance it created or retained for this field, whether the
            // activity is new or recreated.
            target.setPresenter((CurrentBuildingPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(CurrentBuildingActivity delegated) {
            // Creation is left to the activity, so any constructor arguments come from its
            // providePresenter.
            return delegated.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super CurrentBuildingActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field the activity declares.
        List<PresenterField<? super CurrentBuildingActivity>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterBinder());
        return presenterFields;
    }
}
