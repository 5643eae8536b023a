package com.obbetia.healthmanager.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbetia.healthmanager.R;

import java.util.ArrayList;
import java.util.List;

import app.model8.ValueItemBase;
import de.renvivex.mvplib.BR;

/**
 * The spinner adapter of DropdownInputView: each entry is an item_dropdown_value row bound to its
 * item (a TextDropdownItem shows its text; any other entry shows none). With hideSelectedView the
 * spinner's own selected view is left empty, since the dropdown shows the selected text itself.
 */
public final class DropdownValueAdapter<T> extends BaseAdapter {

    public final Context context;

    public final List<ValueItemBase<T>> items;

    public final boolean hideSelectedView;

    public DropdownValueAdapter(Context context, ArrayList<ValueItemBase<T>> items, boolean hideSelectedView) {
        this.context = context;
        this.items = items;
        this.hideSelectedView = hideSelectedView;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ValueItemBase<T> getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (hideSelectedView) {
            return convertView != null && convertView.getTag(R.id.dataBinding) == null ? convertView : new View(context);
        }
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding = convertView != null ? (ViewDataBinding) convertView.getTag(R.id.dataBinding) : null;
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dropdown_value, parent, false);
        }
        binding.setVariable(BR.item, getItem(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
