/*
 * Keeps the chat's messages in allMessages and draws them with three view types: a bubble row
 * built in code, an inflated layout for incoming images, and a last personal data row that exists
 * only when isOrderChat is false. Callers change the list through addItem, removeItem, updateItem,
 * updateChangeMessageItem and updatePaginationChat. Each edits allMessages and, when something
 * changed, sends the matching fine-grained notification, so only those rows are redrawn.
 * getItemViewType treats any position past the last message as the notice row, which is why
 * getItemCount adds one for it. All taps go to the single OnRecyclerViewClickListener, which is
 * read when the tap happens.
 */
package ru.talneren.superdom.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.page.ScreenUtil
import ru.talneren.superdom.core.page.ThemeColorUtil
import ru.talneren.superdom.data.http.model.response.item.MessageItem
import ru.talneren.superdom.data.http.model.response.item.ReplyOptionItem
import ru.talneren.superdom.databinding.ChatItemImageIncomingBinding
import java.util.Date

/**
 * Messages of a chat as bubbles: outgoing on the right in the primary colour, incoming on the
 * left with the author. A message carries text, an image (file type 1) or a file (file type 2), and
 * an incoming message may offer chat-bot answer buttons. An incoming image is drawn on its own row
 * (ChatItemImageIncomingBinding): the day above it when the day changes, the author's avatar and
 * name, the picture (a mark when it fails to load), its caption, the time and an unread dot. An outgoing message without an id was not
 * delivered and shows an alert mark. Chats that are not order chats end with the personal data
 * notice.
 */
class NewChatAdapter(
    messages: ArrayList<MessageItem>,
    private val itemListShowing: NewChatAdapterItemListShowing,
    private val isOrderChat: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called by addItem after each appended message has been notified.
     */
    fun interface NewChatAdapterItemListShowing {
        fun onListShowing()
    }

    /**
     * Gets every tap from the rows; the notice row always calls onPersonalDataClick with null.
     */
    interface OnRecyclerViewClickListener {
        fun onImageClicked(item: MessageItem?)
        fun onTextClicked(item: MessageItem)
        fun onFileClicked(item: MessageItem)
        fun onErrorAlertClicked(item: MessageItem?)
        fun onPersonalDataClick(personalData: String?)
        fun onChatBotButtonClick(replyOptionItem: ReplyOptionItem?)
    }

    /**
     * Every message in the list, oldest first.
     */
    val allMessages: ArrayList<MessageItem> = ArrayList(messages)

    private var onRecyclerViewClickListener: OnRecyclerViewClickListener? = null

    fun setOnRecyclerViewClickListener(listener: OnRecyclerViewClickListener?) {
        onRecyclerViewClickListener = listener
    }

    /**
     * Appends at the bottom of the oldest-first list. The notice row stays after it, because its
     * position is always allMessages.size.
     */
    fun addItem(item: MessageItem) {
        allMessages.add(item)
        notifyItemInserted(allMessages.size - 1)
        itemListShowing.onListShowing()
    }

    /**
     * Finds the message with indexOf, which compares by equals. A null or unknown message does
     * nothing.
     */
    fun removeItem(item: MessageItem?) {
        item ?: return
        val index = allMessages.indexOf(item)
        if (index >= 0) {
            allMessages.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Replaces the message with the same id, or, for a message that had none yet, the last
     * undelivered message with the same text.
     */
    fun updateItem(item: MessageItem) {
        // An id of 0 marks a message that is not delivered yet, so such messages are left out of
        // the id match. Without this check, an item with id 0 would replace the first pending
        // message whatever its text.
        var index = allMessages.indexOfFirst { it.id != 0 && it.id == item.id }
        // Falls back to pairing by text, taking the last pending match. With two pending messages
        // both saying the same thing, the newer one is replaced first.
        if (index < 0) index = allMessages.indexOfLast { it.id == 0 && it.text == item.text }
        if (index >= 0) {
            allMessages[index] = item
            notifyItemChanged(index)
        }
    }

    /**
     * Shows the edited text of a message.
     */
    fun updateChangeMessageItem(item: MessageItem?) {
        item ?: return
        // Only the text is copied into the stored object; the stored message's other fields stay
        // as they were.
        val index = allMessages.indexOfFirst { it.id == item.id }
        if (index >= 0) {
            allMessages[index].text = item.text
            notifyItemChanged(index)
        }
    }

    /**
     * Puts an older page of messages above the ones shown.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePaginationChat(items: ArrayList<MessageItem>) {
        if (items.isEmpty()) return
        // Putting n items at index 0 moves every existing position down by n.
        // notifyItemRangeInserted(0, n) reports exactly that, so the current rows are moved rather
        // than rebuilt.
        allMessages.addAll(0, items)
        notifyItemRangeInserted(0, items.size)
    }

    /**
     * Position allMessages.size, which exists only when isOrderChat is false, is matched first,
     * before allMessages is indexed.
     */
    override fun getItemViewType(position: Int): Int = when {
        position >= allMessages.size -> TYPE_PERSONAL_DATA
        isIncomingImage(allMessages[position]) -> TYPE_IMAGE_INCOMING
        else -> TYPE_MESSAGE
    }

    /**
     * Only incoming pictures get the separate layout; an outgoing picture with file type 1 stays
     * in the bubble row.
     */
    private fun isIncomingImage(item: MessageItem) = !item.isOutgoing && item.fileTypeId == 1

    /**
     * Example: 5 messages give 6 rows in an ordinary chat and 5 in an order chat.
     */
    override fun getItemCount(): Int = allMessages.size + if (isOrderChat) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_MESSAGE -> MessageViewHolder(parent.context)
        TYPE_IMAGE_INCOMING -> ImageIncomingViewHolder(
            ChatItemImageIncomingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> PersonalDataViewHolder(parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows the view type. The image holder also gets the previous message,
        // null at position 0, to decide whether to show the day separator.
        when (holder) {
            is MessageViewHolder -> holder.bind(allMessages[position])
            is ImageIncomingViewHolder -> holder.bind(allMessages[position], allMessages.getOrNull(position - 1))
            is PersonalDataViewHolder -> holder.itemView.setOnClickListener {
                onRecyclerViewClickListener?.onPersonalDataClick(null)
            }
        }
    }

    /**
     * Builds its whole view tree once per holder. bind then changes only content, visibility,
     * colours and listeners, so it sets every one of them on each call because holders are reused
     * for other messages.
     */
    private inner class MessageViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        private val row = itemView as LinearLayout
        private val bubble = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        private val author = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTypeface(typeface, Typeface.BOLD)
        }
        private val text = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f) }
        private val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        private val file = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f) }
        private val date = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f) }
        /**
         * Added to the row before the bubble, so it sits on the bubble's start side.
         */
        private val alert = TextView(context).apply {
            text = "!"
            setTextColor(Color.RED)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setPadding(ScreenUtil.toDP(8), 0, ScreenUtil.toDP(8), 0)
        }
        private val replies = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

        init {
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(ScreenUtil.toDP(12), ScreenUtil.toDP(4), ScreenUtil.toDP(12), ScreenUtil.toDP(4))
            row.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = ScreenUtil.toDP(10)
            bubble.setPadding(padding, padding, padding, padding)
            bubble.addView(author)
            bubble.addView(text)
            bubble.addView(image, LinearLayout.LayoutParams(ScreenUtil.toDP(200), ScreenUtil.toDP(150)))
            bubble.addView(file)
            bubble.addView(date)
            bubble.addView(replies)
            row.addView(alert)
            row.addView(bubble, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = ScreenUtil.toDP(4); marginEnd = ScreenUtil.toDP(4) })
        }

        fun bind(item: MessageItem) {
            val outgoing = item.isOutgoing
            val night = MyApplication.getInstance().isNightModeEnabled
            // With gravity END the outgoing bubble moves to the far end of the full-width row, and
            // START keeps an incoming bubble at the start.
            row.gravity = (if (outgoing) Gravity.END else Gravity.START) or Gravity.CENTER_VERTICAL
            // Outgoing text is always white on the primary colour, and incoming text follows night
            // mode.
            val textColor = if (outgoing) Color.WHITE else if (night) Color.WHITE else Color.BLACK
            // A new drawable on each bind, so setting its colour cannot affect any other view.
            bubble.background = GradientDrawable().apply {
                cornerRadius = ScreenUtil.toDP(14).toFloat()
                setColor(
                    if (outgoing) ThemeColorUtil.getPrimaryColor()
                    else if (night) Color.parseColor("#2C2C2E") else Color.parseColor("#F2F2F7")
                )
            }
            // The author is shown only on incoming messages that have a name.
            author.visibility = if (!outgoing && !item.authorName.isNullOrEmpty()) View.VISIBLE else View.GONE
            author.text = item.authorName
            author.setTextColor(textColor)

            text.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            text.text = item.text
            text.setTextColor(textColor)
            text.setOnClickListener { onRecyclerViewClickListener?.onTextClicked(item) }

            // A message counts as having a file if it has either a URL or a name. File type 1 goes
            // to the image view and every other type id goes to the file line.
            val hasFile = !item.fileUrl.isNullOrEmpty() || !item.fileName.isNullOrEmpty()
            image.visibility = if (hasFile && item.fileTypeId == 1) View.VISIBLE else View.GONE
            if (image.visibility == View.VISIBLE) {
                Glide.with(image.context).load(item.fileUrl).into(image)
                image.setOnClickListener { onRecyclerViewClickListener?.onImageClicked(item) }
            }
            file.visibility = if (hasFile && item.fileTypeId != 1) View.VISIBLE else View.GONE
            // Uses the original name first, then the file name, then an empty string.
            file.text = "\uD83D\uDCCE " + (item.fileOriginalName ?: item.fileName ?: "")
            file.setTextColor(textColor)
            file.setOnClickListener { onRecyclerViewClickListener?.onFileClicked(item) }

            // item.date is in seconds and is multiplied by 1000 to get the milliseconds that Date
            // expects. Zero or a negative value shows no time.
            date.text = if (item.date > 0) DateFormat.format("dd.MM HH:mm", Date(item.date * 1000)) else ""
            date.setTextColor(textColor)

            // An outgoing message with id 0 counts as undelivered. updateItem uses the same id-0
            // rule to pair the confirmed copy.
            val undelivered = outgoing && item.id == 0
            alert.visibility = if (undelivered) View.VISIBLE else View.GONE
            alert.setOnClickListener { onRecyclerViewClickListener?.onErrorAlertClicked(item) }

            // Cleared first because the holder may still hold a previous message's buttons.
            replies.removeAllViews()
            // Answer buttons appear only on incoming messages; a null replyOptions adds none.
            if (!outgoing) {
                item.replyOptions?.forEach { option ->
                    replies.addView(TextView(replies.context).apply {
                        text = option.text
                        setTextColor(ThemeColorUtil.getPrimaryColor())
                        setPadding(0, ScreenUtil.toDP(8), 0, ScreenUtil.toDP(4))
                        setOnClickListener { onRecyclerViewClickListener?.onChatBotButtonClick(option) }
                    })
                }
            }
        }
    }

    private inner class ImageIncomingViewHolder(private val binding: ChatItemImageIncomingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MessageItem, previous: MessageItem?) {
            val day = day(item.date)
            binding.dateSeparator.text = day
            // Shown when this message has a date and the previous message is missing or on another
            // calendar day, comparing both as dd.MM.yyyy strings. A previous message from the same
            // day hides it.
            binding.dateSeparator.visibility =
                if (day.isNotEmpty() && (previous == null || day(previous.date) != day)) View.VISIBLE else View.GONE

            binding.author.text = item.authorName
            binding.author.visibility = if (item.authorName.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Cancels any avatar load still running for the message this holder showed before, so
            // a late result cannot cover the placeholder set next.
            Glide.with(binding.avatar).clear(binding.avatar)
            binding.avatar.setImageResource(R.drawable.mystery_male)
            // The spinner shows only while a URL is loading; the listener hides it on success and
            // on failure.
            binding.avatarProgress.visibility = if (item.authorImage.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!item.authorImage.isNullOrEmpty()) {
                Glide.with(binding.avatar).load(item.authorImage)
                    .listener(loaded { binding.avatarProgress.visibility = View.GONE }).into(binding.avatar)
            }

            // Hidden at the start of each bind and shown again only if this picture fails to load.
            binding.statusIcon.visibility = View.GONE
            Glide.with(binding.image).load(item.fileUrl)
                .listener(loaded { ok -> binding.statusIcon.visibility = if (ok) View.GONE else View.VISIBLE })
                .into(binding.image)
            binding.imageCard.setOnClickListener { onRecyclerViewClickListener?.onImageClicked(item) }

            binding.text.text = item.text
            binding.text.visibility = if (item.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.text.setOnClickListener { onRecyclerViewClickListener?.onTextClicked(item) }
            binding.time.text = if (item.date > 0) DateFormat.format("HH:mm", Date(item.date * 1000)) else ""
            // The unread dot stays while isViewed is false.
            binding.messageStatusIndicator.visibility = if (item.isViewed) View.GONE else View.VISIBLE
        }

        /**
         * Returns an empty string for a date that is zero or negative, and bind reads that as no
         * separator.
         */
        private fun day(date: Long) = if (date > 0) DateFormat.format("dd.MM.yyyy", Date(date * 1000)).toString() else ""

        /** Tells whether a picture loaded (true) or failed (false). */
        private fun loaded(done: (Boolean) -> Unit) = object : RequestListener<Drawable> {
            // Returning false lets Glide still hand its error drawable to the target.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                done(false)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
            ): Boolean {
                done(true)
                // Returning false lets Glide still put the picture into the image view.
                return false
            }
        }
    }

    /**
     * A single TextView set up once; onBindViewHolder only attaches the tap handler.
     */
    private class PersonalDataViewHolder(context: Context) : RecyclerView.ViewHolder(TextView(context)) {
        init {
            (itemView as TextView).apply {
                text = "Политика обработки персональных данных"
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setTextColor(ThemeColorUtil.getPrimaryColor())
                setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12))
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * View-type ids; they only need to differ from each other.
     */
    companion object {
        private const val TYPE_MESSAGE = 0
        private const val TYPE_PERSONAL_DATA = 1
        private const val TYPE_IMAGE_INCOMING = 2
    }
}
