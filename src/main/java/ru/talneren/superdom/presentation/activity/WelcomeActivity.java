/*
 * Shows the welcome screen. It displays a splash, then a horizontal onboarding carousel, or it
 * routes to the public zone, login or main screen when WelcomePresenter calls the WelcomeView
 * methods. onCreate reads any deeplink from the launch intent into deeplinkData, passes the intent
 * extras to the presenter and asks it to check the public zone. The presenter answers through
 * goPubliczone, initLoginIntent, initLoginIntentPublicZone, initMainIntent, showError, hideError
 * or hideSplash. initMainIntent attaches deeplinkData to the main-screen intent, and onNewIntent
 * can refill it and open the main screen directly.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.list.SnapHelperOneByOne;
import ru.talneren.superdom.core.page.SocketUtil;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.databinding.ActivityWelcomeBinding;
import ru.talneren.superdom.domain.model.DeeplinkData;
import ru.talneren.superdom.domain.model.OpenDealPZ;
import ru.talneren.superdom.domain.model.OpenNewsFeedPZ;
import ru.talneren.superdom.presentation.activity.boundary.WelcomeView;
import ru.talneren.superdom.presentation.adapter.WelcomeAdapter;
import ru.talneren.superdom.presentation.presenter.WelcomePresenter;

public class WelcomeActivity extends MvpAppCompatActivity implements WelcomeView {

  ActivityWelcomeBinding binding;

  private User user;
  private SocketUtil socketUtil;
  private DeeplinkData deeplinkData;

  @InjectPresenter WelcomePresenter presenter;
  Animation splashOutAnimation;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // The theme has to be set before super.onCreate and inflation, or the dark style would not
    // reach the inflated views.
    if(MyApplication.getInstance().isNightModeEnabled()){
      setTheme(R.style.WelcomeScreenDark);
    }
    super.onCreate(savedInstanceState);

    binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    user = new User();
    socketUtil = new SocketUtil();

    // The deeplink is parsed before the presenter check starts, so deeplinkData is already filled
    // if that check leads to initMainIntent.
    checkDeeplink(getIntent());
    presenter.setExtras(getIntent().getExtras());
    presenter.checkPublicZone();


    initAnimation();
    initRecycler();
    setListener();}

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // When a recognised link reaches the running activity, the presenter is skipped and the main
    // screen opens with empty target strings, carrying the new deeplinkData.
    boolean hasDeeplink = checkDeeplink(intent);
    if (hasDeeplink) {
      initMainIntent("", "", "", "", "");
    }
  }

  /**
   * Returns true only for an ACTION_VIEW intent whose encoded path matches one of the configured
   * deeplink paths, and only then replaces deeplinkData. A null intent or null action returns
   * false and leaves deeplinkData as it was.
   */
  private boolean checkDeeplink(Intent intent) {
    if (intent == null || intent.getAction() == null) {
      return false;
    }
    if (intent.getAction().equals(Intent.ACTION_VIEW) && hasDeeplink(intent.getData().getEncodedPath())) {
      // The "services", "news" and "newsfeed" segments read an id from the query string; any other
      // matched path gets id 0.
      switch (intent.getData().getLastPathSegment()) {
        case "services":
          deeplinkData = onServiceDeeplink(intent);
          break;
        case "newsfeed":
        case "news":
          deeplinkData = onNewsFeedDeeplink(intent);
          break;
        default:
          deeplinkData = createDeeplinkData(intent);
          break;
      }

      return true;
    }
    return false;
  }

  /**
   * A non-numeric serviceId such as "abc", or an empty or absent serviceId, falls back to an id
   * of 0.
   */
  private DeeplinkData onServiceDeeplink(Intent intent) {
    String serviceId = intent.getData().getQueryParameter("serviceId");
    if (!TextUtils.isEmpty(serviceId)) {
      try {
        int serviceIdInt = Integer.parseInt(serviceId);
        return new DeeplinkData(intent.getData().getLastPathSegment(), serviceIdInt);
      } catch (NumberFormatException ignored) {
      }
    }
    return createDeeplinkData(intent);
  }

  /**
   * Reads targetId and entityName from the query. A targetId of "42" gives DeeplinkData(segment,
   * 42, entityName); an empty or non-numeric targetId falls back to id 0 and drops entityName.
   */
  private DeeplinkData onNewsFeedDeeplink(Intent intent) {
    String newsfeedId = intent.getData().getQueryParameter("targetId");
    String entityName = intent.getData().getQueryParameter("entityName");
    if (!TextUtils.isEmpty(newsfeedId)) {
      try {
        return new DeeplinkData(intent.getData().getLastPathSegment(), Integer.parseInt(newsfeedId),
            entityName);
      } catch (NumberFormatException ignored) {
      }
    }
    return createDeeplinkData(intent);
  }

  private DeeplinkData createDeeplinkData(Intent intent) {
    return new DeeplinkData(intent.getData().getLastPathSegment(), 0);
  }

  /**
   * Compares the whole encoded path by exact string equality against seven path resources, so
   * "/news/" would not match a resource of "/news".
   */
  private boolean hasDeeplink(String deeplink) {
    String[] deeplinks = {getString(R.string.services_deeplink),
        getString(R.string.invoices_deeplink), getString(R.string.places_deeplink),
        getString(R.string.news_deeplink), getString(R.string.newsfeed_deeplink),
        getString(R.string.info_deeplink), getString(R.string.adboard_deeplink)};
    for (int i = 0; i < deeplinks.length; i++) {
      if (deeplink.equals(deeplinks[i])) {
        return true;
      }
    }
    return false;
  }

  private void setListener() {
    binding.contentWelcome.startButton.setOnClickListener(view -> {
      startActivity(NewRegistrationActivity.Companion.newInstance(this));
    });
    // Retry runs the public zone check again and swaps the error panel for the progress view until
    // the presenter calls showError or hideError.
    binding.errorView.updateButton.setOnClickListener(view -> {
      presenter.checkPublicZone();
      binding.progressView.getRoot().setVisibility(View.VISIBLE);
      binding.errorView.getRoot().setVisibility(View.GONE);
    });
  }

  private void initAnimation() {
    splashOutAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_out);
  }

  public void initRecycler() {
    WelcomeAdapter adapter = new WelcomeAdapter(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    binding.contentWelcome.welcomeRecycler.setLayoutManager(layoutManager);
    binding.contentWelcome.welcomeRecycler.setHasFixedSize(true);
    binding.contentWelcome.welcomeRecycler.setAdapter(adapter);
    // Clears any fling listener already on the list, so the snap helper attached next can install
    // its own.
    binding.contentWelcome.welcomeRecycler.setOnFlingListener(null);

    SnapHelperOneByOne snapHelper = new SnapHelperOneByOne();
    snapHelper.attachToRecyclerView(binding.contentWelcome.welcomeRecycler);


    binding.contentWelcome.welcomeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The last visible item chooses the highlighted dot. Positions 0, 1 and 2 map to the three
        // dots, and any other position leaves the dots as they are.
        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
        switch (lastItemPosition) {
          case 0:
            setFirstDotSelected();
            break;
          case 1:
            setSecondDotSelected();
            break;
          case 2:
            setThirdDotSelected();
            break;
        }
      }
    });
  }

  /**
   * The selected dot is tinted with the primary colour, and a null filter removes the tint from
   * the other two.
   */
  private void setFirstDotSelected() {
    binding.contentWelcome.dot1Image.setColorFilter(getResources().getColor(R.color.colorPrimary));
    binding.contentWelcome.dot2Image.setColorFilter(null);
    binding.contentWelcome.dot3Image.setColorFilter(null);
  }

  private void setSecondDotSelected() {
    binding.contentWelcome.dot1Image.setColorFilter(null);
    binding.contentWelcome.dot2Image.setColorFilter(getResources().getColor(R.color.colorPrimary));
    binding.contentWelcome.dot3Image.setColorFilter(null);
  }

  private void setThirdDotSelected() {
    binding.contentWelcome.dot1Image.setColorFilter(null);
    binding.contentWelcome.dot2Image.setColorFilter(null);
    binding.contentWelcome.dot3Image.setColorFilter(getResources().getColor(R.color.colorPrimary));
  }

  @Override public void goPubliczone(String publicZoneData, String targetType,
      OpenNewsFeedPZ pzData, OpenDealPZ dealPZ) {
    // The FCM token is sent and the socket connected before the public zone opens;
    // initLoginIntentPublicZone does the same before showing login.
    user.sendShowCaseFCMToken();
    socketUtil.connect();

    Intent intent = new Intent(this, PublicZoneActivity.class).putExtra("allowGoBack", false)
        .putExtra("open_publiczone_data", pzData)
        .putExtra("open_deal_pz_from_notification", dealPZ)
        .putExtra("data", publicZoneData)
        .putExtra("public_zone_type_notification", targetType);
    // The no-animation flag together with overridePendingTransition(0, 0) makes the switch to the
    // next screen instant.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    overridePendingTransition(0, 0);
    startActivity(intent);
  }

  @Override public void showError(String error) {
    binding.progressView.getRoot().setVisibility(View.GONE);
    binding.errorContainer.setVisibility(View.VISIBLE);
    binding.errorView.getRoot().setVisibility(View.VISIBLE);
    // A null error keeps whatever text the error view already shows.
    if (error != null) {
      binding.errorView.errorText.setText(error);
    }
  }

  @Override public void hideError() {
    binding.errorContainer.setVisibility(View.GONE);
    binding.errorView.getRoot().setVisibility(View.GONE);
    binding.progressView.getRoot().setVisibility(View.GONE);
  }

  @Override public void hideSplash() {
    // Waits one second, then plays the splash-out animation. The app bar and carousel become
    // visible only when the animation ends, so they stay hidden while the splash fades.
    new Handler().postDelayed(() -> {
      splashOutAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          binding.splash.setVisibility(View.GONE);
          binding.appBarLayout.setVisibility(View.VISIBLE);
          binding.contentWelcome.getRoot().setVisibility(View.VISIBLE);
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      binding.splash.startAnimation(splashOutAnimation);
    }, 1000);
  }

  @Override
  public void initLoginIntent(String targetType, String targetId, String scopeTypeId, String payload) {
    // The same one-second delay lets the splash stay up before login opens. view_in animates the
    // login screen in, while null_anim is used for this screen.
    new Handler().postDelayed(() -> {
      startActivity(
          LoginActivity.Companion.getActivityIntent(this, targetType, targetId, scopeTypeId));
      overridePendingTransition(R.anim.view_in, R.anim.null_anim);
    }, 1000);
  }

  @Override
  public void initLoginIntentPublicZone(String publicZoneData, String targetType, boolean isPublicZone,
      OpenNewsFeedPZ pzData, OpenDealPZ dealPZ) {
    user.sendShowCaseFCMToken();
    socketUtil.connect();
    new Handler().postDelayed(() -> {
      startActivity(LoginActivity.Companion.getActivityIntent(this, publicZoneData,
          targetType, isPublicZone, pzData, dealPZ));
      overridePendingTransition(R.anim.view_in, R.anim.null_anim);
    }, 1000);
  }

  @Override
  public void initMainIntent(String targetType, String targetId, String scopeTypeId, String payload,
      String subTargetId) {
    // The extra is attached only if a recognised deeplink was parsed at launch or in onNewIntent.
    // Otherwise the main screen gets only the target values.
    Intent intent = MainActivity.Companion.getActivityIntent(this, targetType, targetId, scopeTypeId, false, subTargetId);
    if (deeplinkData != null) {
      intent.putExtra("deeplinkData", deeplinkData);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    overridePendingTransition(0, 0);
    startActivity(intent);
  }
}
