/*
 * Screen for adding a defect: the user types a comment, attaches photos from the camera or the
 * gallery, and the action button sends them through the presenter. A chooser dialog starts either
 * photo path. Each path checks its permission first, and if the permission is missing it continues
 * in onRequestPermissionsResult. onActivityResult receives the image, uploads the file through the
 * presenter and adds a LOADING tile to the photo adapter. The presenter then calls back into
 * imageLoaded, defectAdded and the show methods, which update the tiles, close the screen or
 * switch between progress, error and content.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import moxy.presenter.InjectPresenter

import ru.talneren.superdom.core.image.BitmapToFile
import ru.talneren.superdom.core.image.Glide4Engine
import ru.talneren.superdom.core.image.ImageUtils
import ru.talneren.superdom.core.image.MatisseImagesFilter
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.logException
import ru.talneren.superdom.data.http.model.response.data.DefectsItem
import ru.talneren.superdom.databinding.FragmentAddDefectAcceptanceBinding
import ru.talneren.superdom.presentation.activity.boundary.AcceptanceAddDefectView
import ru.talneren.superdom.presentation.adapter.publiczone.AcceptanceAddDefectPhotoAdapter
import ru.talneren.superdom.presentation.dialog.GrantPermissionsDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.dialog.MySimpleDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.model.AcceptanceDefectPhotoModel
import ru.talneren.superdom.presentation.model.AcceptanceDefectPhotoType
import ru.talneren.superdom.presentation.presenter.AcceptanceAddDefectPresenter

/**
 * item supplies the description and the defect id, previousTitle becomes the subtitle, and offerId
 * is the id passed to addDefect.
 */
class AcceptanceAddDefectFragment(
    private val item: DefectsItem,
    private val previousTitle: String,
    private val offerId: Int
) : BasePublicZoneFragment(), AcceptanceAddDefectView {

    private var _binding: FragmentAddDefectAcceptanceBinding? = null
    /**
     * _binding is assigned in onCreateView, so reading binding before that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until initPhotos runs in onViewCreated, and its photos list is what addDefect
     * receives.
     */
    var addPhotoAdapter: AcceptanceAddDefectPhotoAdapter? = null

    @InjectPresenter
    lateinit var presnter: AcceptanceAddDefectPresenter

    /**
     * These request codes route onRequestPermissionsResult and onActivityResult, so the two
     * permission codes must differ from each other, and so must the two activity codes.
     */
    private val REQUEST_PERMISSION_CAMERA = 11
    private val REQUEST_PERMISSION_GALLERY = 2
    private val MAKE_PHOTO_REQUEST = 12
    private val REQUEST_OPEN_GALLERY = 13
    private val SELECT_FILE_REQUEST_CODE_READ_EXTERNAL_PERMISSION = 45
    // фотка с камеры
    var currentPhotoPath: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddDefectAcceptanceBinding.inflate(inflater)

        // Must run after _binding is set, because initTopPadding and setListener both read
        // binding.
        initTopPadding()

        setListener()

        initHeader()

        return binding.root
    }

    private fun initHeader() {
        binding.header.title.text = "Добавить недочёт"
        binding.subtitle.text = previousTitle
        binding.description.text = item.description
    }

    private fun setListener() {
        // The comment and photos are read at click time, not when the screen is built. photos is
        // null if the adapter is not yet created, and a null item.id is sent as 0.
        binding.actionButton.setOnClickListener {
            val comment = binding.editText.text.toString()
            val photos = addPhotoAdapter?.photos
            presnter.addDefect(
                comment = comment,
                photos = photos,
                id = offerId,
                defectId = item.id ?: 0
            )
        }
        binding.header.goBackButton.setOnClickListener { actionListener.onCloseClicked() }
    }

    private fun initTopPadding() {
        // The top padding is the status-bar height plus ScreenUtil.toDP(20), which keeps the
        // content below the status bar.
        binding.root.setPadding(
            0,
            StatusBar.getHeight(requireContext()) + ScreenUtil.toDP(20),
            0,
            0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initPhotos()
    }

    private fun initPhotos() {
        // The list starts with a single ADD_PHOTO entry, which is the only item before any photo
        // is picked.
        val photos = arrayListOf<AcceptanceDefectPhotoModel>(
            AcceptanceDefectPhotoModel(AcceptanceDefectPhotoType.ADD_PHOTO)
        )
        addPhotoAdapter = AcceptanceAddDefectPhotoAdapter(photos)
        addPhotoAdapter?.listener = (object : AcceptanceAddDefectPhotoAdapter.AcceptanceAddDefectPhotoListener {
            override fun addPhoto() {
                showChooserDialog()
            }

            // Removal is handled by the adapter alone, keyed by originalName, and the presenter is
            // not called here.
            override fun removePhoto(originalName: String) {
                addPhotoAdapter?.removePhoto(originalName)
            }

        })

        // Tiles get no top or bottom margin and an end margin of 5, spaced along the horizontal
        // list.
        val decoration = MarginItemDecoration()
        decoration.setTopBottomMargin(0)
        decoration.setEndMargin(5)
        decoration.setOrientation(MarginItemDecoration.MarginOrientation.HORIZONTAL)

        binding.photos.apply {
            addItemDecoration(decoration)
            adapter = addPhotoAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    private fun makePhoto() {
        val activity = activity
        // If the fragment has no activity, the check fails and permission is requested. When the
        // permission is granted, onRequestPermissionsResult goes on to openCamera.
        if (activity != null && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_PERMISSION_CAMERA
            )
        }
    }

    /**
     * Creates the target file first and passes its URI as EXTRA_OUTPUT, so the photo is written
     * there and onActivityResult finds it through currentPhotoPath. If the file cannot be created,
     * only a toast is shown and no camera starts.
     */
    private fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            Toast.makeText(context, "Не удалось прикрепить фотографию", Toast.LENGTH_LONG).show()
        }
        if (photoFile != null) {
            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext?.packageName + ".Helpers.GenericFileProvider",
                photoFile
            )
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

            try {
                startActivityForResult(takePictureIntent, MAKE_PHOTO_REQUEST)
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
     * The name is JPEG_ followed by a yyyyMMdd_HHmmss timestamp and an underscore. createTempFile
     * then adds a unique part and .jpg, so two shots in the same second still get separate files.
     * Setting currentPhotoPath here is the side effect that onActivityResult depends on.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        currentPhotoPath = image.absolutePath
        return image
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Re-checks the permission with ContextCompat instead of reading grantResults. If granted,
        // it resumes the gallery or camera path; if denied, it shows GrantPermissionsDialog for
        // that type. Any other request code only reaches super.
        if (requestCode == REQUEST_PERMISSION_GALLERY) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                choosePhoto()
            } else {
                val grant = GrantPermissionsDialog(requireContext())
                grant.show(GrantPermissionsDialog.PermissionsType.GALLERY)
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openCamera()
            } else {
                val grant = GrantPermissionsDialog(requireContext())
                grant.show(GrantPermissionsDialog.PermissionsType.CAMERA)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showChooserDialog() {
        // The order of this array matches the when below: index 0 opens the gallery path and 1 the
        // camera path, so reordering one requires changing the other.
        val chooserItems = arrayOf("Выбрать изображение", "Сделать фотографию")
        val dialog = MySelectDialog(activity)
        dialog.setTitle("Прикрепить")
        dialog.setCancelable(true)
        dialog.setItems(chooserItems)
        dialog.setOnItemSelectedListener(object : MySelectDialog.OnItemSelectedListener {
            override fun onItemSelected(index: Int) {
                when (index) {
                    0 -> choosePhoto()
                    1 -> makePhoto()
                }
            }
        })
        dialog.show()
    }

    private fun choosePhoto() {
        // Without READ_EXTERNAL_STORAGE it asks for the permission and returns, and
        // onRequestPermissionsResult calls choosePhoto again once it is granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_PERMISSION_GALLERY
            )
            return
        }

        openGallery()
    }

    private fun openGallery() {
        // Opens an image-only picker limited to one selection, filtered by MatisseImagesFilter and
        // drawn with Glide4Engine. Because of maxSelectable(1), index 0 in onActivityResult is the
        // only selected entry.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .addFilter(MatisseImagesFilter())
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .forResult(REQUEST_OPEN_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera image is read from currentPhotoPath, the file createImageFile made, not from
        // data. The file is uploaded even if compression returns null; only the adapter tile needs
        // the bitmap.
        if (requestCode == MAKE_PHOTO_REQUEST) {
            if (resultCode == RESULT_OK && !currentPhotoPath.isNullOrEmpty()) {
                val compressedBitmap = ImageUtils.getInstant()
                    .getCompressedBitmap(currentPhotoPath)
                currentPhotoPath?.let { path ->
                    val file = File(path)

                    presnter.uploadPhoto(file)

                    compressedBitmap?.let {
                        // The tile starts as LOADING and is keyed by the file name, which is the
                        // originalName that imageLoaded later uses to find it.
                        addPhotoAdapter?.addPhoto(
                            AcceptanceDefectPhotoModel(
                                type = AcceptanceDefectPhotoType.LOADING,
                                bitmap = it,
                                originalName = file.name
                            )
                        )
                    }
                }
            }
        } else if (requestCode == REQUEST_OPEN_GALLERY
            && resultCode == RESULT_OK
            && data != null
        ) {
            // Only the first selected URI is used. The bitmap is loaded through ImageUtils and
            // written to a new file by BitmapToFile. That file, not the picked URI, is uploaded,
            // and its name keys the tile. A null bitmap skips both the upload and the tile.
            val uri = Matisse.obtainResult(data)[0]
            val bitmap: Bitmap? = ImageUtils.getInstant()
                .getBitmapFromUriWithDefaultLimitedSize(context, uri)

            if (bitmap != null) {
                val file = BitmapToFile(context).GET(bitmap)
                presnter.uploadPhoto(file)
                addPhotoAdapter?.addPhoto(
                    AcceptanceDefectPhotoModel(
                        type = AcceptanceDefectPhotoType.LOADING,
                        bitmap = bitmap,
                        originalName = file.name
                    )
                )
            } else {
                Toast.makeText(
                    context,
                    "Не удалось прикрепить фотографию...",
                    Toast.LENGTH_LONG
                ).show()
            }

        }

    }

    override fun backPressClicked() {
        // An open secondary fragment is closed first, and only when there is none is the listener
        // asked to close this screen.
        if (secondaryFragment != null) {
            closeSecondaryFragment();
        } else if (actionListener != null) {
            actionListener?.onCloseClicked()
        }
    }

    override fun updateData(data: Any?) {

    }

    /**
     * Finds the tile by originalName, the file name set when the tile was added, and passes the
     * adapter the new name along with it.
     */
    override fun imageLoaded(originalName: String, name: String) {
        addPhotoAdapter?.updateImageLoadedState(originalName, name)
    }

    override fun defectAdded() {
        // The screen is closed before onDataUpdateListener is told to refresh with null and true.
        actionListener.onCloseClicked()
        onDataUpdateListener.onDataUpdated(null, true)
    }

    override fun showErrorDialog(title: String?, message: String?) {
        MySimpleDialog(requireContext()).showError(title, message, "ОК")
    }

    override fun setErrorMessage(title: String?, message: String?) {

    }

    /**
     * Each of the three state methods makes exactly one of progress, error and content visible and
     * hides the other two.
     */
    override fun showProgress() {
        binding.progressLayout.progressLayout.visibility = View.VISIBLE
        binding.errorLayout.errorLayout.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    override fun showContent() {
        binding.content.visibility = View.VISIBLE
        binding.progressLayout.progressLayout.visibility = View.GONE
        binding.errorLayout.errorLayout.visibility = View.GONE
    }

    override fun showError() {
        binding.errorLayout.errorLayout.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.progressLayout.progressLayout.visibility = View.GONE
    }

}
