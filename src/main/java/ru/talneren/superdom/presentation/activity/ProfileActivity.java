/*
 * Shows the user's profile screen and acts as the view side of ProfilePresenter: clicks are
 * forwarded to the presenter, and the presenter drives the screen back through the ProfileView
 * callbacks (texts, bitmaps, visibility, dialogs). An avatar change starts in a select dialog and
 * leads either to a camera capture into a temp file or to a single-image gallery pick, each behind
 * a runtime permission request. Both results arrive in onActivityResult, are turned into a File
 * and handed to presenter.sendFilesToServer. currentPhotoPath is the state shared between
 * createImageFile and the camera result, and it is kept across recreation through the saved
 * instance state. An EventBus subscription rebuilds the screen when a theme event arrives.
 */
package ru.talneren.superdom.presentation.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.ExtensionsKt;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.core.image.BitmapToFile;
import ru.talneren.superdom.core.image.Glide4Engine;
import ru.talneren.superdom.core.image.ImageUtils;
import ru.talneren.superdom.core.image.MatisseImagesFilter;
import ru.talneren.superdom.core.page.StatusBar;
import ru.talneren.superdom.core.utils.LogExceptionKt;
import ru.talneren.superdom.data.http.items.CustomImage;
import ru.talneren.superdom.domain.entity.AnalyticsEvent;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.presentation.activity.boundary.ProfileView;
import ru.talneren.superdom.presentation.dialog.GrantPermissionsDialog;
import ru.talneren.superdom.presentation.dialog.MyAlertDialog;
import ru.talneren.superdom.presentation.dialog.MyProgressDialog;
import ru.talneren.superdom.presentation.dialog.MySelectDialog;
import ru.talneren.superdom.presentation.dialog.MySimpleDialog;
import ru.talneren.superdom.presentation.presenter.ProfilePresenter;

/**
 * Implements ProfileView so the presenter can update this screen; the presenter field is injected
 * by Moxy through the generated ProfileActivity$$PresentersBinder.
 */
public class ProfileActivity extends MvpAppCompatActivity implements ProfileView {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so no view callback may run
     * before setContentView and bind.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneText)
    TextView phone;
    @BindView(R.id.emailText)
    TextView email;
    @BindView(R.id.birthDateText)
    TextView birthDateText;
    @BindView(R.id.avatarBg)
    ImageView avatarBg;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.editIcon)
    ImageView editIcon;
    @BindView(R.id.editPhotoLay)
    RelativeLayout editPhotoLay;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.goAutoPaymentLayout)
    RelativeLayout paymentLayout;
    @BindView(R.id.actionsLayout)
    RelativeLayout actionsLayout;
    @BindView(R.id.carsLayout)
    RelativeLayout carsLayout;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.errorLayout)
    RelativeLayout errorLayout;
    @BindView(R.id.personalLayout)
    RelativeLayout personalLayout;
    @BindView(R.id.emailLayout)
    RelativeLayout emailLayout;

    /**
     * Request code used when openSetupPassword starts the PIN setup screen.
     */
    private final int REQUEST_OPEN_PASSWORD_SCREEN = 10;

    // camera const
    private int MAKE_PHOTO_RESULT = 0;
    // edit profile const
    private int EDIT_PROFILE_RESULT = 1;
    /**
     * Created once in onCreate and reused by showProgressDialog and hideProgressDialog, with a new
     * message set on each show.
     */
    MyProgressDialog progressDialog;

    /**
     * Absolute path of the temp file the camera writes to. createImageFile sets it before the
     * camera starts, and onActivityResult reads it when the capture returns. That can happen after
     * the activity was recreated, so the path is saved in onSaveInstanceState and restored in
     * onCreate.
     */
    String currentPhotoPath;

    /**
     * Asks the presenter to load the profile again, the same call onCreate makes on start.
     */
    @OnClick(R.id.updateButton)
    void update(){
        presenter.loadData();
    }

    @OnClick(R.id.goAutoPaymentLayout)
    void goAutopayment() {
        ExtensionsKt.reportAnalyticsEvent(ProfileActivity.this, AnalyticsEvent.AUTO_PAYMENT_SWITCH_TO_AUTO_PAYMENT);
        startActivity(new Intent(ProfileActivity.this, AutoPaymentActivity.class));
    }

    @OnClick(R.id.carsLayout)
    void goCars() {
        ExtensionsKt.reportAnalyticsEvent(ProfileActivity.this, AnalyticsEvent.PROFILE_SWITCH_TO_MY_TRANSPORT);
        startActivity(new Intent(ProfileActivity.this, CarsActivity.class));
    }

    /**
     * The avatar and the edit-photo overlay both open the same photo action dialog through the
     * presenter.
     */
    @OnClick(R.id.avatar)
    void avatarClick(){
        presenter.showPhotoDialog();
    }

    @OnClick(R.id.editPhotoLay)
    void editPhotoLayClick(){
        presenter.showPhotoDialog();
    }

    /**
     * Filled by Moxy during super.onCreate through the generated binder, which obtains a new
     * instance from providePresenter below.
     */
    @InjectPresenter
    ProfilePresenter presenter;

    @ProvidePresenter
    ProfilePresenter providePresenter(){
        // The presenter receives this activity in its constructor.
        return new ProfilePresenter(this);
    }

    @OnClick(R.id.securityLayout)
    void goSecurity(){
        startActivity(new Intent(ProfileActivity.this, SecurityActivity.class));
    }

    @OnClick(R.id.logOutLayout)
    void goLogOut(){
        logOut();
    }

    /**
     * Order matters here. The saved photo path is restored first so a camera result after
     * recreation can find its file. The dark theme is applied before setContentView so the layout
     * inflates with it. ButterKnife.bind must run before setupToolbar, which uses the bound
     * toolbar. The EventBus registration here is paired with unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        if(MyApplication.getInstance().isNightModeEnabled()){
            setTheme(R.style.DarkThemeActivityTransparent);
        }
        setContentView(R.layout.activity_profile);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        setupToolbar();
        progressDialog = new MyProgressDialog(this);
        presenter.loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    /**
     * The settings menu is left out when the screen was opened with PUBLIC_ZONE_PROFILE set to
     * true; returning true still lets the (possibly empty) menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!getIntent().getBooleanExtra("PUBLIC_ZONE_PROFILE", false)) {
            getMenuInflater().inflate(R.menu.settings, menu);
        }
        return true;
    }

    public void goSettings(MenuItem item) {
        ExtensionsKt.reportAnalyticsEvent(ProfileActivity.this, AnalyticsEvent.PROFILE_SWITCH_TO_NOTIFICATIONS);
        startActivity(new Intent(ProfileActivity.this, SettingsActivity.class));
    }

    /**
     * The edit screen is started for a result so that onActivityResult can reload the names when
     * it returns.
     */
    public void goEditProfile(MenuItem item) {
        startActivityForResult(new Intent(ProfileActivity.this, EditProfileActivity.class), EDIT_PROFILE_RESULT);
    }

    @Override
    public void showPhotoDialog(final String[] imageActions, final String userAvatar) {
        ExtensionsKt.reportAnalyticsEvent(ProfileActivity.this, AnalyticsEvent.PROFILE_EDIT_PHOTO);
        MySelectDialog mySelectDialog = new MySelectDialog(ProfileActivity.this);
        mySelectDialog.setTitle("Фотография");
        mySelectDialog.setCancelable(true);
        mySelectDialog.setItems(imageActions);
        mySelectDialog.setOnItemSelectedListener(position -> {
            // Positions follow the order of imageActions: 0 takes a photo, 1 picks from the
            // gallery, 2 opens userAvatar full screen, and 3 removes the avatar by passing a null
            // image to setupAvatar. Any other position does nothing.
            switch (position){
                case 0:{
                    makePhoto();
                    break;
                }
                case 1:{
                    choosePhoto();
                    break;
                }
                case 2:{
                    openImg(userAvatar);
                    break;
                }
                case 3:{
                    presenter.setupAvatar("Удаление...", null);
                    break;
                }
            }
        });
        mySelectDialog.show();
    }

    /**
     * showProgress, showError and showContent each make exactly one of the three containers
     * visible and hide the other two.
     */
    @Override
    public void showProgress() {
        progressLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // The public-zone flag comes from the starting intent and is passed on so the presenter
        // can decide about the cars row.
        boolean publicProfile = getIntent().getBooleanExtra("PUBLIC_ZONE_PROFILE", false);
        progressLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
        // The auto-payment entry depends on the user flag stored in the application singleton, not
        // on data passed from the presenter.
        paymentLayout.setVisibility(MyApplication.getInstance().getUser_2().isPaymentAutomatically() ? View.VISIBLE : View.GONE);
        presenter.checkCarsLayoutVisibility(publicProfile);
    }

    @Override
    public void setAvatarBitmap(Bitmap bitmap) {
        avatar.setImageBitmap(bitmap);
    }

    @Override
    public void setAvatarBitmapBg(Bitmap bitmap) {
        avatarBg.setImageBitmap(bitmap);
    }

    @Override
    public void setNameText(String value) {
        name.setText(value);
    }

    @Override
    public void setEmailLayVisibility(int visible) {
        emailLayout.setVisibility(visible);
    }

    @Override
    public void setPersonalLayVisibility(int visible) {
        personalLayout.setVisibility(visible);
    }

    @Override
    public void setPhoneText(String value) {
        phone.setText(value);
    }

    @Override
    public void setBirthDateText(String value) {
        birthDateText.setText(value);
    }

    @Override
    public void setEmailText(String value) {
        email.setText(value);
    }

    @Override
    protected void onDestroy(){
        // Unregistering before super stops theme events from reaching an activity that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showProgressDialog(String text) {
        progressDialog.setMessage(text);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * The application context keeps the toast from holding on to this activity, so it can still
     * show after a finish.
     */
    @Override
    public void showToast(String text) {
        Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setEditIconImage(int id) {
        editIcon.setImageResource(id);
    }

    /**
     * The onboarding hint over the avatar appears at most once. The flag is stored before the hint
     * is shown, so a cancelled hint is not offered again. Tapping the target opens the same photo
     * dialog as a click on the avatar.
     */
    @Override
    public void showPhotoAlert() {
        if(!MyApplication.getInstance().wasProfileOnboardingShowed()) {
            MyApplication.getInstance().setProfileOnboardingShowed(true);
            TapTargetView.showFor(this,                 // `this` is an Activity
                    TapTarget.forView(avatar, "Фотография",
                            "Дополните свой профиль, загрузив фото")
                            // All options below are optional
                            .outerCircleColor(R.color.colorPrimary)      // Specify a color for the outer circle
                            .outerCircleAlpha(1.f)            // Specify the alpha amount for the outer circle
                            .targetCircleColor(R.color.white)   // Specify a color for the target circle
                            .titleTextSize(24)                  // Specify the size (in sp) of the title text
                            .titleTextColor(R.color.white)      // Specify the color of the title text
                            .descriptionTextSize(16)            // Specify the size (in sp) of the description text
                            .descriptionTextColor(R.color.white)  // Specify the color of the description text
                            .textColor(R.color.white)            // Specify a color for both the title and description text
                            .textTypeface(Typeface.SANS_SERIF)  // Specify a typeface for the text
                            .drawShadow(false)                   // Whether to draw a drop shadow or not
                            .cancelable(true)                  // Whether tapping outside the outer circle dismisses the view
                            .tintTarget(false)                   // Whether to tint the target view's color
                            .transparentTarget(false)           // Specify whether the target is transparent (displays the content underneath)
                            .targetRadius(60),                  // Specify the target radius (in dp)
                    new TapTargetView.Listener() {              // The listener can listen for regular clicks, long clicks or cancels
                        @Override
                        public void onTargetClick(TapTargetView view) {
                            super.onTargetClick(view);
                            presenter.showPhotoDialog();
                        }

                    });
        }
    }

    @Override
    public void choosePhoto() {
        // Request code 2 ties this permission request to the gallery branch in
        // onRequestPermissionsResult. When the permission is already granted, the picker opens at
        // once.
        if (ContextCompat.checkSelfPermission(ProfileActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    2);
        } else {
            // permission already granted
            openGallery();
        }
    }

    @Override
    public void makePhoto() {
        // Request code 1 ties this request to the camera branch in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(ProfileActivity.this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            openCamera();
        }
    }

    /**
     * Builds a capture intent that writes the full image into a temp file, exposed to the camera
     * app through a FileProvider URI. If the file cannot be created, a toast is shown and the
     * camera is not started.
     */
    private void openCamera(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // Error occurred while creating the File
            Toast.makeText(getApplicationContext(), "Не удалось прикрепить фотографию", Toast.LENGTH_LONG).show();
        }
        if (photoFile != null) {
            // The authority must match a FileProvider declared for this package; otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri photoURI = FileProvider.getUriForFile(ProfileActivity.this,
                    getApplicationContext().getPackageName() + ".Helpers.GenericFileProvider",
                    photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            try{
                // ActivityNotFoundException covers devices with no app that handles image capture;
                // the user sees a toast and the exception is logged.
                startActivityForResult(takePictureIntent, MAKE_PHOTO_RESULT);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(ProfileActivity.this, "Приложения не найдено", Toast.LENGTH_SHORT).show();
                LogExceptionKt.logException(this, e);
            }
        }
    }

    /**
     * File names follow the pattern JPEG_<yyyyMMdd_HHmmss>_<unique part>.jpg. createTempFile
     * inserts the unique part, so two shots in the same second still get separate files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external pictures directory. If it is null, because storage is unavailable,
        // createTempFile falls back to the default temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        // Side effect: this path is what onActivityResult later compresses and uploads after the
        // camera returns.
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Delivered on the main thread because setNewTheme calls recreate. Only NEW_THEME is handled:
     * its "theme" value is read as text and parsed to an int, and a non-numeric value throws
     * NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent event) {
        switch (event.getEventType()) {
            case NEW_THEME:{
                setNewTheme(Integer.parseInt(event.getValue("theme").toString()));
                break;
            }
        }
    }

    /**
     * Theme id 1 selects the light theme, and any other value, including 0, selects the dark one.
     * recreate then builds a new instance, whose onCreate applies the dark theme when night mode
     * is on in the application.
     */
    private void setNewTheme(int theme_id){
        if(theme_id == 1) {
            setTheme(R.style.LightThemeActivityTransparent);
        }else{
            setTheme(R.style.DarkThemeActivityTransparent);
        }
        recreate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        Log.d("requestPermission", requestCode + " requestCode");
        if(requestCode == 2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                choosePhoto();
            } else {
                new GrantPermissionsDialog(ProfileActivity.this).show(GrantPermissionsDialog.PermissionsType.GALLERY);
            }
        }else if(requestCode == 1){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                new GrantPermissionsDialog(ProfileActivity.this).show(GrantPermissionsDialog.PermissionsType.CAMERA);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The Matisse picker allows exactly one image, of image types that pass MatisseImagesFilter.
     * Request code 666 is matched in onActivityResult.
     */
    public void openGallery() {
        Matisse.from(ProfileActivity.this)
                .choose(MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .addFilter(new MatisseImagesFilter())
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f) // for better performance
                .imageEngine(new Glide4Engine())   // for glide-V4
                .forResult(666);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (imageReturnedIntent != null) {
            if (requestCode == 666 && resultCode == RESULT_OK) {
                // The picked URI is decoded into a size-limited bitmap, then passed with the same
                // URI to getRotatedBitmap. A null result means the image could not be read, and a
                // toast is shown instead of uploading.
                Bitmap bitmap = ImageUtils.getInstant().getRotatedBitmap(this,
                        ImageUtils.getInstant().getBitmapFromUriWithDefaultLimitedSize(this, Matisse.obtainResult(imageReturnedIntent).get(0)),
                        Matisse.obtainResult(imageReturnedIntent).get(0));
                if (bitmap != null) {
                    // The bitmap is written back to a file so the presenter always uploads a File,
                    // just as in the camera branch.
                    File file = new BitmapToFile(this).GET(bitmap);
                    presenter.sendFilesToServer(file);
                } else {
                    Toast.makeText(ProfileActivity.this, "Не удалось прикрепить фотографию...", Toast.LENGTH_LONG).show();
                }
            }
        }
        // MAKE_PHOTO_RESULT is 0, the request code openCamera uses. An empty photo path skips the
        // upload.
        if (requestCode == MAKE_PHOTO_RESULT && resultCode == RESULT_OK && !currentPhotoPath.isEmpty()) {
            Bitmap bitmap = ImageUtils.getInstant().getCompressedBitmap(currentPhotoPath);
            if (bitmap != null) {
                File file = new BitmapToFile(this).GET(bitmap);
                presenter.sendFilesToServer(file);
            } else {
                Toast.makeText(ProfileActivity.this, "Не удалось прикрепить фотографию...", Toast.LENGTH_LONG).show();
            }
        }
        // Names are reloaded whenever the edit screen returns, whatever its result code.
        if(requestCode == EDIT_PROFILE_RESULT){
            presenter.reloadNames();
        }
    }

    /**
     * Pushes the toolbar down by the status bar height so it sits below that area. The toolbar's
     * layout params are cast to RelativeLayout.LayoutParams, so its parent must be a
     * RelativeLayout or a ClassCastException follows. The back arrow is tinted white before it
     * becomes the up indicator.
     */
    public void setupToolbar(){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        params.topMargin = StatusBar.getHeight(this);
        toolbar.setLayoutParams(params);
        setSupportActionBar(toolbar);
        Drawable backArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        backArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
    }

    /**
     * Asks for confirmation first. Only the positive button calls presenter.logOut; the negative
     * button has no action attached.
     */
    public void logOut(){
        ExtensionsKt.reportAnalyticsEvent(ProfileActivity.this, AnalyticsEvent.PROFILE_EXIT);
        MyAlertDialog myAlertDialog = new MyAlertDialog(ProfileActivity.this);
        myAlertDialog.setTitle("Выход");
        myAlertDialog.setBody("Вы действительно хотите выйти из аккаунта?");
        myAlertDialog.setNegativeButton("Отмена", null);
        myAlertDialog.setPositiveButton("Выйти", () -> presenter.logOut());
        myAlertDialog.setCancelable(true);
        myAlertDialog.show();
    }

    @Override
    public void showErrorDialog(final String title, final JSONArray errorMessages) {
        try {
            new MySimpleDialog(ProfileActivity.this).showError(title, errorMessages, "OK");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorDialog(final String errorMessage){
        MyAlertDialog myAlertDialog = new MyAlertDialog(ProfileActivity.this);
        myAlertDialog.setTitle("Ошибка");
        myAlertDialog.setBody(errorMessage);
        myAlertDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openImg(String url) {
        List<CustomImage> images = getImages(url);
        new ImageViewer.Builder<>(ProfileActivity.this, images)
                .setFormatter(CustomImage::getUrl)
                .show();
    }

    public List<CustomImage> getImages(String url) {
        List<CustomImage> images = new ArrayList<>();
        images.add(new CustomImage(url));
        return images;
    }

    @Override
    public void finishForLogOut() {
        setResult(120);
        finish();
    }

    @Override
    public void finishForPubliczone(String data) {
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(110, intent);
        finish();
    }

    @Override
    public void openSetupPassword(int action) {
        startActivityForResult(new Intent(ProfileActivity.this, PincodeSetupActivity.class).
                putExtra("type", action), REQUEST_OPEN_PASSWORD_SCREEN);
    }

    @Override
    public void hideCarLayout() {
        carsLayout.setVisibility(View.GONE);
        int visibles = 0;
        for(int i = 0; i < actionsLayout.getChildCount(); i++){
            if(actionsLayout.getChildAt(i).getVisibility() == View.VISIBLE){
                visibles++;
            }
        }
        if(visibles == 2){
            actionsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCarLayout() {
        carsLayout.setVisibility(View.VISIBLE);
    }
}
