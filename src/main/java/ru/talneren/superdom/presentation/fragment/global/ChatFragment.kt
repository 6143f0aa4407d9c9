/*
 * Runs a chat screen that loads messages through ChatPresenter, lets the user write, edit, copy,
 * share and save messages, and attaches images, documents or camera photos. onCreateView reads the
 * chat type, asks the presenter for the first page, registers on the EventBus and sets up the
 * header. The presenter then calls setChatViewModel, which builds the adapter and wires every
 * listener through initMessagesList and setListener. Paging state (fromRow, isLoading) is shared
 * by the scroll listener, setChatViewModel, updatePagination, showContent and the bus handler.
 * Attachments go from the chooser, through a permission check and a picker, to onActivityResult
 * and showAttachFile, and the send button then uploads each file.
 */
package ru.talneren.superdom.presentation.fragment.global

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.common.util.IOUtils
import com.stfalcon.frescoimageviewer.ImageViewer
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import ru.talneren.superdom.R
import ru.talneren.superdom.core.enums.ChatMsgActionSubMenuEnum
import ru.talneren.superdom.core.file.UriToPath
import ru.talneren.superdom.core.image.Glide4Engine
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.core.reportAnalyticsEvent
import ru.talneren.superdom.core.utils.LoadDocumentListener
import ru.talneren.superdom.core.utils.OpenDocumentUtils
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.data.api.API
import ru.talneren.superdom.data.http.items.CustomImage
import ru.talneren.superdom.data.http.items.SelectedFileItem
import ru.talneren.superdom.data.http.model.response.data.AttachDialogGalleryData
import ru.talneren.superdom.data.http.model.response.item.MessageItem
import ru.talneren.superdom.data.http.model.response.item.ReplyOptionItem
import ru.talneren.superdom.databinding.ChatFragmentBinding
import ru.talneren.superdom.domain.entity.AnalyticsEvent
import ru.talneren.superdom.domain.entity.ChatTypeEnum
import ru.talneren.superdom.domain.events.BusEvent
import ru.talneren.superdom.domain.events.BusEventType
import ru.talneren.superdom.presentation._common.BackButtonListener
import ru.talneren.superdom.presentation.activity.PersonalDataActivity
import ru.talneren.superdom.presentation.activity.boundary.ChatView
import ru.talneren.superdom.presentation.adapter.NewChatAdapter
import ru.talneren.superdom.presentation.adapter.SelectedFilesAdapter
import ru.talneren.superdom.presentation.dialog.EnumsSelectDialog
import ru.talneren.superdom.presentation.dialog.MySelectDialog
import ru.talneren.superdom.presentation.model.ChatViewModel
import ru.talneren.superdom.presentation.model.OrderViewModel
import ru.talneren.superdom.presentation.presenter.ChatPresenter

/**
 * Chat screen bound to ChatPresenter through Moxy. fromInfo only matters when the chat is not an
 * order chat: it shows the back button and places the chat name to its right. Its default gives
 * the no-argument constructor that the framework recreates the fragment with after a rotation.
 */
class ChatFragment(private val fromInfo: Boolean = false) : MvpAppCompatFragment(), ChatView, BackButtonListener {

    /**
     * Request codes for the pickers and the camera; onActivityResult uses them to tell which
     * picker returned, so every value here must stay distinct.
     */
    private val REQUEST_CODE_PREVIEW = 23 // Matisse
    private val REQUEST_CODE_PICK_FILE = 777 // File Picker
    private val REQUEST_CODE_CAMERA = 555 // Camera
    /**
     * Permission request codes; each one tells onRequestPermissionsResult which action to resume
     * once access is granted.
     */
    private val REQUEST_CODE_CAMERA_PERMISSION = 44
    private val SELECT_FILE_REQUEST_CODE_READ_EXTERNAL_PERMISSION = 45
    private val SELECT_IMG_REQUEST_CODE_READ_EXTERNAL_PERMISSION = 46
    private val REQUEST_CODE_SAVE_EXTERNAL_PERMISSION = 47

    /**
     * Holds the message whose file download was put off until storage permission arrives;
     * onRequestPermissionsResult downloads it once both storage permissions are granted.
     */
    private var saveMessage: MessageItem? = null

    private var _binding: ChatFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window this getter throws,
     * so callbacks that can arrive late use _binding?. instead.
     */
    private val binding get() = _binding!!

    /**
     * Created by Moxy through providePresenter, so it is available in onCreateView.
     */
    @InjectPresenter
    lateinit var chatPresenter: ChatPresenter

    /**
     * Null until setChatViewModel first builds the list, which is why every use goes through ?. or
     * let.
     */
    private var chatAdapter: NewChatAdapter? = null
    private var chatLinearLayoutManager: LinearLayoutManager? = null

    private var currentPhotoPath: String? = null

    /**
     * Set by the host; it receives the back presses from the header button and from onBackPressed,
     * and when it is null those presses do nothing here.
     */
    var chatFragmentOnClickListener: ChatFragmentOnClickListener? = null

    /**
     * Rebuilt by each showAttachFile call; the send button reads its resultFilesList to upload the
     * files.
     */
    private var selectedFilesAdapter: SelectedFilesAdapter? = null
    private val selectedFileItems: ArrayList<SelectedFileItem> = arrayListOf()

    /**
     * Private app preferences; addMessageItem reads the "open_chat" key from them.
     */
    private var chatSharedPreferences: SharedPreferences? = null
    private var chatSharedPreferencesEditor: SharedPreferences.Editor? = null

    /**
     * Filled by setChatViewModel only when the model has a non-empty phone; the phone button dials
     * it.
     */
    private var phone = ""

    /**
     * Blocks overlapping page requests: it is set when a request starts and cleared by
     * showContent, setChatViewModel or a non-empty updatePagination.
     */
    private var isLoading = false
    /**
     * Row offset for the next page; -1 stops the scroll listener from asking for more pages.
     */
    private var fromRow = 0
    /**
     * Taken from the arguments; it chooses the header layout and whether the empty-chat
     * placeholder is ever shown.
     */
    private var chatTypeEnum: ChatTypeEnum? = null

    /**
     * Keeps the send button active while the text field is empty but a file is waiting to be sent.
     */
    private var isAttachFile = false

    @ProvidePresenter
    fun providePresenter(): ChatPresenter {
        // Each argument is read by key, and a missing key passes null to the presenter.
        return ChatPresenter(
            arguments?.getString("orderId"),
            arguments?.getString("scopeTypeId"),
            arguments?.getSerializable("public_zone_type_notification") as ChatTypeEnum?
        )
    }

    /**
     * The chat type must be read before initHeader, which branches on it. loadData(0) asks for the
     * page that starts at row 0, and the bus registration made here is undone in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatFragmentBinding.inflate(inflater, container, false)
        chatTypeEnum = arguments?.getSerializable("public_zone_type_notification") as ChatTypeEnum?
        chatPresenter.loadData(0)
        initSharedPreferences()
        EventBus.getDefault().register(this)
        initHeader()
        return binding.root
    }

    /**
     * For an order chat it removes the name's start margin, sets the header to 60 dp through
     * ScreenUtil.toDP, shows the back button and the order toolbar, and hides chatName, whose text
     * setChatViewModel also puts into orderTitle. For any other chat it changes only the back
     * button and the name position, and only when fromInfo is set.
     */
    private fun initHeader() {

        if (chatTypeEnum == ChatTypeEnum.ORDER_CHAT) {
            (binding.chatName.layoutParams as RelativeLayout.LayoutParams).marginStart = 0
            (binding.header.layoutParams as ConstraintLayout.LayoutParams).height = ScreenUtil.toDP(60)
            binding.goBackButton.visibility = View.VISIBLE
            binding.orderChatToolbarContainer.visibility = View.VISIBLE
            binding.chatName.visibility = View.GONE

            binding.goBackButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (chatTypeEnum == ChatTypeEnum.ORDER_CHAT) {
                        chatFragmentOnClickListener?.backOnClick()
                        // Stops bus events from reaching this fragment once the host has been told
                        // to navigate back.
                        EventBus.getDefault().unregister(this@ChatFragment)
                    } else {
                        activity?.finish()
                    }
                }
            })
        } else {
            if (fromInfo) {
                binding.goBackButton.visibility = View.VISIBLE
                (binding.chatName.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.RIGHT_OF, R.id.goBackButton)
                binding.goBackButton.setOnClickListener(object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        chatFragmentOnClickListener?.backOnClick()
                        EventBus.getDefault().unregister(this@ChatFragment)
                    }
                })
            }
        }
    }

    /**
     * Called from initMessagesList after the adapter exists, because the adapter click listener
     * below needs a non-null chatAdapter.
     */
    private fun setListener() {

        binding.phoneButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + PhoneNumberPrefixFormatterUtil.getPhoneNumber(phone)))
                startActivity(intent)
            }
        })

        binding.sendButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                reportAnalyticsEvent(context, AnalyticsEvent.SERVICE_MESSAGE_IN_CHAT_SENT)

                // Without attachments the trimmed text is sent and the field is cleared. The
                // button is disabled first so that repeated taps do not send the message twice.
                if (binding.rvAttachFile.adapter == null || binding.rvAttachFile.adapter!!.itemCount == 0) {
                    sendButtonInactive()
                    chatPresenter.sendMessage(removeTxtSpace(binding.editMessage.text.toString()), null)
                    binding.editMessage.setText("")
                } else {
                    sendButtonInactive()
                    // Each attached file is uploaded as its own multipart request, and its tray
                    // item shows a spinner. The text is not sent here; sendMessageAttachFile sends
                    // it together with the uploaded file's identifiers.
                    for (position in 0 until selectedFilesAdapter!!.resultFilesList.size) {
                        selectedFilesAdapter!!.setItemLoading(position, true)
                        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), selectedFilesAdapter!!.resultFilesList[position].file)
                        var body: MultipartBody.Part? = null
                        try {
                            // The file name is URL-encoded as UTF-8 so that it survives in the
                            // multipart header; for example "a b.txt" becomes "a+b.txt", and
                            // Cyrillic letters become %XX sequences.
                            body = MultipartBody.Part.createFormData(".", URLEncoder.encode(selectedFilesAdapter!!.resultFilesList[position].file.name, "utf-8"), requestFile)
                        } catch (e: UnsupportedEncodingException) {
                            // UTF-8 is always supported on the JVM, so in practice this path is
                            // not taken; if it were, body would stay null.
                            e.printStackTrace()
                        }
                        chatPresenter.sendFile(API.getUploadsUrl(), body)
                    }
                }
            }
        })
        binding.buttonScroll.setOnClickListener {
            chatAdapter?.let {
                // The newest message is last, because the list is laid out from its end.
                binding.recyclerView.scrollToPosition(it.itemCount - 1)
            }
        }


        binding.attachButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                showChooserDialog()
            }
        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                chatLinearLayoutManager?.let {
                    val itemCount = chatLinearLayoutManager!!.itemCount
                    // The scroll-down button shows only while scrolling down with more than 15
                    // items past the first visible one. With 100 items and first visible 50, 65 <
                    // 100 and the button shows; with first visible 90, 105 ≥ 100 and it hides. Any
                    // upward scroll hides it.
                    val position = it.findFirstVisibleItemPosition() + 15
                    if (dy > 0) {
                        if (position >= itemCount) {
                            binding.buttonScroll.visibility = View.GONE
                        } else {
                            binding.buttonScroll.visibility = View.VISIBLE
                        }
                    } else {
                        binding.buttonScroll.visibility = View.GONE
                    }
                    // Asks for an older page once the first fully visible item is in the top half.
                    // With 40 items, position 20 gives 20 ≥ 20 and triggers, while position 21
                    // gives 19 and does not. If no item is fully visible, the position is -1, so
                    // 41 ≥ 20 also triggers.
                    if (it.itemCount - it.findFirstCompletelyVisibleItemPosition() >= it.itemCount / 2) {
                        if (!isLoading && fromRow != -1) {
                            isLoading = true
                            chatPresenter.pagination(fromRow, chatTypeEnum)
                        }
                    }
                }
            }
        })

        binding.editMessage.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Text of any length, whitespace included, or a pending attachment enables
                    // sending; the send path trims the text afterwards.
                    if (s.length > 0 || isAttachFile) {
                        sendButtonActive()
                    } else {
                        sendButtonInactive()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        chatAdapter?.setOnRecyclerViewClickListener(object : NewChatAdapter.OnRecyclerViewClickListener {
            override fun onImageClicked(item: MessageItem?) {
                openImg(item!!.fileUrl)
            }

            override fun onTextClicked(item: MessageItem) {
                chatPresenter.textMessageOptionsClicked(item)
            }

            override fun onFileClicked(item: MessageItem) {
                openDocument(item)
            }

            override fun onErrorAlertClicked(item: MessageItem?) {
                item?.let {
                    askForErrorAlert(it)
                }
            }

            override fun onPersonalDataClick(personalData: String?) {
                // With no personal data link the presenter is asked to load it, and otherwise the
                // link is opened as a document.
                if (personalData.isNullOrEmpty()) {
                    chatPresenter.loadPersonalData()
                } else {
                    showPersonalUrl(personalData)
                }
            }

            override fun onChatBotButtonClick(replyOptionItem: ReplyOptionItem?) {
                // A bot reply button sends its own text together with the option it came from.
                chatPresenter.sendMessage(replyOptionItem?.text, replyOptionItem)
            }
        })

        binding.editContainerCloseBtn.setOnClickListener {
            chatPresenter.closeEditContainerClicked()
        }
    }

    /**
     * Installs a loading listener on OpenDocumentUtils that shows and hides the progress bar, then
     * opens the link with the application context. A null link does nothing.
     */
    private fun showPersonalUrl(personalData: String?) {
        personalData?.let {
            OpenDocumentUtils.setLoadingDocumentListener(object : LoadDocumentListener {
                override fun startLoading() {
                    showProgressDocumentLoading()
                }

                override fun completeLoading() {
                    hideProgressDocumentLoading()
                }

                override fun errorLoading() {
                    hideProgressDocumentLoading()
                }
            })
            OpenDocumentUtils.openDocumentFromUrl(requireActivity().applicationContext, personalData)

        }
    }

    private fun hideProgressDocumentLoading() {
        // Marshals the update onto the UI thread. It is skipped when the fragment is detached
        // (activity is null) or the view is gone (_binding is null).
        activity?.runOnUiThread {
            _binding?.loadingDocumentProgressBar?.visibility = View.GONE
        }
    }

    private fun showProgressDocumentLoading() {
        activity?.runOnUiThread {
            _binding?.loadingDocumentProgressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Removes leading and then trailing whitespace, using Char.isWhitespace. For "  hi \n", i
     * stops at 2, leaving "hi \n", then l stops at 1, giving "hi". An all-blank string gives i =
     * length, then "" with l = -1, so substring(0, 0) is "".
     */
    private fun removeTxtSpace(txt: String): String {
        var txt = txt
        var i = 0
        while (i < txt.length && txt[i].isWhitespace()) {
            i++
        }
        txt = txt.substring(i)

        var l = txt.length - 1
        while (l >= 0 && txt[l].isWhitespace()) {
            l--
        }
        return txt.substring(0, l + 1)
    }

    /**
     * Sets the tint, clickability and enabled state together so that the look and the behaviour
     * stay in step.
     */
    private fun sendButtonActive() {
        binding.sendButton.setColorFilter(ThemeColorUtil.getPrimaryColor())
        binding.sendButton.isClickable = true
        binding.sendButton.isEnabled = true
    }

    private fun sendButtonInactive() {
        binding.sendButton.setColorFilter(Color.parseColor("#7A7A7A"))
        binding.sendButton.isClickable = false
        binding.sendButton.isEnabled = false
    }

    /**
     * Offers a failed message either a resend through the presenter (index 0) or removal (index
     * 1). Removal only takes the item out of the local adapter and makes no presenter call.
     */
    private fun askForErrorAlert(item: MessageItem) {
        val dialog = MySelectDialog(activity)
        dialog.setTitle("Сообщение")
        dialog.setItems(arrayOf("Отправить повторно", "Удалить"))
        dialog.setOnItemSelectedListener(object : MySelectDialog.OnItemSelectedListener {
            override fun onItemSelected(which: Int) {
                when (which) {
                    0 -> chatPresenter.resendMessage(item)
                    1 -> chatAdapter?.removeItem(item)
                }
            }
        })
        dialog.show()
    }

    /**
     * Opens a full-screen viewer with a single image; the formatter hands the viewer the URL of
     * each CustomImage.
     */
    private fun openImg(url: String) {
        ImageViewer.Builder(activity, getImages(url))
            .setFormatter(ImageViewer.Formatter<CustomImage> { it.url })
            .show()
    }

    /**
     * Uses the same progress-bar listener as showPersonalUrl and also passes the file name, so the
     * opened document keeps its name.
     */
    private fun openDocument(messageItem: MessageItem?) {
        OpenDocumentUtils.setLoadingDocumentListener(object : LoadDocumentListener {
            override fun startLoading() {
                showProgressDocumentLoading()
            }

            override fun completeLoading() {
                hideProgressDocumentLoading()
            }

            override fun errorLoading() {
                hideProgressDocumentLoading()
            }
        })
        OpenDocumentUtils.openDocumentFromUrl(requireActivity().applicationContext, messageItem?.fileUrl, messageItem?.fileName)
    }

    private fun getImages(url: String): List<CustomImage> {
        val list = ArrayList<CustomImage>()
        list.add(CustomImage(url))
        return list
    }

    /**
     * Builds a new adapter and layout manager each time a chat model arrives. stackFromEnd makes
     * the list start at the bottom, where the newest messages are. The last constructor argument
     * tells the adapter whether this is an order chat.
     */
    private fun initMessagesList(messageItems: ArrayList<MessageItem>) {
        chatAdapter = NewChatAdapter(messageItems, NewChatAdapter.NewChatAdapterItemListShowing { }, chatTypeEnum == ChatTypeEnum.ORDER_CHAT)
        chatLinearLayoutManager = LinearLayoutManager(activity)
        chatLinearLayoutManager?.stackFromEnd = true
        binding.recyclerView.layoutManager = chatLinearLayoutManager
        binding.recyclerView.adapter = chatAdapter

        setListener()
    }

    /**
     * The content, progress and error layouts are switched so that exactly one of them is visible.
     */
    override fun showProgress() {
        binding.contentLayout.visibility = View.GONE
        binding.statusLayout.progressLayout.visibility = View.VISIBLE
        binding.statusLayout.errorLayout.visibility = View.GONE
    }

    override fun showContent() {
        // Clearing isLoading here lets paging resume after any load that ends with content.
        isLoading = false
        binding.contentLayout.visibility = View.VISIBLE
        binding.statusLayout.progressLayout.visibility = View.GONE
        binding.statusLayout.errorLayout.visibility = View.GONE

        binding.statusLayout.updateButton.dismissProgress()
    }

    override fun showError() {
        binding.contentLayout.visibility = View.GONE
        binding.statusLayout.progressLayout.visibility = View.GONE
        binding.statusLayout.errorLayout.visibility = View.VISIBLE
        binding.statusLayout.errorView.startAnimation()
        binding.statusLayout.updateButton.dismissProgress()
    }


    override fun attachDialogGallerySpinnerInit(itemName: MutableList<String>?) {
    }

    override fun showGalleryInAttachDialog(attachDialogGalleryData: AttachDialogGalleryData?) {
    }

    override fun setOrderViewModel(orderViewModel: OrderViewModel?) {
        Glide.with(requireContext()).load(orderViewModel?.image).into(binding.orderImage)
    }

    private fun initSharedPreferences() {
        chatSharedPreferences = activity?.getSharedPreferences("chat_shared_preferences", Context.MODE_PRIVATE)
        chatSharedPreferencesEditor = chatSharedPreferences!!.edit()
    }

    /**
     * Writes the name into both title views, since only one of them is visible for a given chat
     * type. The phone button is only ever shown here, so a later model without a phone leaves it
     * as it was.
     */
    override fun setChatViewModel(chatViewModel: ChatViewModel?) {
        binding.chatName.text = chatViewModel?.chatName()
        binding.orderTitle.text = chatViewModel?.chatName()
        if (!chatViewModel?.phone.isNullOrEmpty()) {
            phone = chatViewModel?.phone.toString()
            binding.phoneButton.visibility = View.VISIBLE
        }
        // A chat loaded while hidden (the public zone's chat tab) is marked read when it is shown.
        if (!isHidden) chatPresenter.setViewedAll()
        if (chatTypeEnum == ChatTypeEnum.ORDER_CHAT) {
            // The empty-chat placeholder applies only to order chats; the !! operators require the
            // model and its message list to be non-null.
            binding.noMessagesLayout.visibility = if (chatViewModel?.messageItems!!.isEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.noMessagesLayout.visibility = View.GONE
        }
        initMessagesList(chatViewModel?.messageItems!!)
        // Resets paging to the model's offset and reopens paging for the rebuilt list.
        fromRow = chatViewModel.fromRow
        isLoading = false

    }


    override fun addMessageItem(messageItem: MessageItem) {
        binding.noMessagesLayout.visibility = View.GONE
        // When the preferences record that the public zone chat is open, a newly arrived message
        // is marked read at once.
        if (chatSharedPreferences?.getString("open_chat", "") == "public_zone_chat") {
            chatPresenter.setViewedAll()
        }
        chatAdapter?.addItem(messageItem)
        chatAdapter?.let {
            // Scrolls smoothly to the appended message, which is now the last item.
            binding.recyclerView.smoothScrollToPosition(it.itemCount - 1)
        }
    }

    override fun updateMessageItem(messageItem: MessageItem) {
        chatAdapter?.updateItem(messageItem)
    }

    override fun messageDelivered() {
    }

    override fun messageRead() {
    }

    /**
     * Swaps the send and attach buttons for the edit button, copies the message text into the
     * field and into the preview above it, and replaces the edit click handler so that it captures
     * this item.
     */
    override fun showEditLayout(item: MessageItem?) {
        binding.editButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                // Reads the same field as binding.editMessage, trims it, sends the edit and then
                // closes the edit container.
                chatPresenter.editMessage(item, removeTxtSpace(requireView().findViewById<EditText>(R.id.editMessage).text.toString()))
                chatPresenter.closeEditContainerClicked()
            }
        })
        binding.editMessageContainer.visibility = View.VISIBLE
        binding.editButton.visibility = View.VISIBLE
        binding.sendButton.visibility = View.INVISIBLE
        binding.attachButton.visibility = View.INVISIBLE
        binding.changeMessageTxt.text = item?.text
        binding.editMessage.setText(item?.text, TextView.BufferType.EDITABLE)
        binding.editMessage.also { editMessage ->
            // Focus the field and show the keyboard once the layout has settled
            editMessage.postDelayed({
                editMessage.requestFocus()
                editMessage.setSelection(editMessage.text.length)
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.showSoftInput(editMessage, InputMethodManager.SHOW_IMPLICIT)
            }, 100)
        }
    }

    /**
     * Restores the normal input panel and empties the field so that the edited text is not sent as
     * a new message.
     */
    override fun hideEditLayout() {
        binding.editMessageContainer.visibility = View.GONE
        binding.editMessage.setText("")
        binding.editButton.visibility = View.GONE
        binding.sendButton.visibility = View.VISIBLE
        binding.attachButton.visibility = View.VISIBLE
    }

    override fun showToast(text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
    }

    private fun shareMsg(item: MessageItem) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // When the message has a file, its URL is appended after a space, for example "see"
        // becomes "see <url>"; the chooser makes the user pick an app each time.
        sendIntent.putExtra(Intent.EXTRA_TEXT, if (item.fileUrl != null) item.text + " " + item.fileUrl else item.text)
        startActivity(Intent.createChooser(sendIntent, "Поделиться сообщением"))
    }

    /**
     * Downloads at once when storage access is available; otherwise the message is stored and
     * onRequestPermissionsResult resumes the download.
     */
    private fun saveMsg(item: MessageItem) {
        if (isPermissionExternal(REQUEST_CODE_SAVE_EXTERNAL_PERMISSION)) {
            downloadFile(item)
        } else {
            saveMessage = item
        }
    }

    /**
     * Shows only the actions in the list it is given. Copy, share and save are handled here, while
     * change and delete go to the presenter; a null item makes every choice do nothing.
     */
    override fun showMessageActionsMenu(item: MessageItem?, actions: ArrayList<ChatMsgActionSubMenuEnum>, isOutgoing: Boolean) {
        val dialog = EnumsSelectDialog(activity)
        dialog.setTitle("Сообщение")
        dialog.setItems(actions)
        dialog.setOnItemSelectedListener(object : EnumsSelectDialog.OnItemSelectedListener {
            override fun onItemSelected(which: ChatMsgActionSubMenuEnum?) {
                item?.let {
                    when (which) {
                        ChatMsgActionSubMenuEnum.COPY_MSG -> copyMessage(it)
                        ChatMsgActionSubMenuEnum.CHANGE_MSG -> chatPresenter.editMessageClicked(it)
                        ChatMsgActionSubMenuEnum.DELETE_MSG -> chatPresenter.deleteMsg(it)
                        ChatMsgActionSubMenuEnum.SHARE_MSG -> shareMsg(it)
                        ChatMsgActionSubMenuEnum.SAVE_MSG -> saveMsg(it)
                        else -> {}
                    }
                }
            }
        })
        dialog.show()
    }


    override fun paginationUpdate() {
    }

    override fun updatePagination(chatViewModel: ChatViewModel?) {
        chatViewModel?.let {
            fromRow = it.fromRow
            // An empty page leaves isLoading true, which stops further page requests; a non-empty
            // page re-enables them.
            isLoading = it.isEmpty()
            chatAdapter?.updatePaginationChat(it.paginationMessageItem)
        }
    }

    override fun sendMessageAttachFile(fileTypeID: Int, fileName: String?, fileOriginalName: String?) {
        // Sends the text that is still in the field together with the uploaded file's type id and
        // its stored and original names, then clears the field.
        chatPresenter.sendMessage(binding.editMessage.text.toString(), fileTypeID, fileName, fileOriginalName)
        binding.editMessage.setText("")
    }

    /**
     * Blocks sending and attaching and stops the field from taking focus; unlockChatBtnSendPanel
     * reverses this and puts focus back in the field.
     */
    override fun lockChatBtnSendPanel() {
        binding.sendButton.isClickable = false
        binding.sendButton.setColorFilter(Color.parseColor("#7A7A7A"))
        binding.attachButton.isClickable = false
        binding.editMessage.isFocusable = false
    }

    override fun unlockChatBtnSendPanel() {
        binding.sendButton.isClickable = true
        binding.attachButton.isClickable = true
        binding.editMessage.isFocusableInTouchMode = true
        binding.editMessage.isFocusable = true
        binding.editMessage.requestFocusFromTouch()
    }

    /**
     * Greys the send button only when no text is left to send; the !! requires a tray adapter
     * created by showAttachFile.
     */
    override fun selectedFileClear() {
        isAttachFile = false
        val message = binding.editMessage.text.toString()
        if (message.isEmpty()) {
            sendButtonInactive()
        }
        selectedFilesAdapter!!.removeAll()
    }

    override fun updateChat() {
    }

    override fun showInputLayout() {
    }

    override fun updateChangeMessageItem(messageItem: MessageItem?) {
        chatAdapter?.updateChangeMessageItem(messageItem)
    }

    override fun showPersonalData(personalData: String?) {
        if (personalData != null) {
            // A null link does nothing; otherwise it opens the personal data screen built for that
            // link.
            val personalDataActivity = activity?.let { PersonalDataActivity.getPersonalDataActivity(it, personalData) }
            startActivity(personalDataActivity)
        }
    }

    override fun deleteMessage(messageItem: MessageItem?) {
        chatAdapter?.removeItem(messageItem)
        // The empty placeholder comes back only for order chats, matching setChatViewModel.
        if (chatAdapter?.itemCount == 0 && chatTypeEnum == ChatTypeEnum.ORDER_CHAT) {
            binding.noMessagesLayout.visibility = View.VISIBLE
        }
    }

    override fun deleteMsgError(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs on the main thread because most branches touch views. Both common-chat events hand the
     * adapter's current messages to the presenter. The two OPEN events mark everything read and
     * reload from row 0, and they set isLoading so that scroll paging stays off until the content
     * arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BusEvent) {
        when (event.eventType) {
            BusEventType.CHAT_COMMON -> chatPresenter.updateChat(chatAdapter?.allMessages)
            BusEventType.CHAT_COMMON_READ -> chatPresenter.updateChat(chatAdapter?.allMessages)
            BusEventType.OPEN_PUBLICZONE_CHAT -> {
                chatPresenter.setViewedAll()
                chatPresenter.loadData(0)
                isLoading = true
            }
            BusEventType.OPEN_ORDER_CHAT -> {
                chatPresenter.setViewedAll()
                chatPresenter.loadData(0)
                isLoading = true
            }
            BusEventType.COMMON_CHAT_CLOSE -> {
                // Removes focus from the input field when the common chat is closed.
                binding.editMessage.clearFocus()
                return
            }
            BusEventType.UPDATE_CHAT -> chatPresenter.loadData(0, false)
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding drops the references to the destroyed views; the bus registration
        // from onCreateView ends here.
        _binding = null
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed(): Boolean {
        Log.d("testChat", "BackPressClicked")
        // Returns true in every case, whether or not a listener is set.
        chatFragmentOnClickListener?.backOnClick()
        return true
    }


    private fun copyMessage(item: MessageItem) {
        val sdk = Build.VERSION.SDK_INT
        // Devices older than Honeycomb only have the text-based clipboard; newer ones get a
        // ClipData holding the text plus the file URL when there is one.
        if (sdk < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard: ClipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = item.text
        } else {
            val clipboard: android.content.ClipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

            val clip: ClipData = if (item.fileUrl != null){
                ClipData.newPlainText("Your OTP", item.text + " " + item.fileUrl)
            } else {
                ClipData.newPlainText("Your OTP", item.text)
            }
            clipboard.setPrimaryClip(clip)
        }
        showToast("Текст скопирован в буфер обмена")
    }

    /**
     * Index 0 opens the Matisse image picker, 1 the system document picker and 2 the camera, and
     * each one first checks its permission.
     */
    private fun showChooserDialog() {
        val items = arrayOf("Выбрать изображение", "Выбрать файл", "Сделать фотографию")
        val dialog = MySelectDialog(activity)
        dialog.setTitle("Прикрепить")
        dialog.setCancelable(true)
        dialog.setItems(items)
        dialog.setOnItemSelectedListener(object : MySelectDialog.OnItemSelectedListener {
            override fun onItemSelected(which: Int) {
                when (which) {
                    0 -> selectImg()
                    1 -> selectFile()
                    2 -> takePhoto()
                }
            }
        })
        dialog.show()
    }

    private fun takePhoto() {
        // Without permission the request goes out and onRequestPermissionsResult calls takePhoto
        // again. With no EXTRA_OUTPUT, the camera returns only a small thumbnail bitmap in the
        // "data" extra.
        if (isPermissionCamera()) {
            val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            startActivityForResult(camera, REQUEST_CODE_CAMERA)
        }
    }

    private fun selectFile() {
        if (isPermissionExternal(SELECT_FILE_REQUEST_CODE_READ_EXTERNAL_PERMISSION)) {
            try {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // Accepts any MIME type, and CATEGORY_OPENABLE limits the choice to documents that
                // can be opened as streams.
                intent.type = "*/*"
                startActivityForResult(intent, REQUEST_CODE_PICK_FILE)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity?.applicationContext, "Не найдено приложение для выбора документа", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun selectImg() {
        if (isPermissionExternal(SELECT_IMG_REQUEST_CODE_READ_EXTERNAL_PERMISSION)) {
            // Allows one image at a time, and Glide4Engine loads the thumbnails at 0.85 scale.
            Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(Glide4Engine())
                .forResult(REQUEST_CODE_PREVIEW)
        }
    }

    /**
     * Returns true when either READ or WRITE storage access is granted. A permission request goes
     * out only when both are missing, and a detached fragment returns false without any request.
     */
    private fun isPermissionExternal(requestCode: Int): Boolean {
        activity?.let {
            if ((ActivityCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), requestCode)
            } else {
                return true
            }
        }
        return false
    }

    /**
     * Both CAMERA and WRITE_EXTERNAL_STORAGE must already be granted; otherwise both are requested
     * and false is returned.
     */
    private fun isPermissionCamera(): Boolean {
        activity?.let {
            if ((ActivityCompat.checkSelfPermission(it, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                return true
            } else {
                requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_CAMERA_PERMISSION)
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers are ignored, and each success code goes to its own builder, whose
        // result replaces the attachment tray.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PREVIEW) {
                showAttachFile(previewGetSelectedItem(data))
            } else if (requestCode == REQUEST_CODE_PICK_FILE) {
                showAttachFile(picFileGetSelectedItem(data))
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                showAttachFile(cameraGetSelectedItem(data))
            }
        }
    }

    /**
     * Takes the thumbnail bitmap from the "data" extra, saves it to the gallery through getImgUri
     * to get a real file path, and keeps the bitmap as the tray preview. The !! operators make a
     * missing intent or extras throw.
     */
    private fun cameraGetSelectedItem(data: Intent?): ArrayList<SelectedFileItem> {
        val list = arrayListOf<SelectedFileItem>()
        val getPath = UriToPath()
        val extras = data!!.extras
        val imageBitmap = extras!!["data"] as Bitmap?

        val file = File(getPath.getPathFromUri(activity?.applicationContext, getImgUri(imageBitmap)))

        list.add(
            SelectedFileItem(
                file.name,
                resources.getDrawable(R.drawable.ic_image_chat),
                file,
                imageBitmap
            )
        )
        return list
    }

    private fun getImgUri(inImage: Bitmap?): Uri {
        val bytes = ByteArrayOutputStream()
        inImage?.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // insertImage writes the bitmap into the device gallery under the title "Title" and
        // returns its content URI as a string, which is parsed back into a Uri.
        val path = MediaStore.Images.Media.insertImage(activity?.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    /**
     * Copies the picked document into the app cache under its display name, so that it can be
     * uploaded as a File. If an IOException occurs, the list comes back empty.
     */
    private fun picFileGetSelectedItem(data: Intent?): ArrayList<SelectedFileItem> {
        val list = arrayListOf<SelectedFileItem>()
        val fileName = if (data?.data != null) getFileName(data.data!!) else null
        val cacheDir = activity?.cacheDir
        val tempFile = File(cacheDir, fileName?.substringAfterLast('/'))
        try {
            // Rejects names that resolve outside the cache directory; for example a name of ".."
            // resolves to the cache directory's parent, and that parent is not equal to cacheDir.
            if (cacheDir != null && tempFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
                throw IOException("Invalid file name: $fileName")
            }
            // createNewFile does nothing if the file exists, and FileOutputStream then truncates
            // it, so picking a file with the same name again overwrites the earlier copy.
            tempFile.createNewFile()
            val inputStream = activity?.contentResolver?.openInputStream(data!!.data!!)
            IOUtils.copyStream(inputStream!!, FileOutputStream(tempFile))
            inputStream.close()
            list.add(SelectedFileItem(fileName, resources.getDrawable(R.drawable.ic_file_chat), tempFile, null))
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * For content URIs it reads DISPLAY_NAME, and cursor.use closes the cursor. Otherwise, or when
     * no name is found, it takes the last path segment, so "/storage/x/report.pdf" gives
     * "report.pdf".
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            val cursor = activity?.contentResolver?.query(uri, null, null, null, null)
            cursor.use { openedCursor ->
                if (openedCursor != null && openedCursor.moveToFirst()) {
                    result = openedCursor.getString(openedCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut: Int = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Queues the download with the system DownloadManager, using the original file name as its
     * title; the notification stays up during the download and after it completes.
     */
    private fun downloadFile(item: MessageItem) {
        val downloadManager = activity?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        val downloadUri = Uri.parse(item.fileUrl)
        val request = DownloadManager.Request(downloadUri)
        request.setTitle(item.fileOriginalName)
        request.setDescription(resources.getString(R.string.text_source_download_notification_description_msg))
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // Every download is saved under the same name "Talneren" in the public Downloads
        // directory.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Talneren")
        downloadManager?.enqueue(request)
    }

    /**
     * Resolves each Matisse result to a file path and decodes a small preview. inSampleSize 8
     * divides each side by 8, so a 4000×3000 photo decodes to 500×375, about 1/64 of the pixels.
     */
    private fun previewGetSelectedItem(data: Intent?): ArrayList<SelectedFileItem> {
        val list = arrayListOf<SelectedFileItem>()
        val getPath = UriToPath()
        for (i in 0 until Matisse.obtainResult(data).size) {

            val file =
                File(getPath.getPathFromUri(activity as Context?, Matisse.obtainResult(data)[i]))
            val bmOptions = BitmapFactory.Options()
            bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            bmOptions.inSampleSize = 8

            list.add(
                SelectedFileItem(
                    file.name,
                    resources.getDrawable(R.drawable.ic_image_chat),
                    file,
                    BitmapFactory.decodeFile(file.path, bmOptions)
                )
            )
        }
        return list
    }

    /**
     * Replaces any earlier selection with a new adapter. Tapping a tray item removes it, clears
     * the attachment flag and greys the send button.
     */
    private fun showAttachFile(selectedItems: ArrayList<SelectedFileItem>) {
        isAttachFile = true
        sendButtonActive()
        selectedFileItems.clear()
        selectedFileItems.addAll(selectedItems)
        selectedFilesAdapter = SelectedFilesAdapter(selectedItems)
        binding.rvAttachFile.adapter = selectedFilesAdapter
        binding.rvAttachFile.layoutManager = LinearLayoutManager(activity as Context?, RecyclerView.HORIZONTAL, false)
        binding.rvAttachFile.hasFixedSize()
        selectedFilesAdapter?.setOnRecyclerViewClickListener(object : SelectedFilesAdapter.OnRecyclerViewClickListener {
            override fun onItemClick(position: Int) {
                isAttachFile = false
                sendButtonInactive()
                selectedFilesAdapter!!.removeItem(position)
            }
        })
        binding.sendButton.setColorFilter(ThemeColorUtil.getPrimaryColor())
        binding.sendButton.isClickable = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_CAMERA_PERMISSION -> {
                // With two results, both CAMERA and WRITE must be granted; with one, CAMERA alone
                // is enough. A granted request resumes takePhoto.
                if (grantResults.count() > 1) {
                    if ((permissions.first() == Manifest.permission.CAMERA && grantResults.first() == PackageManager.PERMISSION_GRANTED)
                        && (permissions[1] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                    ) {
                        takePhoto()
                    }
                } else {
                    if ((permissions.first() == Manifest.permission.CAMERA && grantResults.first() == PackageManager.PERMISSION_GRANTED)) {
                        takePhoto()
                    }
                }
            }
            // Picking a file resumes once READ is granted, without checking WRITE.
            SELECT_FILE_REQUEST_CODE_READ_EXTERNAL_PERMISSION -> if ((permissions.first() == Manifest.permission.READ_EXTERNAL_STORAGE && grantResults.first() == PackageManager.PERMISSION_GRANTED)) {
                selectFile()
            }
            SELECT_IMG_REQUEST_CODE_READ_EXTERNAL_PERMISSION -> if ((permissions.first() == Manifest.permission.READ_EXTERNAL_STORAGE && grantResults.first() == PackageManager.PERMISSION_GRANTED)
                && (permissions[1] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {
                selectImg()
            }
            // Both storage permissions must be granted before the stored message's file is
            // downloaded; if saveMessage is null, nothing happens.
            REQUEST_CODE_SAVE_EXTERNAL_PERMISSION -> if ((permissions.first() == Manifest.permission.READ_EXTERNAL_STORAGE && grantResults.first() == PackageManager.PERMISSION_GRANTED)
                && (permissions[1] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {
                saveMessage?.let {
                    downloadFile(it)
                }
            }
        }
    }

    /**
     * Implemented by the host to carry out back navigation away from the chat.
     */
    interface ChatFragmentOnClickListener {
        fun backOnClick()
    }
}
