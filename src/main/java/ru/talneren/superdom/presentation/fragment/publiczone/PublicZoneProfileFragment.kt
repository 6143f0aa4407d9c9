/*
 * Shows the public-zone profile screen as a Moxy MVP view. The injected presenter drives the
 * screen by calling the view methods here: they fill the binding, toggle visibility, or hand
 * navigation to the two constructor listeners. User clicks go to the presenter, and event bus
 * events reload the profile or navigate. The avatar flow runs from the edit dialog to a permission
 * check, then to the camera or the Matisse gallery, then to onActivityResult, where the bitmap is
 * written to a file and sent as a multipart upload through the presenter. Each request code links
 * a started activity or permission request to its branch in the result callbacks, and the binding
 * exists only between onCreateView and onDestroyView.
 */
package ru.talneren.superdom.presentation.fragment.publiczone

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.stfalcon.frescoimageviewer.ImageViewer
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import ru.talneren.superdom.core.image.BitmapToFile
import ru.talneren.superdom.core.image.Glide4Engine
import ru.talneren.superdom.core.image.ImageUtils
import ru.talneren.superdom.core.image.MatisseImagesFilter
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.utils.logException
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.db.User
import ru.talneren.superdom.data.http.items.CustomImage
import ru.talneren.superdom.data.http.model.response.data.CurrentCustomerRegistrationData
import ru.talneren.superdom.data.http.model.response.data.ProfileData
import ru.talneren.superdom.data.http.model.response.item.ButtonsItem
import ru.talneren.superdom.databinding.FragmentProfileBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation.activity.EditProfileActivity
import ru.talneren.superdom.presentation.activity.MainActivity
import ru.talneren.superdom.presentation.activity.NewCustomerRegistrationActivity
import ru.talneren.superdom.presentation.activity.NewRegistrationActivity
import ru.talneren.superdom.presentation.activity.ProfileActivity
import ru.talneren.superdom.presentation.activity.PublicZoneActivity
import ru.talneren.superdom.presentation.activity.boundary.PublicZoneProfileView
import ru.talneren.superdom.presentation.adapter.PublicZoneProfileAdapter
import ru.talneren.superdom.presentation.dialog.GrantPermissionsDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.dialog.ProfileUserNotFoundDialog
import ru.talneren.superdom.presentation.presenter.PublicZoneProfilePresenter

/**
 * Navigation that leaves this screen goes through the click listener; a successful bootstrap
 * update is reported through the token listener.
 */
class PublicZoneProfileFragment(
    private val publicZoneProfileFragmentClickListener: PublicZoneProfileFragmentClickListener,
    private val publicZoneProfileFragmentTokenListener: PublicZonePrfileFragmentTokenListener
) :
    MvpAppCompatFragment(),
    PublicZoneProfileView {

    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read while the view does not exist, so every view callback below must run only
     * while the view is alive.
     */
    private val binding get() = _binding!!

    /**
     * Permission request codes, matched in onRequestPermissionsResult.
     */
    private val REQUEST_PERMISSION_CAMERA = 11
    private val REQUEST_PERMISSION_GALLERY = 2

    /**
     * Camera and gallery request codes, matched in onActivityResult.
     */
    private val MAKE_PHOTO_REQUEST = 12
    private val REQUEST_OPEN_GALLERY = 13

    /**
     * Activity request codes; together with PROFILE_AUTH (15) and the codes above, every code is
     * distinct, so each result reaches exactly one branch.
     */
    private val REQUEST_OPEN_SETTING_PROFILE = 14
    private val REQUEST_OPEN_CUSTOMER_REGISTRATION = 16;
    private val REGISTRATION_REQUEST = 17
    private val EDIT_PROFILE_REQUEST = 18
    /**
     * Result code that makes the settings and customer-registration branches call bootstrap; the
     * registration and edit-profile branch checks the same value written as the literal 110.
     */
    private val QUIT_RESULT_OK: Int = 110;

    /**
     * Absolute path of the last temp file made for the camera; the MAKE_PHOTO_REQUEST branch reads
     * the captured image from it.
     */
    var currentPhotoPath: String? = null;
    /**
     * Holds the token checked before avatar editing and the settings button, and the avatar URL
     * that the photo viewer shows.
     */
    private val user = User()

    /**
     * Assigned by the generated presenters binder, which creates a new PublicZoneProfilePresenter
     * for this field.
     */
    @InjectPresenter
    lateinit var publicZoneProfilePresenter: PublicZoneProfilePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // the view may be recreated while the fragment instance stays subscribed
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Both calls touch the binding, so they must run after it is assigned above.
        setListener()
        initToolbar()
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Pairs with the isRegistered guard in onCreateView, so one registration lasts for the
        // fragment's whole life across view recreations.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setListener() {
        binding.editPhotoLay.setOnClickListener {
            publicZoneProfilePresenter.showEditAvatarDialog()
        }

        // Tapping the avatar opens the editor only when the token is non-empty, while the edit
        // icon opens it with no check; setEditAvatarIcon controls whether that icon is shown.
        binding.avatarContainer.setOnClickListener {
            if (!user.token.isNullOrEmpty()) {
                publicZoneProfilePresenter.showEditAvatarDialog()
            }
        }

        binding.settingBtn.setOnClickListener {
            reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROFILE_SETTINGS)
            // The result comes back under REQUEST_OPEN_SETTING_PROFILE, and QUIT_RESULT_OK there
            // re-runs bootstrap.
            startActivityForResult(
                Intent(context, ProfileActivity::class.java)
                    .putExtra("PUBLIC_ZONE_PROFILE", true),
                REQUEST_OPEN_SETTING_PROFILE
            )
        }

        binding.editProfileBtn.setOnClickListener {
            // Any result under EDIT_PROFILE_REQUEST reloads the profile.
            startActivityForResult(
                Intent(context, EditProfileActivity::class.java),
                EDIT_PROFILE_REQUEST
            )
        }
    }

    /**
     * Moves the header below the status bar by setting its top margin to the status bar height;
     * the cast requires the header to sit in a RelativeLayout.
     */
    private fun initToolbar() {
        (binding.headLayout.layoutParams as RelativeLayout.LayoutParams).topMargin =
            StatusBar.getHeight(context)
        // Only ever shows the button here; hiding it goes through settingBtnVisibility.
        if (user.token != null)
            binding.settingBtn.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Re-runs initToolbar, then hides the description when it is null or empty. The button list is
     * replaced only when items are non-empty, so an empty list leaves the previous adapter in
     * place.
     */
    override fun fillProfile(profileData: ProfileData) {
        initToolbar()
        binding.tvDescription.visibility =
            if (profileData.user?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvDescription.text = profileData.user?.description
        if (!profileData.items.isNullOrEmpty()) {
            val adapter = PublicZoneProfileAdapter(profileData.items!!).apply {
                setOnProfileButtonClickListener(object :
                    PublicZoneProfileAdapter.ProfileButtonOnClickListener {
                    override fun onClick(buttonType: String) {
                        // Passes the clicked button's type string to the presenter unchanged.
                        publicZoneProfilePresenter.clickProfileButton(buttonType)
                    }
                })
            }
            binding.rvProfileButton.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(activity)
            }
        }
    }

    override fun showMortgageApplications() {
        publicZoneProfileFragmentClickListener.openMortgageApplications()
    }

    override fun showAcceptanceListScreen() {
        publicZoneProfileFragmentClickListener.openAcceptanceListScreen()
    }

    /**
     * The registrations are passed on to the registration screen, and its result returns under
     * REGISTRATION_REQUEST.
     */
    override fun goOrderRequest(registrations: List<CurrentCustomerRegistrationData>) {
        reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROFILE_CREATE_APPLICATION)
        startActivityForResult(
            NewCustomerRegistrationActivity.newInstance(
                requireContext(),
                NewCustomerRegistrationActivity.CustomerSignUpTypeEnum.ON_PUBLIC_ZONE,
                registrations
            ),
            REGISTRATION_REQUEST
        )
    }

    override fun goDetail(moreDetailText: String?) {
        reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROFILE_MORE)
        // The analytics event is always reported, but the dialog appears only when there is text
        // to show.
        if (moreDetailText != null)
            ProfileUserNotFoundDialog(requireContext()).show(moreDetailText)
    }

    override fun openBooking() {
        reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROFILE_MY_PLACES)
        publicZoneProfileFragmentClickListener.onOpenBooking()
    }

    /**
     * Delivered on the main thread whatever thread posted it. Favorite, reservation and
     * compare-list changes reload the profile, three OPEN_* types navigate, and all other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.eventType) {
            BusEventType.UPDATE_FAVORITE -> publicZoneProfilePresenter.reloadProfile()
            BusEventType.UPDATE_RESERVATIONS -> publicZoneProfilePresenter.reloadProfile()
            BusEventType.OPEN_MY_PLACES_PUBLIC_ZONE -> openBooking()
            BusEventType.OPEN_COMPARE_PUBLIC_ZONE -> openCompare()
            BusEventType.OPEN_FAVORITES_PUBLIC_ZONE -> openFavorites()
            BusEventType.UPDATE_COMPARE_LIST -> publicZoneProfilePresenter.reloadProfile()
            else -> {}
        }
    }

    override fun openFavorites() {
        reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROFILE_FAVORITES)
        publicZoneProfileFragmentClickListener.onOpenFavorites()
    }

    override fun fillShortName(shortName: String?) {
        if (!shortName.isNullOrEmpty()) {
            binding.tvShortName.visibility = View.VISIBLE
            binding.tvShortName.text = shortName
        } else
            binding.tvShortName.visibility = View.GONE
    }

    /**
     * The number is shown formatted by PhoneNumberUtils; a null or empty number hides the field.
     */
    override fun fillPhoneNumber(phoneNumber: String?) {
        if (!phoneNumber.isNullOrEmpty()) {
            binding.tvPhone.visibility = View.VISIBLE
            binding.tvPhone.text = PhoneNumberUtils.formatNumber(phoneNumber)
        } else
            binding.tvPhone.visibility = View.GONE
    }

    /**
     * The button is set up only when name is non-null; otherwise it is left as it was. On click,
     * the name and the moreDetailText captured here are passed to the presenter.
     */
    override fun fillAuthButton(
        authButton: ButtonsItem,
        moreDetailText: String?
    ) {
        if (authButton.name != null) {
            binding.authButton.text = authButton.title
            binding.authButton.setOnClickListener {
                publicZoneProfilePresenter.authButtonClick(
                    authButton.name,
                    moreDetailText
                )
                reportAnalyticsEvent(context, AnalyticsEvent.LOGIN_BUTTON_PRESSED)
            }
            binding.authButton.visibility = View.VISIBLE
        }
    }

    override fun setEditAvatarIcon(source: Int, isVisible: Boolean) {
        binding.editPhotoLay.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.editIcon.setImageResource(source)
    }

    /**
     * Stores the URL so the viewer option in the avatar dialog shows the same image; loading is
     * skipped while no activity is attached.
     */
    override fun setAvatar(imageUrl: String) {
        user.avatar = imageUrl
        activity?.let {
            Glide.with(it)
                .load(imageUrl)
                .into(binding.image as ImageView)
        }
    }

    /**
     * Dialog positions are fixed: 0 camera, 1 gallery, 2 viewer, 3 delete. The presenter's action
     * array must use this order; any item past index 3 does nothing.
     */
    override fun showAvatarEditor(photoEditDialogActions: Array<String>) {
        val dialog = MySelectDialog(context)
        dialog.setTitle("Фотография")
        dialog.setCancelable(true)
        dialog.setItems(photoEditDialogActions)
        dialog.setOnItemSelectedListener(object : MySelectDialog.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                when (position) {
                    0 -> makePhoto()
                    1 -> choosePhoto()
                    2 -> openImg(userAvatar = user.avatar)
                    3 -> publicZoneProfilePresenter.deleteCustomerAvatar()
                }
            }
        })
        dialog.show()
    }

    override fun settingBtnVisibility(isVisible: Boolean) {
        binding.settingBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun editProfileBtnVisibility(isVisible: Boolean) {
        binding.editProfileBtn.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Runs in order: notify the listener, reload the profile, then post AUTH_CHANGED_WITH_PROFILE
     * to other subscribers. This fragment's own onEvent ignores that type.
     */
    override fun updateBootstrapDataSuccess() {
        publicZoneProfileFragmentTokenListener.onUnauthorizedTokenUpdate()
        publicZoneProfilePresenter.reloadProfile()
        EventBus.getDefault().post(BusEvent(BusEventType.AUTH_CHANGED_WITH_PROFILE))
    }

    override fun showContent() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideContent() {
        binding.contentLayout.visibility = View.GONE
    }

    override fun showProgressLayout() {
        binding.progressLayout.visibility = View.VISIBLE
    }

    override fun hideProgressLayout() {
        binding.progressLayout.visibility = View.GONE
    }

    /**
     * Opens the viewer on a single image, the stored avatar URL, with the formatter supplying each
     * image's URL.
     */
    private fun openImg(userAvatar: String?) {
        val images: MutableList<CustomImage> = getImages(userAvatar)
        ImageViewer.Builder(context, images)
            .setFormatter(object : ImageViewer.Formatter<CustomImage> {
                override fun format(customImage: CustomImage): String? {
                    return customImage.url
                }
            }).show()
    }

    /**
     * Always returns a one-element list, even when url is null.
     */
    private fun getImages(url: String?): MutableList<CustomImage> {
        val images = ArrayList<CustomImage>()
        images.add(CustomImage(url))
        return images
    }

    /**
     * Without the storage permission this asks for it instead; onRequestPermissionsResult then
     * calls choosePhoto again, which re-checks before opening the gallery.
     */
    private fun choosePhoto() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            REQUEST_PERMISSION_GALLERY
        ) else {
            openGallery()
        }
    }

    /**
     * Picks one counted image that passes MatisseImagesFilter, and the result comes back under
     * REQUEST_OPEN_GALLERY.
     */
    private fun openGallery() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .addFilter(MatisseImagesFilter())
            .maxSelectable(1)
            .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine()) // for glide-V4
            .forResult(REQUEST_OPEN_GALLERY)
    }

    /**
     * Permission is also requested when activity is null, because the check only passes with an
     * attached activity.
     */
    private fun makePhoto() {
        val fragmentActivity = activity
        if (fragmentActivity != null && ContextCompat.checkSelfPermission(
                fragmentActivity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) openCamera() else requestPermissions(
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_PERMISSION_CAMERA
        )
    }

    /**
     * Reads the current permission state rather than grantResults. When granted it resumes the
     * flow: choosePhoto re-checks, while the camera opens directly. When refused it shows
     * GrantPermissionsDialog for that permission type.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_PERMISSION_GALLERY) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) choosePhoto() else GrantPermissionsDialog(requireContext()).show(
                GrantPermissionsDialog.PermissionsType.GALLERY
            )
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) openCamera() else GrantPermissionsDialog(requireContext()).show(
                GrantPermissionsDialog.PermissionsType.CAMERA
            )
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The output file is created first so the camera app writes into it through EXTRA_OUTPUT; if
     * creation throws, a toast is shown and no intent is started.
     */
    private fun openCamera() {
        val makePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ignored: IOException) {
            Toast.makeText(
                context,
                "Не удалось прикрепить фотографию",
                Toast.LENGTH_LONG
            )
                .show()
        }
        if (photoFile != null) {
            // The authority is the package name plus ".Helpers.GenericFileProvider" and must match
            // a FileProvider authority in the manifest, or getUriForFile throws
            // IllegalArgumentException.
            val photoURI: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext()?.applicationContext?.packageName.toString() + ".Helpers" +
                        ".GenericFileProvider",
                photoFile
            )
            makePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            try {
                // If no app handles image capture, the exception is caught, shown as a toast and
                // logged.
                startActivityForResult(makePhotoIntent, MAKE_PHOTO_REQUEST)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "Приложения не найдено",
                    Toast.LENGTH_SHORT
                ).show()
                logException(this, e)
            }
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus "_"; createTempFile then adds
     * unique digits and ".jpg" in the app's external Pictures directory. The path is saved in
     * currentPhotoPath before the file is returned.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName  /* префикс */,
            ".jpg"  /* суффикс */,
            storageDir!! /* директория */
        )
        currentPhotoPath =
            image.absolutePath
        return image
    }

    /**
     * Clears needStartPubliczone, then starts MainActivity with empty string arguments and a flag
     * extra asking the welcome activity to show progress.
     */
    override fun goPersonalArea() {
        reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLICZONE_PROFILE_SWITCH_TO_PERSONAL_ACCOUNT)
        user.needStartPubliczone = false
        val authIntent = MainActivity.getActivityIntent(context, "", "", "", false)
        authIntent.putExtra("show_progress_in_welcome_activity", true);
        activity?.overridePendingTransition(0, 0)
        startActivity(authIntent)
    }

    override fun hideActionButton() {
        binding.authButton.visibility = View.GONE
    }

    override fun fillMoreText(text: String?) {}

    override fun openCompare() {
        publicZoneProfileFragmentClickListener.openCompare()
    }

    /**
     * Runs only while attached. Its result returns under PROFILE_AUTH, which posts
     * AUTH_CHANGED_WITH_PROFILE and reloads the profile whatever the result code.
     */
    override fun goLogin() {
        activity?.let {
            reportAnalyticsEvent(requireContext(), AnalyticsEvent.PUBLIC_ZONE_PROFILE_LOGIN)
            startActivityForResult(NewRegistrationActivity.newInstance(it, true, true), PROFILE_AUTH)
        }
    }

    /**
     * Dispatches on the request code after calling super; unknown codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OPEN_CUSTOMER_REGISTRATION) {
            if (resultCode == QUIT_RESULT_OK) {
                publicZoneProfilePresenter.bootstrap()
            }
        } else if (requestCode == REQUEST_OPEN_SETTING_PROFILE) {
            if (resultCode == QUIT_RESULT_OK) {
                publicZoneProfilePresenter.bootstrap()
            }
        } else if (requestCode == PROFILE_AUTH) {
            EventBus.getDefault().post(BusEvent(BusEventType.AUTH_CHANGED_WITH_PROFILE))
            publicZoneProfilePresenter.reloadProfile()
        } else if (requestCode == MAKE_PHOTO_REQUEST) {
            // For the camera, loads a compressed bitmap from currentPhotoPath, writes it to a file
            // with BitmapToFile and uploads it. A cancelled capture, a missing path or a null
            // bitmap leaves things silently unchanged.
            if (resultCode == Activity.RESULT_OK) {
                if (!currentPhotoPath.isNullOrEmpty()) {
                    val bitmap =
                        ImageUtils.getInstant().getCompressedBitmap(currentPhotoPath)
                    if (bitmap != null) {
                        val fileName =
                            BitmapToFile(requireContext()).GET(bitmap)
                        uploadAvatar(fileName)
                    }
                }
            }
        } else if (requestCode == REQUEST_OPEN_GALLERY) {
            // For the gallery, takes the first selected Uri (maxSelectable is 1), loads it
            // size-limited, rotates it according to that Uri, and uploads it; a null bitmap shows
            // a toast instead.
            if (resultCode == Activity.RESULT_OK && data != null) {
                var bmp: Bitmap? = ImageUtils.getInstant()
                    .getBitmapFromUriWithDefaultLimitedSize(
                        context,
                        Matisse.obtainResult(data)[0]
                    )
                bmp = ImageUtils.getInstant().getRotatedBitmap(
                    context, bmp,
                    Matisse.obtainResult(data)[0]
                )
                if (bmp != null) {
                    var fileName =
                        BitmapToFile(
                            context
                        ).GET(bmp)
                    uploadAvatar(fileName)
                } else
                    Toast.makeText(
                        context,
                        "Не удалось прикрепить фотографию...",
                        Toast.LENGTH_LONG
                    ).show()
            }
        } else if (requestCode == REGISTRATION_REQUEST || requestCode == EDIT_PROFILE_REQUEST) {
            // On result 110 with data, a PublicZoneActivity host parses the "data" extra and
            // switches to its main tab; the profile reloads for any result.
            if (resultCode == 110 && data != null) {
                (activity as? PublicZoneActivity)?.getAndParseData(data.getStringExtra("data"))
                (activity as? PublicZoneActivity)?.selectMainTab()
            }
            publicZoneProfilePresenter.reloadProfile()
        }
    }

    /**
     * Wraps the file in a multipart part with the form name "." and a URL-encoded file name; for
     * example "my photo.jpg" becomes "my+photo.jpg". Upload goes through the presenter only when
     * the part was built.
     */
    private fun uploadAvatar(file: File) {
        val requestFile = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        // The file name is sent URL-encoded as UTF-8
        var body: MultipartBody.Part? = null
        try {
            body = MultipartBody.Part.createFormData(
                ".",
                URLEncoder.encode(file.name, "utf-8"),
                requestFile
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        body?.let {
            publicZoneProfilePresenter.uploadAvatarImage(
                API.getUploadsUrl(), it
            )
        }
    }

    /**
     * Implemented by the host to open screens that leave the profile.
     */
    interface PublicZoneProfileFragmentClickListener {
        fun onOpenFavorites()
        fun onOpenBooking()
        fun openCompare()
        fun openAcceptanceListScreen()
        fun openMortgageApplications()
    }

    /**
     * Called from updateBootstrapDataSuccess before the profile reloads.
     */
    interface PublicZonePrfileFragmentTokenListener {
        fun onUnauthorizedTokenUpdate()
    }

    companion object {
        /**
         * Public, unlike the other request codes, and checked in the PROFILE_AUTH branch of
         * onActivityResult.
         */
        const val PROFILE_AUTH = 15
    }
}
