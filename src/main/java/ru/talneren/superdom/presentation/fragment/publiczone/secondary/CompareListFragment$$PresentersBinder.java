/*
 * Tells Moxy that CompareListFragment has two presenter fields and how to create and assign each.
 * PresenterBinder covers presenter with a FragmentCompareListPresenter, and OfferPresenterBinder
 * covers offerPresenter with an OfferComparePresenter. Both build their presenter with a
 * no-argument constructor rather than asking the fragment. Each bind casts the MvpPresenter it
 * gets and writes it to the matching field.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

import ru.talneren.superdom.presentation.presenter.FragmentCompareListPresenter;
import ru.talneren.superdom.presentation.presenter.OfferComparePresenter;

// Generated code. Do not modify!
public class CompareListFragment$$PresentersBinder extends moxy.PresenterBinder<CompareListFragment> {
  @Override
  public List<PresenterField<? super CompareListFragment>> getPresenterFields() {
    List<PresenterField<? super CompareListFragment>> presenters = new ArrayList<>(2);
    presenters.add(new PresenterBinder());
    presenters.add(new OfferPresenterBinder());
    return presenters;
  }

  public class PresenterBinder extends PresenterField<CompareListFragment> {
    public PresenterBinder() {
      // The tag is the same string as the fragment field that bind writes to.
      super("presenter", null, FragmentCompareListPresenter.class);
    }

    @Override
    public void bind(CompareListFragment target, MvpPresenter presenter) {
      target.presenter = (FragmentCompareListPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CompareListFragment delegated) {
      // The presenter has a no-argument constructor.
      return new FragmentCompareListPresenter();
    }
  }

  public class OfferPresenterBinder extends PresenterField<CompareListFragment> {
    public OfferPresenterBinder() {
      // A separate tag keeps the offer presenter apart from the list presenter on the same
      // fragment.
      super("offerPresenter", null, OfferComparePresenter.class);
    }

    @Override
    public void bind(CompareListFragment target, MvpPresenter presenter) {
      target.offerPresenter = (OfferComparePresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CompareListFragment delegated) {
      return new OfferComparePresenter();
    }
  }
}
