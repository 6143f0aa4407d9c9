/*
 * Lists the constructor's SubButtonItem actions in a bottom sheet and handles each tap by name:
 * "call" opens the dialer, "callback" closes the sheet and starts CallbackBookingActivity, and
 * "chat" closes the sheet and calls the host's ActionListener. The list is bound in onCreateView.
 * The themed background is set in onViewCreated.
 */
package ru.talneren.superdom.presentation.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.ArrayList
import ru.talneren.superdom.R
import ru.talneren.superdom.core.MyApplication
import ru.talneren.superdom.core.utils.PhoneNumberPrefixFormatterUtil
import ru.talneren.superdom.data.http.model.response.data.SubButtonItem
import ru.talneren.superdom.databinding.CallActionBottomSheetDialogBinding
import ru.talneren.superdom.presentation.activity.CallbackBookingActivity
import ru.talneren.superdom.presentation.adapter.CallActionDialogAdapter

class CallActionBottomSheetDialog(private val actions: ArrayList<SubButtonItem>) :
    BottomSheetDialogFragment() {

    var _binding: CallActionBottomSheetDialogBinding? = null
    val binding get() = _binding!!
    var actionListener: ActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CallActionBottomSheetDialogBinding.inflate(inflater)

        // Must follow the binding assignment, because initActions reads binding.rvAction.
        initActions()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.let {
            val drawable =
                if (!MyApplication.getInstance().isNightModeEnabled) {
                    context?.resources?.getDrawable(R.drawable.rounded_dialog)
                } else {
                    context?.resources?.getDrawable(R.drawable.rounded_dialog_dark)
                }
            it.background = drawable
        }
    }

    private fun initActions() {
        val adapter = CallActionDialogAdapter(actions)
        binding.rvAction.adapter = adapter
        binding.rvAction.layoutManager = LinearLayoutManager(requireContext())

        adapter.actionListener = (
            object : CallActionDialogAdapter.ActionListener {
                override fun onClick(name: String, value: String?) {
                    // Any other name is ignored, and so is a "call" whose value is null.
                    when(name) {
                        "call" -> {
                            value?.let {
                                // ACTION_DIAL only fills in the dialer with the formatted number,
                                // so no call permission is needed.
                                val intent = Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${PhoneNumberPrefixFormatterUtil.getPhoneNumber(it)}"))
                                startActivity(intent)
                            }
                        }

                        "callback" -> {
                            // The sheet is dismissed before the next screen or chat opens, so it
                            // is not left over it.
                            dismiss()
                            requestCallBack()
                        }

                        "chat" -> {
                            dismiss()
                            openChat()
                        }
                    }
                }
            }
        )
    }

    private fun openChat() {
        // With no listener set, a "chat" tap only closes the sheet.
        actionListener?.openChat()
    }

    private fun requestCallBack() {
        startActivity(Intent(activity, CallbackBookingActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    interface ActionListener {
        fun openChat()
    }
}
