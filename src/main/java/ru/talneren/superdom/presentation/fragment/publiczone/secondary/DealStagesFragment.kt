/*
 * Shows one deal stage: header, an HTML description, invoices, documents, links, stage info and a
 * dynamic form, through the DealStagesView methods that DealStagesPresenter, built with dealId,
 * drives. Form callbacks store the target form position in a field, then go through a permission
 * check before starting the camera, the gallery picker or the document picker. onActivityResult
 * reads that stored position back to attach the returned photo or file to the form.
 * currentPhotosCount is shared by the add paths and the remove listener, and it caps how many
 * images the gallery picker allows. The binding is valid from onCreateView until onDestroy.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.secondary

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.util.IOUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.talneren.superdom.R
import ru.talneren.superdom.core.image.BitmapToFile
import ru.talneren.superdom.core.image.Glide4Engine
import ru.talneren.superdom.core.image.ImageUtils
import ru.talneren.superdom.core.image.MatisseImagesFilter
import ru.talneren.superdom.core.list.MarginItemDecoration
import ru.talneren.superdom.core.page.DynamicFormAdapter
import ru.talneren.superdom.core.page.MyWebViewClient
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.core.utils.logException
import ru.talneren.superdom.core.utils.extensions.removeItemDecorations
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.items.AddFileItem
import ru.talneren.superdom.data.http.items.AddPhotoItem
import ru.talneren.superdom.data.http.model.response.item.DealStagesDocumentItem
import ru.talneren.superdom.data.http.model.response.item.DealStagesLinkItem
import ru.talneren.superdom.data.http.model.response.item.PZBInvoicesItem
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem
import ru.talneren.superdom.databinding.FragmentDealStagesBinding
import ru.talneren.superdom.presentation.activity.boundary.DealStagesView
import ru.talneren.superdom.presentation.adapter.DealStagesDocumentsAdapter
import ru.talneren.superdom.presentation.adapter.DealStagesLinkAdapter
import ru.talneren.superdom.presentation.adapter.PZBillsSectionAdapter
import ru.talneren.superdom.presentation.dialog.GrantPermissionsDialog
import ru.talneren.superdom.presentation.dialog.MyAlertDialog
import ru.talneren.superdom.presentation.dialog.MyProgressDialog
import ru.talneren.superdom.presentation.dialog.MySimpleDialog
import ru.talneren.superdom.presentation.fragment.publiczone.base.BasePublicZoneFragment
import ru.talneren.superdom.presentation.presenter.DealStagesPresenter

/**
 * dealId comes in through the constructor and is passed on to the presenter when providePresenter
 * builds it.
 */
class DealStagesFragment(val dealId: String) : BasePublicZoneFragment(),
	DealStagesView {

	@InjectPresenter
	lateinit var presenter: DealStagesPresenter

	/**
	 * Set in onCreateView and cleared in onDestroy; binding throws outside that window, while the
	 * document loading methods read _binding directly and simply do nothing when it is null.
	 */
	var _binding: FragmentDealStagesBinding? = null
	val binding get() = _binding!!

	@ProvidePresenter
	fun providePresenter(): DealStagesPresenter {
		// The presenter is created for this fragment's dealId, so each deal gets its own
		// presenter.
		return DealStagesPresenter(dealId)
	}

	/**
	 * Assigned only in fillForm; until then every result handler's ?. call drops the photo or
	 * file.
	 */
	private var dealStageForm: DynamicFormAdapter? = null

	/**
	 * Each position holds the form item index last passed by a form callback and is read back when
	 * the matching activity result arrives. A later callback of the same kind overwrites it.
	 */
	private var makePhotoPosition = 0
	private var choosePhotoPosition = 0
	private var chooseFilePosition = 0
	/**
	 * Rises by one per photo attached from the camera or gallery and falls by one on each form
	 * removal. With 7 photos attached, the gallery allows 10 - 7 = 3 more.
	 */
	private var currentPhotosCount = 0
	private var progressDialog: MyProgressDialog? = null
	/**
	 * Written by createImageFile just before the camera starts and read in the camera result
	 * branch.
	 */
	var currentPhotoPath: String? = null

	/**
	 * Permission codes are handled in onRequestPermissionsResult and activity codes in
	 * onActivityResult. Only 11 and 2 have a follow-up there, so after a grant under 45 the file
	 * picker opens only when the form asks again.
	 */
	private val REQUEST_PERMISSION_CAMERA = 11
	private val REQUEST_PERMISSION_GALLERY = 2
	private val MAKE_PHOTO_REQUEST = 12
	private val REQUEST_OPEN_GALLERY = 13
	private val REQUEST_CODE_PICK_FILE = 777
	private val SELECT_FILE_REQUEST_CODE_READ_EXTERNAL_PERMISSION = 45

	private val maxPhotoSelectable = 10

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflated without the container; the view is attached by the fragment framework when it
		// is returned.
		_binding = FragmentDealStagesBinding.inflate(layoutInflater)

		// These calls need the binding, so they must run after inflation.
		initTitleLayMargin()
		initView()
		setListener()

		return binding.root
	}

	private fun setListener() {
		binding.goBackButton.setOnClickListener {
			actionListener?.onCloseClicked()
		}
	}

	/**
	 * Each part is shown only when non-null; a null leaves that view as the layout defined it.
	 */
	override fun fillHeader(title: String?, subtitleString: String?) {
		title?.let {
			binding.title.visibility = View.VISIBLE
			binding.title.text = it
		}
		subtitleString?.let {
			binding.subtitle.visibility = View.VISIBLE
			binding.subtitle.text = it
		}
	}

	private fun initTitleLayMargin() {
		// The cast requires headLayout to sit in a RelativeLayout. The top margin equals the
		// status bar height, so the header starts below it.
		val layoutParams = binding.headLayout.layoutParams as RelativeLayout.LayoutParams
		layoutParams.topMargin = StatusBar.getHeight(requireContext())
		binding.headLayout.layoutParams = layoutParams
	}

	private fun initView() {
		progressDialog = MyProgressDialog(requireContext())
	}

	/**
	 * Each call builds a new adapter and replaces any earlier one. The items, container and button
	 * flag are set before init(). On send, the current orderFormData, possibly null, goes to the
	 * presenter, and each entry is then logged.
	 */
	override fun fillForm(form: java.util.ArrayList<ServiceFormItem>, formIsAvailable: Boolean) {
		dealStageForm = DynamicFormAdapter(requireContext()).also {
			it.formItems = form
			it.setContainerLayout(binding.bookingForm)
			it.setAddSendButton(formIsAvailable)
			it.init()
			it.setOnButtonClickListener {
				presenter.sendStageData(dealStageForm?.orderFormData)
				dealStageForm?.orderFormData?.let {
					for (e in it) {
						Log.d("dealForm", "id: ${e.id} value: ${e.value}")
					}
				}
			}
			// The camera and gallery callbacks receive the form position that the result will
			// later be attached to.
			it.setOnCameraSelectedListener {
				makePhotoPosition = it
				makePhoto()
			}

			it.setOnGallerySelected {
				choosePhotoPosition = it
				choosePhoto()
			}
			// Decrements with no lower bound; the count returns to zero only through matching
			// removals.
			it.setOnRemovePhotoListener {
				currentPhotosCount--
			}

			it.setAddFileActionListener(object: DynamicFormAdapter.AddFileActionListener {
				override fun addFile(position: Int) {
					chooseFilePosition = position
					chooseFile()
				}

				override fun removeFile() {
				}
			})
		}
	}

	override fun fillDescription(description: String?) {
		description?.let {
			binding.description.run {
				visibility = View.VISIBLE
				webViewClient = MyWebViewClient()
				// The API base URL serves as the base, so relative links and resources in the HTML
				// resolve against it.
				loadDataWithBaseURL(API.getBaseUrl(), it, "text/html; charset=UTF-8", "UTF-8", "")
			}
		}
	}

	override fun fillInvoices(invoices: java.util.ArrayList<PZBInvoicesItem>) {
		binding.invoicesContainer.visibility = View.VISIBLE
		// removeItemDecorations runs before the margin decoration is added, so repeated fill calls
		// do not stack margins. The same pattern is used for documents and links.
		PZBillsSectionAdapter(invoices).run {
			binding.rvBillsSegments.apply {
				this@apply.removeItemDecorations()
				this@apply.addItemDecoration(MarginItemDecoration())
				adapter = this@run
				layoutManager = LinearLayoutManager(requireContext())
			}
		}
	}

	override fun fillDocuments(documents: ArrayList<DealStagesDocumentItem>) {
		binding.documentsContainer.visibility = View.VISIBLE
		// The documents adapter gets a DocumentActionListener built with this fragment.
		DealStagesDocumentsAdapter(documents).also {
			it.setActionListener(DocumentActionListener(this))
		}.run {

			binding.rvDocuments.apply {
				removeItemDecorations()
				this.addItemDecoration(MarginItemDecoration())
				adapter = this@run
				layoutManager = LinearLayoutManager(requireContext())
			}
		}
	}

	override fun fillLinks(links: ArrayList<DealStagesLinkItem>) {
		binding.linksContainer.visibility = View.VISIBLE
		DealStagesLinkAdapter(links).run {
			binding.rvLinks.apply {
				removeItemDecorations()
				this.addItemDecoration(MarginItemDecoration())
				adapter = this@run
				layoutManager = LinearLayoutManager(requireContext())
			}
		}
	}

	override fun showErrorDialog(title: String, message: String) {
		MySimpleDialog(requireContext()).showError(
			title,
			message,
			"ОК"
		)
	}

	/**
	 * The dialog is non-cancelable, so it stays until closeProgressDialog or showContent dismisses
	 * it.
	 */
	override fun showProgressDialog() {
		progressDialog?.run {
			setMessage("Загрузка")
			setCancelable(false)
			show()
		}
	}

	override fun showScreenStatusFormSend(message: String) {
		MyAlertDialog(requireContext()).run {
			setBody(message)
			setPositiveButton(requireContext().resources.getString(R.string.dialog_ok_button), PositiveButtonListener(this, this@DealStagesFragment, message))
			show()
		}
	}

	override fun closeScreen() {
		actionListener?.onCloseClicked()
	}

	override fun closeProgressDialog() {
		progressDialog?.dismiss()
	}

	override fun setStagesInfo(stagesInfo: String) {
		binding.stagesInfo.run {
			visibility = View.VISIBLE
			text = stagesInfo
		}
	}

	/**
	 * The picker opens only when isPermissionExternal returns true. Otherwise a permission request
	 * has been issued and nothing more happens here. Any MIME type can be chosen.
	 */
	private fun chooseFile() {
		if (isPermissionExternal(SELECT_FILE_REQUEST_CODE_READ_EXTERNAL_PERMISSION)) {
			try {
				val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
				intent.addCategory(Intent.CATEGORY_OPENABLE)
				intent.type = "*/*"
				startActivityForResult(intent, REQUEST_CODE_PICK_FILE)
			} catch (e: ActivityNotFoundException) {
				Toast.makeText(
					activity?.applicationContext,
					"Не найдено приложение для выбора документа",
					Toast.LENGTH_LONG
				).show()
			}
		}
	}

	/**
	 * Returns true when at least one of the two storage permissions is granted, because both
	 * checks must fail for a request to be made. For example, READ granted and WRITE denied makes
	 * the condition false, so the result is true. It also returns false, with no request, when
	 * there is no activity.
	 */
	private fun isPermissionExternal(requestCode: Int): Boolean {
		var result = false
		activity?.let { activity ->
			if (ActivityCompat.checkSelfPermission(
					activity,
					Manifest.permission.READ_EXTERNAL_STORAGE
				) != PackageManager.PERMISSION_GRANTED
				&& ActivityCompat.checkSelfPermission(
					activity,
					Manifest.permission.WRITE_EXTERNAL_STORAGE
				) != PackageManager.PERMISSION_GRANTED
			) {
				requestPermissions(
					arrayOf(
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE
					), requestCode
				)
			} else result = true
		}
		return result
	}

	/**
	 * Only READ_EXTERNAL_STORAGE is checked for the gallery. When it is granted, openGallery runs
	 * at once.
	 */
	private fun choosePhoto() {
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.READ_EXTERNAL_STORAGE
			) != PackageManager.PERMISSION_GRANTED
		)
			requestPermissions(
				arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
				REQUEST_PERMISSION_GALLERY
			)
		else
			openGallery()
	}

	private fun openGallery() {
		// The picker takes no limit below one, so with every place taken it is not opened.
		if (currentPhotosCount >= maxPhotoSelectable) return
		// The limit passed to the picker is the remaining room. With 4 photos attached, up to 6
		// images can be picked.
		Matisse
			.from(this)
			.choose(MimeType.ofImage())
			.showSingleMediaType(true)
			.countable(true)
			.addFilter(MatisseImagesFilter())
			.maxSelectable(maxPhotoSelectable - currentPhotosCount)
			.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
			.thumbnailScale(0.85f)
			.imageEngine(Glide4Engine())
			.forResult(REQUEST_OPEN_GALLERY)
	}

	/**
	 * When there is no activity, the else branch runs, and the permission is requested instead of
	 * opening the camera.
	 */
	private fun makePhoto() {
		val activity = activity
		if (activity != null && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			openCamera()
		} else {
			requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
		}
	}

	/**
	 * Each branch re-checks the current permission state rather than reading grantResults. For the
	 * gallery it calls choosePhoto again, which checks once more and opens the picker. A refusal
	 * shows GrantPermissionsDialog for that permission type.
	 */
	override fun onRequestPermissionsResult(
		requestCode: Int, permissions: Array<String>,
		grantResults: IntArray
	) {
		when (requestCode) {
			REQUEST_PERMISSION_GALLERY -> {
				if (ContextCompat.checkSelfPermission(
						requireContext(),
						Manifest.permission.READ_EXTERNAL_STORAGE
					) == PackageManager.PERMISSION_GRANTED
				)
					choosePhoto()
				else {
					GrantPermissionsDialog(requireContext()).show(GrantPermissionsDialog.PermissionsType.GALLERY)
				}
			}
			REQUEST_PERMISSION_CAMERA -> {
				if (ContextCompat.checkSelfPermission(
						requireContext(),
						Manifest.permission.CAMERA
					) == PackageManager.PERMISSION_GRANTED
				)
					openCamera()
				else {
					GrantPermissionsDialog(requireContext()).show(GrantPermissionsDialog.PermissionsType.CAMERA)
				}
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	/**
	 * If the temp file cannot be created, only a toast is shown and no intent starts. The camera
	 * writes the full-size image to the FileProvider Uri. The authority string must match the
	 * provider declared in the app manifest, or getUriForFile throws.
	 */
	private fun openCamera() {
		val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
		var photoFile: File? = null
		try {
			photoFile = createImageFile()
		} catch (ex: IOException) {
			Toast.makeText(context, "Не удалось прикрепить фотографию", Toast.LENGTH_LONG).show()
		}

		photoFile?.let {
			takePictureIntent.putExtra(
				MediaStore.EXTRA_OUTPUT,
				FileProvider.getUriForFile(
					requireContext(),
					requireContext().applicationContext.packageName + ".Helpers.GenericFileProvider",
					it
				)
			)
			try {
				startActivityForResult(takePictureIntent, MAKE_PHOTO_REQUEST)
			} catch (e: ActivityNotFoundException) {
				//display an error message
				val message = "Приложения не найдено"
				val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
				toast.show()

				logException(this, e)
			}
		}
	}

	/**
	 * Creates an empty .jpg in the app's external pictures folder. createTempFile adds a unique
	 * part after the timestamped prefix, so two photos taken in the same second do not collide.
	 */
	@Throws(IOException::class)
	private fun createImageFile(): File {
		// Create an image file name
		val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
		val imageFileName = "JPEG_" + timeStamp + "_"
		val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
		val image = File.createTempFile(
			imageFileName, /* prefix */
			".jpg", /* suffix */
			storageDir /* directory */
		)

		// Remember the path so the captured photo can be read back
		currentPhotoPath = image.absolutePath
		return image
	}

	/**
	 * The result is dispatched by request code. Results that are not RESULT_OK are ignored in
	 * every branch, and nothing is attached.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == MAKE_PHOTO_REQUEST) {
			if (resultCode == Activity.RESULT_OK) {
				// currentPhotoPath is set by createImageFile before the camera starts; the count
				// rises only when the photo is decoded and added.
				if (!currentPhotoPath.isNullOrEmpty()) {
					ImageUtils.getInstant().getCompressedBitmap(currentPhotoPath)?.let { bitmap ->
						dealStageForm?.addPhotoToSelector(makePhotoPosition, AddPhotoItem(bitmap))
						currentPhotosCount++
					}
				}
			}
		} else if (requestCode == REQUEST_CODE_PICK_FILE) {
			if (resultCode == Activity.RESULT_OK) {
				// The picked content is copied into the cache directory, and that copy is attached
				// at chooseFilePosition.
				dealStageForm?.addFileToSelector(chooseFilePosition, AddFileItem(picFileGetSelectedItem(data)))
			}
		} else if (requestCode == REQUEST_OPEN_GALLERY) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				// Each selected Uri is attached (the picker allows up to
				// maxPhotoSelectable - currentPhotosCount images); the count rises by one for each
				// photo added.
				Matisse.obtainResult(data).forEach { uriResult ->
					val bitmap: Bitmap? =
						ImageUtils.getInstant().getBitmapFromUriWithDefaultLimitedSize(
							context,
							uriResult
						)
					if (bitmap != null) {
						BitmapToFile(context).GET(bitmap)
						dealStageForm?.addPhotoToSelector(choosePhotoPosition, AddPhotoItem(bitmap))
						currentPhotosCount++
					} else {
						Toast.makeText(context, "Не удалось прикрепить фотографию...", Toast.LENGTH_LONG)
							.show()
					}
				}
			}
		}
	}

	/**
	 * The display name is reduced to its last path element, and empty, "." and ".." are rejected,
	 * so the copy stays directly inside cacheDir; "../x.pdf" becomes "x.pdf". Otherwise "NO_NAME"
	 * is used. FileOutputStream truncates an existing file, so a same-named pick replaces the
	 * earlier copy. After an IOException the file is still returned, possibly empty.
	 */
	private fun picFileGetSelectedItem(data: Intent?): File {
		val filename = data?.data?.let { getFileName(it) }
			?.let { File(it).name }
			?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
		val file =
			File(this.activity?.cacheDir, filename ?: "NO_NAME")
		try {
			file.createNewFile()
			val inputStream: InputStream? =
				data!!.data?.let { activity?.contentResolver?.openInputStream(it) }
			IOUtils.copyStream(inputStream!!, FileOutputStream(file))
			inputStream.close()
		} catch (e: IOException) {
			e.printStackTrace()
		}
		return file
	}

	/**
	 * For content Uris the DISPLAY_NAME column of the first row is used. Otherwise, or when that
	 * gives null, the last segment of the path is used: "/docs/a/b.pdf" gives "b.pdf".
	 */
	private fun getFileName(uri: Uri): String? {
		var result: String? = null
		if (uri.scheme.equals("content")) {
			val cursor = activity?.contentResolver?.query(uri, null, null, null, null)
			cursor?.use {
				if (it.moveToFirst()) {
					val display = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
					result = it.getString(display)
				}
			}
		}
		if (result == null) {
			result = uri.path
			val cut = result!!.lastIndexOf('/')
			if (cut != -1) {
				result = result!!.substring(cut + 1)
			}
		}
		return result
	}

	/**
	 * Progress hides both the content and the error layout. showContent reverses this and also
	 * dismisses the progress dialog. showError leaves the content's visibility untouched.
	 */
	override fun showProgress() {
		binding.contentLayout.visibility = View.GONE
		binding.viewStatus.progressLayout.visibility = View.VISIBLE
		binding.viewStatus.errorLayout.visibility = View.GONE
	}

	override fun showContent() {
		binding.contentLayout.visibility = View.VISIBLE
		binding.viewStatus.progressLayout.visibility = View.GONE
		progressDialog?.dismiss()
		binding.viewStatus.errorLayout.visibility = View.GONE
	}

	override fun showError() {
		binding.viewStatus.errorLayout.visibility = View.VISIBLE
		binding.viewStatus.progressLayout.visibility = View.GONE
		binding.viewStatus.errorView.startAnimation()
	}

	/**
	 * Sets only the texts; showError controls whether they are visible.
	 */
	override fun setErrorMessage(title: String?, message: String?) {
		binding.viewStatus.errorText.text = message
		binding.viewStatus.errorTitle.text = title
	}

	override fun updateData(any: Any?) {
	}

	/**
	 * Posted to the UI thread so it may be called from background callbacks; nothing is done once
	 * the fragment is detached or its view is gone.
	 */
	fun showDocumentLoading() = activity?.runOnUiThread {
		_binding?.loadingDocumentProgressBar?.visibility = View.VISIBLE
	}

	/**
	 * Runs the same way as showDocumentLoading, posted to the UI thread and skipped when the view
	 * is gone.
	 */
	fun hideDocumentLoading() = activity?.runOnUiThread {
		_binding?.loadingDocumentProgressBar?.visibility = View.GONE
	}

	/**
	 * Clearing the binding here ends the window in which binding may be read.
	 */
	override fun onDestroy() {
		_binding = null
		super.onDestroy()
	}

}
