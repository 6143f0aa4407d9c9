/*
 * Drives one CreateAdvertModel through listeners set in onCreate. The hints fill the title's
 * dropdown, and the upload listener finishes photos. For a new advert only, the reach types fill
 * the spinner, and every change of place or reach asks the model for a new sum, which is shown in
 * alertText. Sending shows the progress state, and the shared answer object either finishes with
 * RESULT_OK or returns to the content with a dialog. Photos upload one at a time: uploading holds
 * the item from the picker's result until the model answers.
 */
package ru.talneren.superdom.presentation.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.jaredrummler.materialspinner.MaterialSpinner
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import org.json.JSONArray
import org.json.JSONObject

import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.image.BitmapToFile
import ru.talneren.superdom.core.image.Glide4Engine
import ru.talneren.superdom.core.image.ImageUtils
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.StatusBar
import ru.talneren.superdom.data.http.items.AddPhotoItem
import ru.talneren.superdom.data.http.model.response.data.AdvertData
import ru.talneren.superdom.databinding.ActivityAdvertCreateBinding
import ru.talneren.superdom.presentation.adapter.AddPhotoAdapter
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.showPageState
import ru.talneren.superdom.presentation.model.CreateAdvertModel

/**
 * Creates an advert in a category ("categoryId", "categoryTitle") or edits one ("advertId" and its
 * sent values) through CreateAdvertModel: title (with the category's smart hints), text, price or
 * free, photos uploaded one by one, and for a new advert the place, the reach type and the cost of
 * placing it. A refused send shows the server's title and messages.
 */
class AdvertCreateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdvertCreateBinding
    private val model = CreateAdvertModel()
    private lateinit var photos: AddPhotoAdapter
    /**
     * Reach types from the last successful load, in spinner order; the spinner's selected index is
     * an index into this array.
     */
    private var reachTypes = JSONArray()
    /**
     * Read once when the activity is built; an absent list becomes empty, which hides the place
     * picker and leaves placeId and buildingId on their fallbacks.
     */
    private val places = model.userPlaces.orEmpty()
    /**
     * Position in places of the chosen place; set from the radio button matching the current
     * place, and left at 0 when none matches.
     */
    private var placeIndex = 0

    /** The picked place of a new advert, priced and sent alike: its id and its building's, else the current ones. */
    private val placeId get() = places.getOrNull(placeIndex)?.placeId ?: model.currentPlaceId
    private val buildingId get() = places.getOrNull(placeIndex)?.buildingId ?: model.currentBuildingId

    /**
     * The photo whose upload has no answer yet; while it is set, a tap on the list opens no
     * picker, so the answer always belongs to this item.
     */
    private var uploading: AddPhotoItem? = null

    /** The server's answer to a new advert or an edit: accepted, or refused with its title and messages. */
    private val answer = object : CreateAdvertModel.OnSendDataCompleteListener, CreateAdvertModel.OnUpdateAdvertCompleteListener {
        override fun onSuccess(response: JSONObject) = sent()
        override fun onError(userTitle: String, userMessage: String) = refused(userTitle, userMessage)
        // Messages are shown one per line: join writes each string in quotes, which replace
        // removes, so ["Too short","No photo"] becomes two plain lines.
        override fun onError(userTitle: String, userMessage: JSONArray) = refused(userTitle, userMessage.join("\n").replace("\"", ""))
    }

    private val advertId: String? get() = intent.getStringExtra("advertId")
    /**
     * Without the extra the category is 0, and hints, pricing and sending all receive that 0.
     */
    private val categoryId: Int get() = intent.getIntExtra("categoryId", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dark theme is set before super.onCreate and inflation, so the views are built with
        // it.
        if (MyApplication.getInstance().isNightModeEnabled) {
            setTheme(R.style.DarkThemeActivity)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAdvertCreateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBar.makeColoredAsDefaultActivity(this)
        binding.goBackButton.setOnClickListener { onBackPressed() }
        binding.updateButton.setOnClickListener { loadReachTypes() }
        binding.title.text = intent.getStringExtra("categoryTitle")
        // Each counter reads "length/max", e.g. "12/50" for a twelve-character title.
        counter(binding.editName, binding.titleCounter, 50)
        counter(binding.editAbout, binding.aboutCounter, 500)
        // A free advert has no price to type, so the field is disabled while the box is checked,
        // and send then sends 0.0.
        binding.checkbox.setOnCheckedChangeListener { _, free -> binding.editCost.isEnabled = !free }
        binding.checkboxLabel.setOnClickListener { binding.checkbox.toggle() }

        photos = AddPhotoAdapter(arrayListOf(AddPhotoItem(null)))
        // View position 1 inside an item removes that photo; any other tap opens the picker, but
        // only while no upload is in flight.
        photos.setOnRecyclerViewClickListener { position, viewPosition ->
            if (viewPosition == 1) photos.removeItem(position) else if (uploading == null) pickPhoto()
        }
        binding.recyclerView.adapter = photos
        // On success the in-flight photo gets the server's file name and status 1; on failure it
        // gets an empty name and status 2.
        model.setOnSendFileCompleteListener(object : CreateAdvertModel.OnSendFileCompleteListener {
            override fun onSuccess(fileName: String) = uploaded(fileName, 1)
            override fun onError() = uploaded("", 2)
        })
        // The hints are the strings in data.items; a missing list yields an empty dropdown rather
        // than an error.
        model.setOnHintsLoadCompleteListener { response ->
            val items = response.optJSONObject("data")?.optJSONArray("items") ?: JSONArray()
            binding.editName.setAdapter(ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, List(items.length()) { items.optString(it) }))
        }
        model.loadHints(categoryId)

        val editing = advertId != null
        binding.pageTitle.setText(if (editing) R.string.advert_edit_title else R.string.advert_new_title)
        binding.sendButton.setText(if (editing) R.string.save else R.string.send)
        // The place picker appears only for a new advert with at least two places to choose from.
        binding.selectPlaceLay.visibility = if (editing || places.size < 2) View.GONE else View.VISIBLE
        binding.reachLay.visibility = if (editing) View.GONE else View.VISIBLE
        binding.daysCard.visibility = if (editing) View.GONE else View.VISIBLE
        binding.sendButton.setOnClickListener { send() }
        if (editing) fillSent() else {
            places.forEachIndexed { i, place ->
                val button = RadioButton(this)
                // A generated id lets the RadioGroup keep one button checked, since it tracks its
                // checked child by id.
                button.id = View.generateViewId()
                button.text = place.address
                button.minHeight = ScreenUtil.toDP(48)
                // The current place's button starts checked and sets placeIndex; e.g. places A, B,
                // C with B current give 1.
                button.isChecked = place.placeId == model.currentPlaceId
                if (button.isChecked) placeIndex = i
                // The index changes before pricing, so calculateSum reads the new place and
                // building.
                button.setOnClickListener { placeIndex = i; calculateSum() }
                binding.placeGroup.addView(button)
            }
            binding.spinner.setOnItemSelectedListener { _: MaterialSpinner?, _: Int, _: Long, _: Any? -> calculateSum() }
            model.setOnCalculateSumCompleteListener(object : CreateAdvertModel.OnCalculateSumCompleteListener {
                override fun onComplete(message: String) {
                    binding.alertText.text = message
                }

                override fun onError() {
                    binding.alertText.setText(R.string.internet_error)
                }
            })
            model.setOnSendDataCompleteListener(answer)
            // Analytics go out only when the user id parses as an integer, e.g. "42".
            MyApplication.getInstance().user_2.id?.toIntOrNull()?.let { model.sendAnalytics(it) }
            // The first sum is requested in loadReachTypes' success handler, once the spinner
            // holds the reach types.
            loadReachTypes()
        }
    }

    /** The values the advert was sent with, its photos kept under their addresses. */
    private fun fillSent() {
        binding.editName.setText(intent.getStringExtra("title"))
        binding.editAbout.setText(intent.getStringExtra("description"))
        // A missing or non-numeric price counts as 0 and checks the free box; "1500.50" gives
        // 1500.5.
        val price = intent.getStringExtra("price")?.toDoubleOrNull() ?: 0.0
        binding.checkbox.isChecked = price <= 0
        // Going through BigDecimal drops the trailing zero without exponent form: 1500.0 shows as
        // "1500", not "1500.0" or "1.5E+3".
        if (price > 0) binding.editCost.setText(price.toBigDecimal().stripTrailingZeros().toPlainString())
        for (url in intent.getStringArrayListExtra("images").orEmpty()) {
            // Each sent photo is marked like a finished upload, with status 1 and its address as
            // its id.
            photos.addItem(AddPhotoItem(null).apply { restorePhotoUrl = url; id = url; STATUS = 1 })
        }
        model.setOnUpdateAdvertCompleteListener(answer)
    }

    private fun loadReachTypes() {
        // The update button also calls this, so a failed load is retried from the error state.
        state(progress = true)
        model.setOnReachTypeLoadCompleteListener(object : CreateAdvertModel.OnReachTypeLoadCompleteListener {
            override fun onSuccess(response: JSONObject) {
                reachTypes = response.optJSONObject("data")?.optJSONArray("items") ?: JSONArray()
                binding.spinner.setItems(List(reachTypes.length()) { reachTypes.getJSONObject(it).optString("title") })
                state()
                calculateSum()
            }

            override fun onError() {
                binding.errorText.setText(R.string.internet_error)
                state(error = true)
            }
        })
        model.loadReachTypes()
    }

    /**
     * The id at the spinner's selected index, e.g. index 1 of [{id 5}, {id 7}] gives 7; with no
     * types or an index past the end it is 0.
     */
    private fun reachTypeId(): Int = reachTypes.optJSONObject(binding.spinner.selectedIndex)?.optInt("id") ?: 0

    private fun calculateSum() {
        model.calculateSum(categoryId, reachTypeId(), placeId, buildingId)
    }

    private fun send() {
        val title = binding.editName.text.toString().trim()
        val about = binding.editAbout.text.toString().trim()
        // A free advert sends 0.0; otherwise any text that is not a number, an empty field
        // included, gives null.
        val price = if (binding.checkbox.isChecked) 0.0 else binding.editCost.text.toString().toDoubleOrNull()
        val images = photos.returnReadyIdArray()
        state(progress = true)
        val id = advertId
        if (id != null) {
            // An edit sends only the texts, price and photos; place, reach type and the free flag
            // go only with a new advert.
            model.updateAdvert(id, title, about, price, images)
        } else {
            model.sendData(binding.checkbox.isChecked, title, about, price, categoryId, reachTypeId(), images, placeId, buildingId)
        }
    }

    private fun sent() {
        Toast.makeText(this, if (advertId != null) "Объявление сохранено" else "Объявление отправлено", Toast.LENGTH_SHORT).show()
        // RESULT_OK is what the details page waits for before it reloads the edited advert.
        setResult(RESULT_OK)
        finish()
    }

    private fun refused(title: String, message: String) {
        // The content returns first, so the form can be corrected after the dialog closes.
        state()
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    private fun pickPhoto() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .thumbnailScale(0.85f)
            .imageEngine(Glide4Engine())
            .forResult(PICK_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick for this request goes on; a cancel, another request or an empty
        // result ends here.
        val uri = if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) Matisse.obtainResult(data).firstOrNull() else null
        // The bitmap is read at a bounded size; if it cannot be read, no item is added and no
        // upload starts.
        val bitmap = uri?.let { ImageUtils.getInstant().getBitmapFromUriWithDefaultLimitedSize(this, it) } ?: return
        val item = AddPhotoItem(bitmap).apply { id = "" }
        // uploading is set before the upload starts, so the listener's answer finds the item.
        uploading = item
        photos.addItem(item)
        model.sendFileToServer(BitmapToFile(this).GET(bitmap))
    }

    /** The photo being uploaded gets the server's name (status 1) or stays out of the advert (status 2). */
    private fun uploaded(name: String, status: Int) {
        // An answer with no upload in flight changes nothing.
        val item = uploading ?: return
        uploading = null
        item.id = name
        item.STATUS = status
        photos.notifyItemChanged(photos.items.indexOf(item))
    }

    private fun counter(field: TextView, counter: TextView, max: Int) {
        // The count shows at once and after every change, so text set later by fillSent updates it
        // too.
        val show = { counter.text = "${field.text.length}/$max" }
        show()
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = show()
        })
    }

    private fun state(progress: Boolean = false, error: Boolean = false) =
        showPageState(binding.root, R.id.contentLayout, progress, error)

    companion object {
        private const val PICK_PHOTO = 31

        fun createIntent(context: Context, categoryId: Int, categoryTitle: String): Intent =
            Intent(context, AdvertCreateActivity::class.java).putExtra("categoryId", categoryId).putExtra("categoryTitle", categoryTitle)

        // The extras carry the advert's current values under the keys fillSent reads, plus the
        // category used for hints and the title.
        fun editIntent(context: Context, advert: AdvertData): Intent =
            createIntent(context, advert.advertCategoryId, advert.advertCategoryTitle.orEmpty())
                .putExtra("advertId", advert.id).putExtra("title", advert.title)
                .putExtra("description", advert.description).putExtra("price", advert.price)
                .putStringArrayListExtra("images", advert.images)
    }
}
