/*
 * Shows the company's about screen: ButterKnife binds the layout's views, and Moxy injects an
 * AboutPresenter built by provide() with this activity. onCreate asks the presenter to load data,
 * and the presenter fills the screen through AboutView callbacks. These callbacks toggle the
 * progress, content and error layouts, set texts and Glide images, configure the phone button, add
 * section views and open URLs. Image galleries open as a PhotoSliderFragment under a fixed tag,
 * and back presses close it through isClosePhotoSliderFragment, which also reports the viewed
 * position to the presenter.
 */
package ru.talneren.superdom.presentation.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.list.MyItemDecoration;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil;
import ru.talneren.superdom.data.http.items.CustomImage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.presentation.activity.boundary.AboutView;
import ru.talneren.superdom.presentation.adapter.SocialAdapter;
import ru.talneren.superdom.presentation.dialog.MySelectDialog;
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment;
import ru.talneren.superdom.presentation.model.SliderPhotoModel;
import ru.talneren.superdom.presentation.presenter.AboutPresenter;

public class AboutCompanyActivity extends MvpAppCompatActivity implements AboutView {

    @BindView(R.id.logo)
    CircleImageView logo;
    @BindView(R.id.errorLayout)
    RelativeLayout errorLayout;
    @BindView(R.id.errorText)
    TextView errorText;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.phoneButton)
    Button phoneButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.socialRecycler)
    RecyclerView socialRecycler;
    @BindView(R.id.sectionsContainer)
    LinearLayout sectionsContainer;
    private LinearLayoutManager socialRecyclerLayoutManager;
    /**
     * Holds the most recent slider created by openImgs; while it is null, onBackPressed reports
     * position 0.
     */
    private PhotoSliderFragment photoSliderFragment;

    @InjectPresenter
    AboutPresenter presenter;

    /**
     * Moxy uses this method to create the presenter, passing this activity to AboutPresenter's
     * constructor.
     */
    @ProvidePresenter
    AboutPresenter provide() {
        return new AboutPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transparent dark theme is applied before setContentView so the inflated views pick
        // it up.
        if (MyApplication.getInstance().isNightModeEnabled())
            setTheme(R.style.DarkThemeActivityTransparent);

        setContentView(R.layout.activity_about_company);
        // Binding must follow setContentView because the annotated views exist only after
        // inflation, and setupToolbar then uses the bound toolbar.
        ButterKnife.bind(this);
        setupToolbar();
        presenter.loadData();

        ExtensionsKt.reportAnalyticsEvent(this, AnalyticsEvent.PUBLIC_ZONE_PROJECTS_LIST_ABOUT_COMPANY);
    }


    public void setupToolbar() {
        // The cast requires the toolbar's parent to be a RelativeLayout; a top margin equal to the
        // status bar height keeps the toolbar below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = StatusBar.getHeight(this);
        toolbar.setLayoutParams(layoutParams);
        setSupportActionBar(toolbar);
        Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home-as-up arrow included, leads to the inherited back handler, so
        // this class's slider check in onBackPressed is skipped on this path.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Example: with the slider open on image 2, currentPosition is 2, the slider is removed,
        // the presenter gets 2 and the activity stays open. If no slider was ever opened, nothing
        // is removed, 0 is reported and the activity closes.
        int currentPosition = 0;
        if (photoSliderFragment != null)
            currentPosition = photoSliderFragment.getCurrentPosition();
        if (!isClosePhotoSliderFragment(currentPosition)) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true only if at least one fragment with the slider tag was found and removed; each
     * removal is committed asynchronously.
     */
    private Boolean isClosePhotoSliderFragment(int currentPosition) {
        Boolean result = false;
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList.size() > 0) {
            for (Fragment fragment : fragmentList) {
                if (Objects.equals(fragment.getTag(), "PHOTO_SLIDER_FRAGMENT")) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    result = true;
                }
            }
        }
        // The position goes to the presenter on every call, even when no slider was removed.
        presenter.setImageBlockPosition(currentPosition);
        return result;
    }

    @OnClick(R.id.updateButton)
    void update() {
        presenter.loadData();
    }

    @Override
    public void setDescriptionText(String description) {
        this.description.setText(description);
    }

    @Override
    public void initSocialRecycler(SocialAdapter socialAdapter) {
        // Horizontal and not reversed; setHasFixedSize tells the RecyclerView that adapter changes
        // do not change its own size.
        socialRecyclerLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        socialRecycler.setLayoutManager(socialRecyclerLayoutManager);
        socialRecycler.setHasFixedSize(true);
        // Each call adds one more decoration, on top of any added by earlier calls.
        socialRecycler.addItemDecoration(new MyItemDecoration(1, ScreenUtil.toDP(20)));
        socialRecycler.setAdapter(socialAdapter);
    }

    @Override
    public void addViewToSectionsContainer(View sectionView) {
        // Removing first moves a view that is already in this container to the end. A view owned
        // by another parent stays where it is: removeView does nothing and the parent check then
        // skips addView instead of throwing.
        sectionsContainer.removeView(sectionView);
        if (sectionView.getParent() == null) sectionsContainer.addView(sectionView);
    }

    @Override
    public void initPhoneButtonCall(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; the number goes through PhoneNumberPrefixFormatterUtil first.
        phoneButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phone)))));
    }

    @Override
    public void initPhoneButtonDialog(String[] phones) {
        // Replaces any listener set by initPhoneButtonCall; whichever init method runs last
        // decides what the button does.
        phoneButton.setOnClickListener(view -> {
            MySelectDialog mySelectDialog = new MySelectDialog(this);
            mySelectDialog.setTitle("Позвонить");
            mySelectDialog.setItems(phones);
            // The selected id indexes phones, so it must stay within the array passed to this
            // call.
            mySelectDialog.setOnItemSelectedListener(id -> startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phones[id])))));
            mySelectDialog.show();
        });
    }

    @Override
    public void setPhoneButtonVisibility(int visibility) {
        phoneButton.setVisibility(visibility);
    }

    @Override
    public void showError() {
        // Each of the three state methods leaves exactly one of the content, progress and error
        // layouts visible.
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        errorText.setText(errorMessage);
    }

    @Override
    public void showProgress() {
        contentLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
    }

    @Override
    public void initImage(String imageUrl) {
        Glide.with(this).load(imageUrl).into(image);
    }

    @Override
    public void initLogo(String imageUrl) {
        Glide.with(this).load(imageUrl).into(logo);
    }

    @Override
    public void setTitleText(String title) {
        titleText.setText(title);
    }

    @Override
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openImg(String url) {
    }

    @Override
    public void openImgs(ArrayList<String> urls, int index) {
        // Hands the slider the same close-and-report method that back presses use.
        photoSliderFragment = new PhotoSliderFragment(this::isClosePhotoSliderFragment);
        Bundle bundle = new Bundle();
        // The starting index and the URLs travel together as one serializable model under
        // "img_urls".
        bundle.putSerializable("img_urls", new SliderPhotoModel(index, urls));
        photoSliderFragment.setArguments(bundle);
        // The tag must match the one isClosePhotoSliderFragment looks for; replace puts this
        // slider in place of any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.full_screen_img_container_aac, photoSliderFragment, "PHOTO_SLIDER_FRAGMENT").commit();
    }

    private List<CustomImage> getImages(String url) {
        List<CustomImage> customImages = new ArrayList<>();

        CustomImage customImage = new CustomImage(url);
        customImages.add(customImage);

        return customImages;
    }
}
