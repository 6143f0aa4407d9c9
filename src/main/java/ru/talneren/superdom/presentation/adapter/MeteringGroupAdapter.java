package ru.talneren.superdom.presentation.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.talneren.superdom.data.http.items.MeteringGroupItem;
import ru.talneren.superdom.databinding.MetricsInputItemBinding;

/**
 * Input rows of a meter's readings: the meter's name (a tap on the edit mark renames it) and a
 * field for the new reading. The entered readings are kept by meter id.
 */
public class MeteringGroupAdapter extends RecyclerView.Adapter<MeteringGroupAdapter.ViewHolder> {

    public interface OnEditNameClickListener {
        void onClick(MeteringGroupItem item, int position);
    }

    private final Context context;
    private final ArrayList<MeteringGroupItem> items;
    private final Map<String, String> values = new HashMap<>();
    private OnEditNameClickListener onEditNameClickListener;

    public MeteringGroupAdapter(Context context, ArrayList<MeteringGroupItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnEditNameClickListener(OnEditNameClickListener listener) {
        this.onEditNameClickListener = listener;
    }

    /**
     * The non-empty readings entered, by meter id, in row order.
     */
    public Map<String, String> getEnteredValues() {
        Map<String, String> result = new LinkedHashMap<>();
        for (MeteringGroupItem item : items) {
            String value = values.get(item.id);
            if (value != null && !value.trim().isEmpty()) {
                result.put(item.id, value.trim());
            }
        }
        return result;
    }

    public void clearValue(int position) {
        if (position < 0 || position >= items.size()) return;
        values.remove(items.get(position).id);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MetricsInputItemBinding binding = MetricsInputItemBinding.inflate(LayoutInflater.from(context), parent, false);
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setHint("Показание");
        binding.editTextLayout.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(binding, input);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MeteringGroupItem item = items.get(position);
        holder.binding.title.setText(item.meteringDeviceLabel);
        holder.binding.deviceNumber.setText(item.id);
        holder.binding.warningCard.setVisibility(View.GONE);
        if (holder.watcher != null) holder.input.removeTextChangedListener(holder.watcher);
        holder.input.setText(values.get(item.id));
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                values.put(item.id, s.toString());
            }
        };
        holder.input.addTextChangedListener(holder.watcher);
        holder.binding.editIcon.setOnClickListener(v -> {
            if (onEditNameClickListener != null) {
                onEditNameClickListener.onClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MetricsInputItemBinding binding;
        final EditText input;
        TextWatcher watcher;

        ViewHolder(MetricsInputItemBinding binding, EditText input) {
            super(binding.getRoot());
            this.binding = binding;
            this.input = input;
        }
    }
}
