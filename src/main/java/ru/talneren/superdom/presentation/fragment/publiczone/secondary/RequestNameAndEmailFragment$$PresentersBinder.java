/*
 * Connects RequestNameAndEmailFragment's presenter field to Moxy. Moxy reads the one field listed
 * here, gets the presenter from the fragment's providePresenter method and then assigns it to the
 * fragment through bind.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.RequestNameAndEmailPresenter;

// Generated code. Do not modify!
public class RequestNameAndEmailFragment$$PresentersBinder extends moxy.PresenterBinder<RequestNameAndEmailFragment> {
  @Override
  public List<PresenterField<? super RequestNameAndEmailFragment>> getPresenterFields() {
    // The list has one entry because the fragment has a single @InjectPresenter field.
    List<PresenterField<? super RequestNameAndEmailFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<RequestNameAndEmailFragment> {
    public PresenterBinder() {
      super("presenter", null, RequestNameAndEmailPresenter.class);
    }

    @Override
    public void bind(RequestNameAndEmailFragment target, MvpPresenter presenter) {
      // The cast holds because the field is registered with RequestNameAndEmailPresenter.class.
      target.presenter = (RequestNameAndEmailPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(RequestNameAndEmailFragment delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
