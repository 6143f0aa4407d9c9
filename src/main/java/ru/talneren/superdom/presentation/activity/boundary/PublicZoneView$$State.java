/*
 * Records every call made on a PublicZoneView as a Moxy view command, so calls made while no view
 * is attached still reach a view later. Each interface method builds an inner command holding its
 * arguments and hands it to viewCommands.beforeApply. Under AddToEndStrategy, beforeApply appends
 * the command to the shared queue. The method then forwards the call to every attached view and
 * finally calls afterApply. Each inner command uses its method name as its tag and repeats the
 * call in apply, which MvpViewState uses to replay the queue to a newly attached view. The
 * inherited queue and views set are the only state the methods share.
 */
package ru.talneren.superdom.presentation.activity.boundary;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;

import ru.talneren.superdom.presentation.fragment.smarthome.base.BaseSmartHomeFragment;

/**
 * Callers use this object in place of a real view. Every command here uses AddToEndStrategy, so
 * these methods never replace or drop a queued entry. For example, calls A, B, C made while
 * detached reach an attaching view as A, B, C in that order.
 */
public class PublicZoneView$$State extends MvpViewState<PublicZoneView> implements PublicZoneView {
  @Override
  public void addItemToNavigation(AHBottomNavigationItem item) {
    // The item reference is kept in the command, so the same object is handed to the view now and
    // again on every later replay.
    AddItemToNavigationCommand addItemToNavigationCommand = new AddItemToNavigationCommand(item);
    // Queueing has to come before the view check. If it came after, a call made while no view is
    // attached would be lost instead of delivered when a view attaches.
    viewCommands.beforeApply(addItemToNavigationCommand);

    // With no attached view the method stops here. The command is already queued, and skipping
    // afterApply changes nothing for AddToEndStrategy, which acts only in beforeApply.
    if (hasNotView()) return;

    // The inherited views set can hold several views, and each one gets the call directly in this
    // loop.
    for(PublicZoneView view : views) {
      view.addItemToNavigation(item);
    }

    // For AddToEndStrategy the command stays in the queue after delivery, so a view that detaches
    // and re-attaches receives it again.
    viewCommands.afterApply(addItemToNavigationCommand);
  }

  @Override
  public void goLogin() {
    // GoLoginCommand has no arguments, but each call still adds its own entry. Two calls made
    // while detached replay as two goLogin calls.
    GoLoginCommand goLoginCommand = new GoLoginCommand();
    viewCommands.beforeApply(goLoginCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.goLogin();
    }

    viewCommands.afterApply(goLoginCommand);
  }

  /**
   * A back press issued while no view is attached is not performed at call time; it runs when the
   * next view attaches and the queue is replayed.
   */
  @Override
  public void superBackPress() {
    SuperBackPressCommand superBackPressCommand = new SuperBackPressCommand();
    viewCommands.beforeApply(superBackPressCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.superBackPress();
    }

    viewCommands.afterApply(superBackPressCommand);
  }

  @Override
  public void selectNavigationItem(int position) {
    // The int is copied into the command when the call is made. For example,
    // selectNavigationItem(2) replays as position 2 no matter what the caller does afterwards.
    SelectNavigationItemCommand selectNavigationItemCommand = new SelectNavigationItemCommand(position);
    viewCommands.beforeApply(selectNavigationItemCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.selectNavigationItem(position);
    }

    viewCommands.afterApply(selectNavigationItemCommand);
  }

  @Override
  public void moveToBackStack() {
    MoveToBackStackCommand moveToBackStackCommand = new MoveToBackStackCommand();
    viewCommands.beforeApply(moveToBackStackCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.moveToBackStack();
    }

    viewCommands.afterApply(moveToBackStackCommand);
  }

  /**
   * hideNavBar and showNavBar each add a separate entry. After hideNavBar then showNavBar while
   * detached, an attaching view receives hide first and show second.
   */
  @Override
  public void hideNavBar() {
    HideNavBarCommand hideNavBarCommand = new HideNavBarCommand();
    viewCommands.beforeApply(hideNavBarCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.hideNavBar();
    }

    viewCommands.afterApply(hideNavBarCommand);
  }

  @Override
  public void showNavBar() {
    ShowNavBarCommand showNavBarCommand = new ShowNavBarCommand();
    viewCommands.beforeApply(showNavBarCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.showNavBar();
    }

    viewCommands.afterApply(showNavBarCommand);
  }

  /**
   * This method and the open* methods after it take no arguments and follow the same
   * queue-then-forward steps. Every call, repeats included, becomes one more queued entry replayed
   * in call order.
   */
  @Override
  public void openChat() {
    OpenChatCommand openChatCommand = new OpenChatCommand();
    viewCommands.beforeApply(openChatCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openChat();
    }

    viewCommands.afterApply(openChatCommand);
  }

  @Override
  public void openCompany() {
    OpenCompanyCommand openCompanyCommand = new OpenCompanyCommand();
    viewCommands.beforeApply(openCompanyCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openCompany();
    }

    viewCommands.afterApply(openCompanyCommand);
  }

  @Override
  public void openFavorites() {
    OpenFavoritesCommand openFavoritesCommand = new OpenFavoritesCommand();
    viewCommands.beforeApply(openFavoritesCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openFavorites();
    }

    viewCommands.afterApply(openFavoritesCommand);
  }

  @Override
  public void openReservation() {
    OpenReservationCommand openReservationCommand = new OpenReservationCommand();
    viewCommands.beforeApply(openReservationCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openReservation();
    }

    viewCommands.afterApply(openReservationCommand);
  }

  @Override
  public void openEvents() {
    OpenEventsCommand openEventsCommand = new OpenEventsCommand();
    viewCommands.beforeApply(openEventsCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openEvents();
    }

    viewCommands.afterApply(openEventsCommand);
  }

  @Override
  public void openMain() {
    OpenMainCommand openMainCommand = new OpenMainCommand();
    viewCommands.beforeApply(openMainCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openMain();
    }

    viewCommands.afterApply(openMainCommand);
  }

  @Override
  public void addBadge(String notification, int position) {
    // Both arguments are stored in call order. For example, addBadge("3", 2) is replayed as
    // addBadge("3", 2) on each attaching view.
    AddBadgeCommand addBadgeCommand = new AddBadgeCommand(notification, position);
    viewCommands.beforeApply(addBadgeCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.addBadge(notification, position);
    }

    viewCommands.afterApply(addBadgeCommand);
  }

  @Override
  public void removeBadge(int position) {
    // Removing a badge does not take the earlier AddBadgeCommand out of the queue. For a detached
    // sequence addBadge("3", 2), removeBadge(2), replay sends both calls, add first and remove
    // second.
    RemoveBadgeCommand removeBadgeCommand = new RemoveBadgeCommand(position);
    viewCommands.beforeApply(removeBadgeCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.removeBadge(position);
    }

    viewCommands.afterApply(removeBadgeCommand);
  }

  @Override
  public void removeItems() {
    // Clearing items is queued as its own command and leaves the queue alone. Earlier
    // addItemToNavigation entries still replay, ahead of this one.
    RemoveItemsCommand removeItemsCommand = new RemoveItemsCommand();
    viewCommands.beforeApply(removeItemsCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.removeItems();
    }

    viewCommands.afterApply(removeItemsCommand);
  }

  @Override
  public void openProfile() {
    OpenProfileCommand openProfileCommand = new OpenProfileCommand();
    viewCommands.beforeApply(openProfileCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openProfile();
    }

    viewCommands.afterApply(openProfileCommand);
  }

  @Override
  public void openMortgage() {
    OpenMortgageCommand openMortgageCommand = new OpenMortgageCommand();
    viewCommands.beforeApply(openMortgageCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openMortgage();
    }

    viewCommands.afterApply(openMortgageCommand);
  }

  @Override
  public void openBookingInProfile() {
    OpenBookingInProfileCommand openBookingInProfileCommand = new OpenBookingInProfileCommand();
    viewCommands.beforeApply(openBookingInProfileCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openBookingInProfile();
    }

    viewCommands.afterApply(openBookingInProfileCommand);
  }

  @Override
  public void openFavoritesInProfile() {
    OpenFavoritesInProfileCommand openFavoritesInProfileCommand = new OpenFavoritesInProfileCommand();
    viewCommands.beforeApply(openFavoritesInProfileCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openFavoritesInProfile();
    }

    viewCommands.afterApply(openFavoritesInProfileCommand);
  }

  @Override
  public void hideSecondaryFragment() {
    HideSecondaryFragmentCommand hideSecondaryFragmentCommand = new HideSecondaryFragmentCommand();
    viewCommands.beforeApply(hideSecondaryFragmentCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.hideSecondaryFragment();
    }

    viewCommands.afterApply(hideSecondaryFragmentCommand);
  }

  @Override
  public void filterVisibility(int visibility) {
    // The value is stored and forwarded unchanged. No range check is made here, so whatever int
    // the caller passes reaches the view.
    FilterVisibilityCommand filterVisibilityCommand = new FilterVisibilityCommand(visibility);
    viewCommands.beforeApply(filterVisibilityCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.filterVisibility(visibility);
    }

    viewCommands.afterApply(filterVisibilityCommand);
  }

  @Override
  public void openCompareList() {
    OpenCompareListCommand openCompareListCommand = new OpenCompareListCommand();
    viewCommands.beforeApply(openCompareListCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openCompareList();
    }

    viewCommands.afterApply(openCompareListCommand);
  }

  @Override
  public void setFragmentWithSecondary(BaseSmartHomeFragment fragment) {
    // The command keeps a reference to the fragment for as long as it sits in the queue. Replay
    // hands that same instance to the attaching view.
    SetFragmentWithSecondaryCommand setFragmentWithSecondaryCommand = new SetFragmentWithSecondaryCommand(fragment);
    viewCommands.beforeApply(setFragmentWithSecondaryCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.setFragmentWithSecondary(fragment);
    }

    viewCommands.afterApply(setFragmentWithSecondaryCommand);
  }

  @Override
  public void requestNameAndEmail() {
    RequestNameAndEmailCommand requestNameAndEmailCommand = new RequestNameAndEmailCommand();
    viewCommands.beforeApply(requestNameAndEmailCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.requestNameAndEmail();
    }

    viewCommands.afterApply(requestNameAndEmailCommand);
  }

  @Override
  public void openMortgageApplications() {
    OpenMortgageApplicationsCommand openMortgageApplicationsCommand = new OpenMortgageApplicationsCommand();
    viewCommands.beforeApply(openMortgageApplicationsCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.openMortgageApplications();
    }

    viewCommands.afterApply(openMortgageApplicationsCommand);
  }

  @Override
  public void showAcceptanceListScreen() {
    ShowAcceptanceListScreenCommand showAcceptanceListScreenCommand = new ShowAcceptanceListScreenCommand();
    viewCommands.beforeApply(showAcceptanceListScreenCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.showAcceptanceListScreen();
    }

    viewCommands.afterApply(showAcceptanceListScreenCommand);
  }

  /**
   * showProgress, showContent and showError are not declared in PublicZoneView itself. They
   * override methods it inherits from BasePageView and are queued in the same way.
   */
  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.showProgress();
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showContent() {
    ShowContentCommand showContentCommand = new ShowContentCommand();
    viewCommands.beforeApply(showContentCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.showContent();
    }

    viewCommands.afterApply(showContentCommand);
  }

  @Override
  public void showError() {
    // An error shown while detached is queued behind any earlier showProgress or showContent
    // entries, so an attaching view receives all of them in call order.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand();
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for(PublicZoneView view : views) {
      view.showError();
    }

    viewCommands.afterApply(showErrorCommand);
  }

  /**
   * Holds the navigation item so apply can repeat the original call on a view being restored from
   * the queue.
   */
  public class AddItemToNavigationCommand extends ViewCommand<PublicZoneView> {
    public final AHBottomNavigationItem item;

    AddItemToNavigationCommand(AHBottomNavigationItem item) {
      // The tag is the method name, and the strategy class matches the interface-level
      // StateStrategyType. Moxy uses that class to decide how beforeApply and afterApply treat
      // this command.
      super("addItemToNavigation", AddToEndStrategy.class);
      this.item = item;
    }

    /**
     * Runs during replay to a newly attached view. It only repeats the stored call and leaves the
     * queue untouched.
     */
    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.addItemToNavigation(item);
    }
  }

  /**
   * Commands without arguments, like this one, have no fields, so every instance replays exactly
   * the same call.
   */
  public class GoLoginCommand extends ViewCommand<PublicZoneView> {
    GoLoginCommand() {
      super("goLogin", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.goLogin();
    }
  }

  public class SuperBackPressCommand extends ViewCommand<PublicZoneView> {
    SuperBackPressCommand() {
      super("superBackPress", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.superBackPress();
    }
  }

  public class SelectNavigationItemCommand extends ViewCommand<PublicZoneView> {
    /**
     * This field holds the int captured when selectNavigationItem was called, and apply passes it
     * back unchanged.
     */
    public final int position;

    SelectNavigationItemCommand(int position) {
      super("selectNavigationItem", AddToEndStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.selectNavigationItem(position);
    }
  }

  public class MoveToBackStackCommand extends ViewCommand<PublicZoneView> {
    MoveToBackStackCommand() {
      super("moveToBackStack", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.moveToBackStack();
    }
  }

  public class HideNavBarCommand extends ViewCommand<PublicZoneView> {
    HideNavBarCommand() {
      super("hideNavBar", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.hideNavBar();
    }
  }

  public class ShowNavBarCommand extends ViewCommand<PublicZoneView> {
    ShowNavBarCommand() {
      super("showNavBar", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.showNavBar();
    }
  }

  public class OpenChatCommand extends ViewCommand<PublicZoneView> {
    OpenChatCommand() {
      super("openChat", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openChat();
    }
  }

  public class OpenCompanyCommand extends ViewCommand<PublicZoneView> {
    OpenCompanyCommand() {
      super("openCompany", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openCompany();
    }
  }

  public class OpenFavoritesCommand extends ViewCommand<PublicZoneView> {
    OpenFavoritesCommand() {
      super("openFavorites", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openFavorites();
    }
  }

  public class OpenReservationCommand extends ViewCommand<PublicZoneView> {
    OpenReservationCommand() {
      super("openReservation", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openReservation();
    }
  }

  public class OpenEventsCommand extends ViewCommand<PublicZoneView> {
    OpenEventsCommand() {
      super("openEvents", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openEvents();
    }
  }

  public class OpenMainCommand extends ViewCommand<PublicZoneView> {
    OpenMainCommand() {
      super("openMain", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openMain();
    }
  }

  /**
   * The two public fields expose the stored arguments, and apply passes them back in the original
   * parameter order.
   */
  public class AddBadgeCommand extends ViewCommand<PublicZoneView> {
    public final String notification;
    public final int position;

    AddBadgeCommand(String notification, int position) {
      super("addBadge", AddToEndStrategy.class);
      this.notification = notification;
      this.position = position;
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.addBadge(notification, position);
    }
  }

  public class RemoveBadgeCommand extends ViewCommand<PublicZoneView> {
    /**
     * This field holds only the position. Replay therefore targets whatever item sits at that
     * position in the attaching view when apply runs.
     */
    public final int position;

    RemoveBadgeCommand(int position) {
      super("removeBadge", AddToEndStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.removeBadge(position);
    }
  }

  /**
   * This command carries no item list. Its effect on replay depends entirely on the items the view
   * holds at that moment, including those restored by earlier queued commands.
   */
  public class RemoveItemsCommand extends ViewCommand<PublicZoneView> {
    RemoveItemsCommand() {
      super("removeItems", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.removeItems();
    }
  }

  public class OpenProfileCommand extends ViewCommand<PublicZoneView> {
    OpenProfileCommand() {
      super("openProfile", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openProfile();
    }
  }

  public class OpenMortgageCommand extends ViewCommand<PublicZoneView> {
    OpenMortgageCommand() {
      super("openMortgage", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openMortgage();
    }
  }

  public class OpenBookingInProfileCommand extends ViewCommand<PublicZoneView> {
    OpenBookingInProfileCommand() {
      super("openBookingInProfile", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openBookingInProfile();
    }
  }

  public class OpenFavoritesInProfileCommand extends ViewCommand<PublicZoneView> {
    OpenFavoritesInProfileCommand() {
      super("openFavoritesInProfile", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openFavoritesInProfile();
    }
  }

  public class HideSecondaryFragmentCommand extends ViewCommand<PublicZoneView> {
    HideSecondaryFragmentCommand() {
      super("hideSecondaryFragment", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.hideSecondaryFragment();
    }
  }

  public class FilterVisibilityCommand extends ViewCommand<PublicZoneView> {
    /**
     * The visibility int is stored exactly as received, and replay passes the same number to each
     * attaching view.
     */
    public final int visibility;

    FilterVisibilityCommand(int visibility) {
      super("filterVisibility", AddToEndStrategy.class);
      this.visibility = visibility;
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.filterVisibility(visibility);
    }
  }

  public class OpenCompareListCommand extends ViewCommand<PublicZoneView> {
    OpenCompareListCommand() {
      super("openCompareList", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openCompareList();
    }
  }

  public class SetFragmentWithSecondaryCommand extends ViewCommand<PublicZoneView> {
    /**
     * The public final field holds a reference, not a copy. The replayed view gets the same
     * fragment object the caller passed.
     */
    public final BaseSmartHomeFragment fragment;

    SetFragmentWithSecondaryCommand(BaseSmartHomeFragment fragment) {
      super("setFragmentWithSecondary", AddToEndStrategy.class);
      this.fragment = fragment;
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.setFragmentWithSecondary(fragment);
    }
  }

  public class RequestNameAndEmailCommand extends ViewCommand<PublicZoneView> {
    RequestNameAndEmailCommand() {
      super("requestNameAndEmail", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.requestNameAndEmail();
    }
  }

  public class OpenMortgageApplicationsCommand extends ViewCommand<PublicZoneView> {
    OpenMortgageApplicationsCommand() {
      super("openMortgageApplications", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.openMortgageApplications();
    }
  }

  public class ShowAcceptanceListScreenCommand extends ViewCommand<PublicZoneView> {
    ShowAcceptanceListScreenCommand() {
      super("showAcceptanceListScreen", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.showAcceptanceListScreen();
    }
  }

  /**
   * This command, ShowContentCommand and ShowErrorCommand below cover the BasePageView methods.
   * They use the same tag-by-method-name rule and the same strategy as the others.
   */
  public class ShowProgressCommand extends ViewCommand<PublicZoneView> {
    ShowProgressCommand() {
      super("showProgress", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.showProgress();
    }
  }

  public class ShowContentCommand extends ViewCommand<PublicZoneView> {
    ShowContentCommand() {
      super("showContent", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.showContent();
    }
  }

  public class ShowErrorCommand extends ViewCommand<PublicZoneView> {
    ShowErrorCommand() {
      super("showError", AddToEndStrategy.class);
    }

    @Override
    public void apply(PublicZoneView mvpView) {
      mvpView.showError();
    }
  }
}
