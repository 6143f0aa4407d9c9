/*
 * Connects MortgageBanksSolutionsFragment to Moxy. One PresenterField is returned. It obtains a
 * MortgageBanksSolutionsPresenter from the fragment's providePresenter, so the application id
 * reaches the presenter, and bind stores the instance in the fragment's presenter property.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.MortgageBanksSolutionsPresenter;

// Generated code. Do not modify!
public class MortgageBanksSolutionsFragment$$PresentersBinder extends moxy.PresenterBinder<MortgageBanksSolutionsFragment> {
  @Override
  public List<PresenterField<? super MortgageBanksSolutionsFragment>> getPresenterFields() {
    // The list holds exactly the one field created below.
    List<PresenterField<? super MortgageBanksSolutionsFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<MortgageBanksSolutionsFragment> {
    public PresenterBinder() {
      // The tag is "presenter" and the id is null. The class names the presenter type Moxy
      // manages.
      super("presenter", null, MortgageBanksSolutionsPresenter.class);
    }

    @Override
    public void bind(MortgageBanksSolutionsFragment target, MvpPresenter presenter) {
      // The lateinit property's public backing field makes this assignment possible from Java.
      target.presenter = (MortgageBanksSolutionsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(MortgageBanksSolutionsFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
