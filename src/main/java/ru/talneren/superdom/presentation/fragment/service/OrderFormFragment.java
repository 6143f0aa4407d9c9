/*
 * Builds the order tab in code and reports to the host through OnEventListener. onValueChanged
 * fires when a picked value changes or when a form field loses focus, and onSendButtonClicked
 * fires when the button is tapped. DynamicFormAdapter is given the service's form items and the
 * container for them, and it supplies the entered values as a list of DynamicResultFormItem. The
 * host answers with showPriceProgress, setPriceData and clearPriceData, which drive the price row,
 * and it calls scrollViewTouched when the page behind the form is touched. These methods return at
 * once if onCreateView has not built the views yet.
 */
package ru.talneren.superdom.presentation.fragment.service;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import ru.talneren.superdom.core.page.DynamicFormAdapter;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.data.http.model.response.data.ServiceDetailsData;
import ru.talneren.superdom.data.http.model.response.data.ServicePriceData;
import ru.talneren.superdom.presentation.widget.global.CustomButton;

/**
 * The order form tab of a service: the service's dynamic form, the calculated price, the user
 * agreement check box and the send button.
 */
public class OrderFormFragment extends BaseServiceFragment {

    public interface OnEventListener {
        /**
         * Receives the whole form's current values, not only the value that changed.
         */
        void onValueChanged(ArrayList<DynamicResultFormItem> orderData);

        /**
         * The flag is true when no agreement is required or the box is checked. The fragment sends
         * even when the flag is false, leaving the listener to act on it.
         */
        void onSendButtonClicked(ArrayList<DynamicResultFormItem> orderData, boolean isProceedAgreementChecked);
    }

    private final ServiceDetailsData data;
    private OnEventListener onEventListener;
    private DynamicFormAdapter formAdapter;
    private ScrollView scrollView;
    private LinearLayout priceLayout;
    private TextView priceTitle;
    private TextView priceValue;
    private ProgressBar priceProgress;
    private CheckBox agreementCheckBox;

    public OrderFormFragment(ServiceDetailsData data) {
        this.data = data;
    }

    @Override
    public String getTitle() {
        return "Заказать";
    }

    public void setOnEventListener(OnEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = ScreenUtil.toDP(20);
        scrollView = new ScrollView(inflater.getContext());
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(padding, padding, padding, padding);
        scrollView.addView(page);

        LinearLayout formContainer = new LinearLayout(inflater.getContext());
        formContainer.setOrientation(LinearLayout.VERTICAL);
        page.addView(formContainer);

        priceLayout = new LinearLayout(inflater.getContext());
        priceLayout.setOrientation(LinearLayout.HORIZONTAL);
        priceLayout.setPadding(0, ScreenUtil.toDP(12), 0, ScreenUtil.toDP(12));
        priceTitle = new TextView(inflater.getContext());
        priceTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        priceValue = new TextView(inflater.getContext());
        priceValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        priceValue.setPadding(ScreenUtil.toDP(8), 0, 0, 0);
        priceProgress = new ProgressBar(inflater.getContext());
        // Weight 1 lets the title take the spare width, which pushes the value and the spinner to
        // the end of the row.
        priceLayout.addView(priceTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        priceLayout.addView(priceValue);
        priceLayout.addView(priceProgress, new LinearLayout.LayoutParams(ScreenUtil.toDP(24), ScreenUtil.toDP(24)));
        page.addView(priceLayout);
        // The row starts hidden until the host starts loading a price or sends one.
        clearPriceData();

        // The box is created even when no agreement is required, so the send handler can always
        // read it. It is added to the page only when the agreement is required.
        agreementCheckBox = new CheckBox(inflater.getContext());
        if (data.isAgreementRequired()) {
            // A null agreement is shown as empty text.
            agreementCheckBox.setText(Html.fromHtml(data.getAgreement() == null ? "" : data.getAgreement()));
            agreementCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            page.addView(agreementCheckBox);
        }

        CustomButton sendButton = new CustomButton(inflater.getContext());
        String buttonTitle = data.getButtonTitle();
        sendButton.setText(buttonTitle == null || buttonTitle.isEmpty() ? "Отправить" : buttonTitle);
        sendButton.setOnClickListener(v -> {
            if (onEventListener != null) {
                // For example, a required agreement with the box unchecked passes false, while an
                // agreement that is not required passes true whatever the box shows.
                onEventListener.onSendButtonClicked(orderData(), !data.isAgreementRequired() || agreementCheckBox.isChecked());
            }
        });
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.toDP(48));
        buttonParams.topMargin = ScreenUtil.toDP(12);
        page.addView(sendButton, buttonParams);

        formAdapter = new DynamicFormAdapter(inflater.getContext());
        // A null item list becomes an empty one, so the adapter never receives null.
        formAdapter.setFormItems(data.getFormItems() == null ? new ArrayList<>() : data.getFormItems());
        formAdapter.setContainerLayout(formContainer);
        formAdapter.setAddSendButton(false);
        // A picked value (radio, check box) changes the price at once
        formAdapter.setOnValueChangedListener(() -> {
            if (onEventListener != null) onEventListener.onValueChanged(orderData());
        });
        formAdapter.init();

        // A typed value is taken as changed when the user leaves its field, so the price is
        // recalculated once per edited field rather than per keystroke.
        formContainer.getViewTreeObserver().addOnGlobalFocusChangeListener((oldFocus, newFocus) -> {
            if (oldFocus != null && onEventListener != null && isInside(formContainer, oldFocus)) {
                onEventListener.onValueChanged(orderData());
            }
        });
        return scrollView;
    }

    private static boolean isInside(ViewGroup parent, View view) {
        // Walks up the parent chain and stops at the window root, which is not a View. For
        // example, a field in a row in formContainer matches on the third step, while a view
        // outside the form reaches the root and returns false.
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            if (current == parent) return true;
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ArrayList<DynamicResultFormItem> orderData() {
        // The adapter's result is cast unchecked to the list type the listener takes.
        return (ArrayList) formAdapter.getOrderFormData();
    }

    public void showPriceProgress() {
        // Before onCreateView there are no views to update.
        if (priceLayout == null) return;
        priceLayout.setVisibility(View.VISIBLE);
        // The spinner takes the value's place while a price loads; the title keeps whatever text
        // it had.
        priceValue.setVisibility(View.GONE);
        priceProgress.setVisibility(View.VISIBLE);
    }

    public void setPriceData(ServicePriceData priceData) {
        if (priceLayout == null) return;
        priceLayout.setVisibility(View.VISIBLE);
        priceProgress.setVisibility(View.GONE);
        priceValue.setVisibility(View.VISIBLE);
        // The title and price are shown as received, and the row stays visible until
        // clearPriceData.
        priceTitle.setText(priceData.getTitle());
        priceValue.setText(priceData.getPrice());
    }

    public void clearPriceData() {
        if (priceLayout == null) return;
        priceTitle.setText("");
        priceValue.setText("");
        priceProgress.setVisibility(View.GONE);
        // Empties and hides the whole row, returning it to the state it starts in.
        priceLayout.setVisibility(View.GONE);
    }

    /**
     * The page behind the form was touched: the keyboard is hidden and the focused field is left.
     */
    public void scrollViewTouched() {
        if (scrollView == null) return;
        View focused = scrollView.findFocus();
        // Clearing focus also triggers the form's focus listener, so a field edited just before
        // the touch still sends its new value.
        if (focused != null) focused.clearFocus();
        InputMethodManager imm = (InputMethodManager) scrollView.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard of the window holding the page. Flag 0 sets no special conditions.
        if (imm != null) imm.hideSoftInputFromWindow(scrollView.getWindowToken(), 0);
    }
}
