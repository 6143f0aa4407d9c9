/*
 * Tells Moxy which presenter field the saved-search editor dialog has and how to fill it. Moxy
 * takes the one field binder from getPresenterFields, creates the presenter through
 * providePresenter, which lets the dialog build it, and passes it to bind, which writes it into
 * the dialog's presenter field.
 */
package ru.talneren.superdom.presentation.dialog;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.SearchSavedEditorPresenter;

// Generated code. Do not modify!
public class SearchSavedEditorBottomSheetDialog$$PresentersBinder extends moxy.PresenterBinder<SearchSavedEditorBottomSheetDialog> {
  @Override
  public List<PresenterField<? super SearchSavedEditorBottomSheetDialog>> getPresenterFields() {
    List<PresenterField<? super SearchSavedEditorBottomSheetDialog>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<SearchSavedEditorBottomSheetDialog> {
    public PresenterBinder() {
      // The tag names the dialog field that bind assigns, and the class is the type the cast in
      // bind expects.
      super("presenter", null, SearchSavedEditorPresenter.class);
    }

    @Override
    public void bind(SearchSavedEditorBottomSheetDialog target, MvpPresenter presenter) {
      target.presenter = (SearchSavedEditorPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(SearchSavedEditorBottomSheetDialog delegated) {
      // The fragment's @ProvidePresenter method builds the presenter with its constructor arguments.
      return delegated.providePresenter();
    }
  }
}
