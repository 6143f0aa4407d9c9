/*
 * Turns a list of server form fields into Android views inside a caller-given container, and keeps
 * each field's current answer in a map keyed by field id. The caller sets the items and the
 * container, then calls init, which rebuilds everything from scratch. Every stored answer triggers
 * a visibility pass, so conditional fields appear or vanish as answers change. Photo and file
 * fields are held by selector objects. A selector's index in its list is the position handed to
 * the outside listeners, which later hand pictures and files back through addPhotoToSelector and
 * addFileToSelector. getOrderFormData reads the map back and skips hidden fields.
 */
package ru.talneren.superdom.core.page;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.talneren.superdom.core.http.SimpleRequest;
import ru.talneren.superdom.core.image.BitmapToFile;
import ru.talneren.superdom.data.api.API;
import ru.talneren.superdom.data.http.items.AddFileItem;
import ru.talneren.superdom.data.http.items.AddPhotoItem;
import ru.talneren.superdom.data.http.model.request.item.DynamicResultFormItem;
import ru.talneren.superdom.data.http.model.response.item.ServiceFormItem;
import ru.talneren.superdom.data.http.model.response.item.ServiceFormValueItem;
import ru.talneren.superdom.databinding.AddFileItemBinding;
import ru.talneren.superdom.presentation.dialog.MySelectDialog;

/**
 * Builds a form from the server's field list into a container and collects what the user entered.
 * Field types: "checkbox" (a yes/no box, or one box per value when it has values); "select"/"radio"
 * (one of the values); "multiselect" (several values); a value with a price shows it after its title;
 * "photo" (pictures from camera or gallery); "file"; any other type is a text field ("number",
 * "float" and "integer" take digits). A field with showIfElementId is shown only while that field's
 * value equals showIfElementValue. Pictures and files are uploaded to the field's uploadLink (or
 * the uploads server) as they are added, and the field's value is the list of stored names.
 */
public class DynamicFormAdapter {

    /**
     * Upload states kept in each picture's and file's STATUS field. Only STATUS_LOADED entries
     * count toward a field's value; file cards show a loading mark for STATUS_LOADING and a
     * failure mark for STATUS_ERROR.
     */
    private static final int STATUS_LOADING = 0;
    private static final int STATUS_LOADED = 1;
    private static final int STATUS_ERROR = 2;

    private final Context context;
    private ArrayList<ServiceFormItem> formItems = new ArrayList<>();
    private ViewGroup containerLayout;
    private boolean addSendButton = true;
    private boolean drawLines = true;

    /**
     * Current answer per field id: a Boolean for a single checkbox, the picked value id for radio
     * and select, a list of ids for multiselect, a list of stored names for photo and file fields,
     * and the text otherwise. Filled during init and read by isShown and getOrderFormData.
     */
    private final Map<String, Object> values = new HashMap<>();
    /**
     * Each field's wrapper layout by id, so updateVisibility hides the title, input and
     * description together.
     */
    private final Map<String, View> fieldViews = new HashMap<>();
    /**
     * The index in each list is the position passed to the outside listeners and expected back by
     * addPhotoToSelector and addFileToSelector. init rebuilds both lists in field order.
     */
    private final List<PhotoSelector> photoSelectors = new ArrayList<>();
    private final List<FileSelector> fileSelectors = new ArrayList<>();

    private OnButtonClickListener onButtonClickListener;
    private OnPhotoSourceSelectedListener onCameraSelectedListener;
    private OnPhotoSourceSelectedListener onGallerySelectedListener;
    private OnRemovePhotoListener onRemovePhotoListener;
    private AddFileActionListener addFileActionListener;
    private OnValueChangedListener onValueChangedListener;

    public DynamicFormAdapter(Context context) {
        this.context = context;
    }

    public ArrayList<ServiceFormItem> getFormItems() {
        return formItems;
    }

    /**
     * The list is kept by reference, and changes take effect only on the next init.
     */
    public void setFormItems(ArrayList<ServiceFormItem> formItems) {
        this.formItems = formItems;
    }

    public void setContainerLayout(ViewGroup containerLayout) {
        this.containerLayout = containerLayout;
    }

    public void setAddSendButton(boolean addSendButton) {
        this.addSendButton = addSendButton;
    }

    public void setDrawLines(boolean drawLines) {
        this.drawLines = drawLines;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public void setOnCameraSelectedListener(OnPhotoSourceSelectedListener listener) {
        this.onCameraSelectedListener = listener;
    }

    public void setOnGallerySelected(OnPhotoSourceSelectedListener listener) {
        this.onGallerySelectedListener = listener;
    }

    public void setOnRemovePhotoListener(OnRemovePhotoListener onRemovePhotoListener) {
        this.onRemovePhotoListener = onRemovePhotoListener;
    }

    public void setAddFileActionListener(AddFileActionListener addFileActionListener) {
        this.addFileActionListener = addFileActionListener;
    }

    /**
     * Told each time the user picks a value of a choice field (radio, select, checkbox, multiselect).
     */
    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
    }

    /**
     * The entered values of the fields that are shown, as (field id, value).
     */
    public ArrayList<DynamicResultFormItem<Object>> getOrderFormData() {
        // A hidden field is left out entirely rather than sent as null. A shown field whose stored
        // answer is null, such as a radio group with no valueId and no preselected value, is sent
        // with a null value.
        ArrayList<DynamicResultFormItem<Object>> result = new ArrayList<>();
        for (ServiceFormItem item : formItems) {
            if (isShown(item)) {
                result.add(new DynamicResultFormItem<>(item.getId(), values.get(item.getId())));
            }
        }
        return result;
    }

    /**
     * Adds a picture to the position-th picture field (the position given to the camera and
     * gallery listeners) and uploads it.
     */
    public void addPhotoToSelector(int position, AddPhotoItem photo) {
        // A position from an earlier init that no longer exists, or any other out-of-range
        // position, is dropped silently.
        if (position < 0 || position >= photoSelectors.size()) return;
        PhotoSelector selector = photoSelectors.get(position);
        // The thumbnail shows at once, but the value leaves the picture out until its upload
        // returns a name.
        selector.photos.add(photo);
        selector.render();
        // The callback runs when the request ends. updateValue rebuilds the list from the photos
        // still present, so a picture removed before its upload finished stays out of the value.
        // Thumbnails show no upload state, so nothing is redrawn here.
        upload(selector.item, new BitmapToFile(context).GET(photo.bitmap), name -> {
            photo.id = name;
            photo.STATUS = name == null ? STATUS_ERROR : STATUS_LOADED;
            selector.updateValue();
        });
    }

    /**
     * Adds a file to the position-th file field and uploads it.
     */
    public void addFileToSelector(int position, AddFileItem file) {
        if (position < 0 || position >= fileSelectors.size()) return;
        FileSelector selector = fileSelectors.get(position);
        selector.files.add(file);
        selector.render();
        upload(selector.item, file.file, name -> {
            file.id = name;
            file.STATUS = name == null ? STATUS_ERROR : STATUS_LOADED;
            // Unlike pictures, the card is redrawn, so its loading mark gives way to the failure
            // mark or to nothing.
            selector.render();
            selector.updateValue();
        });
    }

    public void init() {
        // Needs setContainerLayout and setFormItems first. Each call discards all earlier views,
        // answers and selectors, so anything entered is lost and old selector positions stop
        // working.
        containerLayout.removeAllViews();
        values.clear();
        fieldViews.clear();
        photoSelectors.clear();
        fileSelectors.clear();
        for (int i = 0; i < formItems.size(); i++) {
            ServiceFormItem item = formItems.get(i);
            LinearLayout field = new LinearLayout(context);
            field.setOrientation(LinearLayout.VERTICAL);
            field.setPadding(0, ScreenUtil.toDP(8), 0, ScreenUtil.toDP(8));
            // A single checkbox carries the title as its own label, so the heading is skipped to
            // avoid showing it twice.
            if (!TextUtils.isEmpty(item.getTitle()) && !isSingleCheckBox(item)) {
                field.addView(text(item.getTitle()));
            }
            field.addView(createInput(item));
            if (!TextUtils.isEmpty(item.getDescription())) {
                field.addView(text(item.getDescription()));
            }
            // A divider goes under every field except the last; for example, three fields get two
            // lines.
            if (drawLines && i < formItems.size() - 1) {
                View line = new View(context);
                line.setBackgroundColor(0x1F000000);
                field.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // A field joins fieldViews only after its input has stored a value, so visibility
            // passes during creation skip this field and later ones. The updateVisibility call at
            // the end sets them all.
            fieldViews.put(item.getId(), field);
            containerLayout.addView(field);
        }
        if (addSendButton) {
            Button sendButton = new Button(context);
            sendButton.setText("Отправить");
            // The button only forwards the tap; gathering the answers is left to the listener, for
            // example through getOrderFormData.
            sendButton.setOnClickListener(view -> {
                if (onButtonClickListener != null) onButtonClickListener.onClick();
            });
            containerLayout.addView(sendButton);
        }
        updateVisibility();
    }

    private View createInput(ServiceFormItem item) {
        // A null type becomes empty and falls through to a plain text field.
        String type = item.getType() == null ? "" : item.getType();
        switch (type) {
            case "checkbox":
                // A checkbox with value items becomes a column of boxes and stores a list of ids,
                // like multiselect.
                return isSingleCheckBox(item) ? createCheckBox(item) : createMultiSelect(item);
            case "select":
            case "radio":
                return createRadioGroup(item);
            case "multiselect":
                return createMultiSelect(item);
            case "photo":
                // The selector's position is its index in photoSelectors, read before it is added.
                PhotoSelector photoSelector = new PhotoSelector(item, photoSelectors.size());
                photoSelectors.add(photoSelector);
                return photoSelector.view;
            case "file":
                FileSelector fileSelector = new FileSelector(item, fileSelectors.size());
                fileSelectors.add(fileSelector);
                return fileSelector.view;
            default:
                return createEditText(item, type);
        }
    }

    private View createCheckBox(ServiceFormItem item) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setText(item.getTitle());
        // Only the exact string "true" starts checked; "1", "TRUE" or null start unchecked. The
        // stored answer is the Boolean from the box.
        checkBox.setChecked("true".equals(item.getValue()));
        checkBox.setEnabled(!item.isReadOnly());
        setValue(item, checkBox.isChecked());
        // Attached after setChecked, so building the box tells the value listener nothing.
        checkBox.setOnCheckedChangeListener((button, checked) -> changeValue(item, checked));
        return checkBox;
    }

    private View createRadioGroup(ServiceFormItem item) {
        RadioGroup group = new RadioGroup(context);
        List<ServiceFormValueItem> valueItems = valueItems(item);
        // The item's valueId is the starting answer; a value item marked selected below replaces
        // it.
        setValue(item, item.getValueId());
        for (int i = 0; i < valueItems.size(); i++) {
            ServiceFormValueItem valueItem = valueItems.get(i);
            RadioButton button = new RadioButton(context);
            // RadioGroup tracks its checked child by view id, so each button needs a distinct id
            // for a pick to clear the others.
            button.setId(View.generateViewId());
            button.setText(valueTitle(valueItem));
            button.setEnabled(valueItem.isEnabled() && !item.isReadOnly());
            group.addView(button);
            if (valueItem.isSelected()) {
                // Checked before the listener is attached, so the initial pick does not reach the
                // value listener.
                button.setChecked(true);
                setValue(item, valueItem.getId());
            }
            // Picking a button fires false on the previous one and true on the new one. Only the
            // true call stores, so the answer becomes the new value's id.
            button.setOnCheckedChangeListener((view, checked) -> {
                if (checked) changeValue(item, valueItem.getId());
            });
        }
        return group;
    }

    private View createMultiSelect(ServiceFormItem item) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Shared by every box's listener. Preselected ids come first and later ticks are appended
        // in click order, so the stored order follows the user's ticks.
        ArrayList<String> selected = new ArrayList<>();
        for (ServiceFormValueItem valueItem : valueItems(item)) {
            CheckBox checkBox = new CheckBox(context);
            checkBox.setText(valueTitle(valueItem));
            checkBox.setEnabled(valueItem.isEnabled() && !item.isReadOnly());
            checkBox.setChecked(valueItem.isSelected());
            if (valueItem.isSelected()) selected.add(valueItem.getId());
            checkBox.setOnCheckedChangeListener((view, checked) -> {
                if (checked) selected.add(valueItem.getId());
                else selected.remove(valueItem.getId());
                // A copy is stored, so later ticks don't alter a list already stored or handed
                // out.
                changeValue(item, new ArrayList<>(selected));
            });
            layout.addView(checkBox);
        }
        setValue(item, new ArrayList<>(selected));
        return layout;
    }

    private View createEditText(ServiceFormItem item, String type) {
        EditText editText = new EditText(context);
        editText.setHint(item.getPlaceholder());
        // The text is set before the watcher is attached, so it doesn't count as an edit.
        editText.setText(item.getValue());
        editText.setEnabled(!item.isReadOnly());
        // An inputType of "number" forces digits even when the type is, say, "text", because this
        // branch is checked first.
        if (type.equals("number") || type.equals("integer") || "number".equals(item.getInputType())) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type.equals("float")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (type.equals("text") || type.equals("textarea")) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            editText.setMinLines(3);
        }
        // A missing value is stored as "" rather than null, so a shown text field sends a string.
        setValue(item, item.getValue() == null ? "" : item.getValue());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing goes through setValue, not changeValue: visibility updates, but the value
                // listener is not told.
                setValue(item, s.toString());
            }
        });
        return editText;
    }

    private TextView text(String value) {
        TextView textView = new TextView(context);
        textView.setText(value);
        return textView;
    }

    private static boolean isSingleCheckBox(ServiceFormItem item) {
        // True only for type "checkbox" with no value items; such a field stores a Boolean.
        return "checkbox".equals(item.getType()) && valueItems(item).isEmpty();
    }

    /** A value's title, followed by its price when it has one ("Замена смесителя, 1500 ₽"). */
    private static String valueTitle(ServiceFormValueItem valueItem) {
        String price = valueItem.getCompanyPricePrice();
        // Prices made only of zeros, such as "0", "00", "0.00" or "0,", count as no price and
        // leave the title bare.
        if (TextUtils.isEmpty(price) || price.matches("0+([.,]0*)?")) return valueItem.getTitle();
        String sign = valueItem.getCompanyPriceCurrencySign();
        // A missing currency sign leaves the price on its own, as in "Title, 1500".
        return valueItem.getTitle() + ", " + price + (TextUtils.isEmpty(sign) ? "" : " " + sign);
    }

    private static List<ServiceFormValueItem> valueItems(ServiceFormItem item) {
        // An absent list reads as empty, so a choice field without values builds no buttons.
        return item.getValueItems() == null ? new ArrayList<>() : item.getValueItems();
    }

    private void setValue(ServiceFormItem item, Object value) {
        // Each store rechecks every field's visibility, so a changed answer shows or hides the
        // fields that depend on it right away.
        values.put(item.getId(), value);
        updateVisibility();
    }

    /** A value the user picked: stored, then told to the value listener. */
    private void changeValue(ServiceFormItem item, Object value) {
        setValue(item, value);
        if (onValueChangedListener != null) onValueChangedListener.onValueChanged();
    }

    private boolean isShown(ServiceFormItem item) {
        // A field with no condition is always shown.
        if (TextUtils.isEmpty(item.getShowIfElementId())) return true;
        Object value = values.get(item.getShowIfElementId());
        // Compares the answer's string form: a checkbox gives "true" or "false", a radio gives its
        // id as text, and a list gives its bracketed form, such as "[5, 7]". While the controlling
        // field has no stored answer, the dependent field stays hidden.
        return value != null && String.valueOf(value).equals(item.getShowIfElementValue());
    }

    private void updateVisibility() {
        for (ServiceFormItem item : formItems) {
            // Fields with no wrapper yet, which happens during init, are skipped.
            View view = fieldViews.get(item.getId());
            if (view != null) view.setVisibility(isShown(item) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sends a file as multipart (part ".") and hands back the stored name, or null on failure.
     */
    private void upload(ServiceFormItem item, File file, UploadResult result) {
        // A field's own uploadLink wins; an empty one falls back to the general uploads URL.
        String url = TextUtils.isEmpty(item.getUploadLink()) ? API.getUploadsUrl() : item.getUploadLink();
        SimpleRequest request = new SimpleRequest();
        request.load("POST", url);
        request.setMultipartFile(file);
        request.execute();
        request.setOnPostExecute(response -> {
            String name = null;
            if (response != null) {
                try {
                    // Expects a JSON object whose "items" array has a first entry with a "name". A
                    // missing key, an empty array or a non-JSON body throws JSONException and
                    // leaves name null; a null response also gives null.
                    JSONArray items = new JSONObject(response.getResult()).getJSONArray("items");
                    name = items.getJSONObject(0).getString("name");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Called in every case, with null on failure, so the caller can mark the item as
            // failed.
            result.onResult(name);
        });
    }

    private interface UploadResult {
        void onResult(String name);
    }

    private class PhotoSelector {
        final ServiceFormItem item;
        /**
         * Index in photoSelectors, sent with the source choice so the picked picture can be routed
         * back here.
         */
        final int position;
        final LinearLayout view;
        final LinearLayout photosLayout;
        final ArrayList<AddPhotoItem> photos = new ArrayList<>();

        PhotoSelector(ServiceFormItem item, int position) {
            this.item = item;
            this.position = position;
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            HorizontalScrollView scrollView = new HorizontalScrollView(context);
            photosLayout = new LinearLayout(context);
            scrollView.addView(photosLayout);
            view.addView(scrollView);
            Button addButton = new Button(context);
            addButton.setText("Добавить фото");
            addButton.setEnabled(!item.isReadOnly());
            addButton.setOnClickListener(v -> chooseSource());
            view.addView(addButton);
            // Stores an empty list at once, so a photo field has a non-null answer before any
            // upload.
            updateValue();
        }

        void chooseSource() {
            // A maxCount of 0 or below means no limit. At the limit the button does nothing; for
            // example, maxCount 3 with three pictures, counting loading and failed ones.
            if (item.getMaxCount() > 0 && photos.size() >= item.getMaxCount()) return;
            MySelectDialog dialog = new MySelectDialog(context);
            dialog.setTitle("Фотография");
            dialog.setItems(new String[]{"Сделать фото", "Выбрать из галереи"});
            dialog.setOnItemSelectedListener(which -> {
                // Choice 0 is the camera; any other choice goes to the gallery listener.
                OnPhotoSourceSelectedListener listener = which == 0 ? onCameraSelectedListener : onGallerySelectedListener;
                if (listener != null) listener.onSelected(position);
            });
            dialog.show();
        }

        void render() {
            photosLayout.removeAllViews();
            int size = ScreenUtil.toDP(72);
            for (AddPhotoItem photo : new ArrayList<>(photos)) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(photo.bitmap);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = ScreenUtil.toDP(8);
                // Tapping a thumbnail removes the picture, redraws the strip and drops its name
                // from the value. An upload already sent is not undone here.
                imageView.setOnClickListener(v -> {
                    photos.remove(photo);
                    render();
                    updateValue();
                    if (onRemovePhotoListener != null) onRemovePhotoListener.onRemove();
                });
                photosLayout.addView(imageView, params);
            }
        }

        void updateValue() {
            ArrayList<String> names = new ArrayList<>();
            // Pictures still loading or failed are left out, so the value lists only names the
            // server returned.
            for (AddPhotoItem photo : photos) {
                if (photo.STATUS == STATUS_LOADED) names.add(photo.id);
            }
            setValue(item, names);
        }
    }

    private class FileSelector {
        final ServiceFormItem item;
        final LinearLayout view;
        final LinearLayout filesLayout;
        final ArrayList<AddFileItem> files = new ArrayList<>();
        final int position;

        FileSelector(ServiceFormItem item, int position) {
            this.item = item;
            this.position = position;
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.VERTICAL);
            filesLayout = new LinearLayout(context);
            filesLayout.setOrientation(LinearLayout.VERTICAL);
            view.addView(filesLayout);
            Button addButton = new Button(context);
            addButton.setText("Прикрепить файл");
            addButton.setEnabled(!item.isReadOnly());
            addButton.setOnClickListener(v -> {
                // The host picks a file and returns it through addFileToSelector with this
                // position.
                if (addFileActionListener != null) addFileActionListener.addFile(position);
            });
            view.addView(addButton);
            // Like a photo field, a file field starts with an empty list as its answer.
            updateValue();
        }

        /** One card a file: its name, type (extension) and size, loading or failed, and its remove button. */
        void render() {
            filesLayout.removeAllViews();
            for (AddFileItem file : new ArrayList<>(files)) {
                // Inflated with attachToParent set to true, so each card is added to filesLayout
                // here.
                AddFileItemBinding card = AddFileItemBinding.inflate(LayoutInflater.from(context), filesLayout, true);
                String name = file.file.getName();
                int dot = name.lastIndexOf('.');
                card.fileName.setText(name);
                // The extension is taken after the last dot, but only when that dot isn't the
                // first character: "plan.final.pdf" gives PDF, ".profile" gives nothing.
                card.fileTypeText.setText(dot > 0 ? name.substring(dot + 1).toUpperCase() : "");
                card.fileSizeText.setText(Formatter.formatShortFileSize(context, file.file.length()));
                card.loadingLayout.setVisibility(file.STATUS == STATUS_LOADING ? View.VISIBLE : View.GONE);
                card.failLayout.setVisibility(file.STATUS == STATUS_ERROR ? View.VISIBLE : View.GONE);
                // Removing a card drops its name from the value and tells the host, but does not
                // undo the upload.
                card.removeButton.setOnClickListener(v -> {
                    files.remove(file);
                    render();
                    updateValue();
                    if (addFileActionListener != null) addFileActionListener.removeFile();
                });
            }
        }

        void updateValue() {
            ArrayList<String> names = new ArrayList<>();
            for (AddFileItem file : files) {
                if (file.STATUS == STATUS_LOADED) names.add(file.id);
            }
            setValue(item, names);
        }
    }

    public interface OnValueChangedListener {
        void onValueChanged();
    }

    public interface OnButtonClickListener {
        void onClick();
    }

    public interface OnPhotoSourceSelectedListener {
        /**
         * position is the photo field's index, to be passed back to addPhotoToSelector with the
         * picture.
         */
        void onSelected(int position);
    }

    public interface OnRemovePhotoListener {
        /**
         * Called after a thumbnail is removed and the field's value updated.
         */
        void onRemove();
    }

    public interface AddFileActionListener {
        /** The button of the position-th file field was pressed; the picked file goes to addFileToSelector(position, ...). */
        void addFile(int position);

        /**
         * Called after a file card is removed and the field's value updated.
         */
        void removeFile();
    }
}
