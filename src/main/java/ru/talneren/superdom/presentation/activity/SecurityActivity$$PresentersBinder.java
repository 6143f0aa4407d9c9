/*
 * Tells Moxy how to fill the two presenter fields of SecurityActivity. getPresenterFields returns
 * one PresenterField per field, the first for the security state and the second for the password
 * change. Each field object names its field tag and presenter class, builds a new presenter in
 * providePresenter, and in bind casts the presenter and hands it to the activity's setter.
 */
package ru.talneren.superdom.presentation.activity;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.ChangePasswordPresenter;
import ru.talneren.superdom.presentation.presenter.SecurityPresenter;

/**
 * Moxy binder for SecurityActivity: its @InjectPresenter fields, how each presenter is created and
 * assigned.
 */
public class SecurityActivity$$PresentersBinder extends moxy.PresenterBinder<SecurityActivity> {

    /**
     * Describes the "presenter" field: a SecurityPresenter made with a no-argument constructor.
     */
    public class PresenterBinder extends PresenterField<SecurityActivity> {
        public PresenterBinder() {
            super("presenter", null, SecurityPresenter.class);
        }

        @Override
        public void bind(SecurityActivity target, MvpPresenter presenter) {
            // The cast holds because providePresenter below only ever returns a SecurityPresenter
            // for this field.
            target.setPresenter((SecurityPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(SecurityActivity delegated) {
            return new SecurityPresenter();
        }
    }

    /**
     * Describes the "changePasswordPresenter" field. Its tag is different from the first field's
     * tag, so the two presenters are kept apart.
     */
    public class ChangePasswordPresenterBinder extends PresenterField<SecurityActivity> {
        public ChangePasswordPresenterBinder() {
            super("changePasswordPresenter", null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(SecurityActivity target, MvpPresenter presenter) {
            // The presenter is stored through the Kotlin property setter of the lateinit field.
            target.setChangePasswordPresenter((ChangePasswordPresenter) presenter);
        }

        @Override
        public MvpPresenter<?> providePresenter(SecurityActivity delegated) {
            return new ChangePasswordPresenter();
        }
    }

    @Override
    public List<PresenterField<? super SecurityActivity>> getPresenterFields() {
        // The capacity of 2 matches the two field objects added below. The order of the list is
        // the order in which the fields are handled.
        List<PresenterField<? super SecurityActivity>> presenterFields = new ArrayList<>(2);
        presenterFields.add(new PresenterBinder());
        presenterFields.add(new ChangePasswordPresenterBinder());
        return presenterFields;
    }
}
