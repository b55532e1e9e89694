package com.brivitro.iamaccount.widget;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public class DataBindingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public DataBindingViewHolder(@NonNull ViewDataBinding binding) {
        // The binding's root becomes the item view that RecyclerView recycles.
        super(binding.getRoot());
        this.binding = binding;
    }
}
