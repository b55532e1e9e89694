/*
 * Binds identity-provider login choices into a RecyclerView list owned by a LoginIdpFragment. It
 * creates a data-bound row view and fills it with the method's icon and name. Each row gets a
 * click listener carrying this processor and its AvailableIdpMethod.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.iamaccount.config.model.AvailableIdpMethod;
import com.brivitro.iamaccount.databinding.IamaccountLoginIdpListItemBinding;
import com.brivitro.iamaccount.widget.DataBindingViewHolder;

import evvirel.commons.ui.recyclerview.RecyclerDataProcessor;

public class IdpListDataProcessor extends RecyclerDataProcessor {

    public final LoginIdpFragment owner;

    public IdpListDataProcessor(LoginIdpFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, int dataPos, Object data) {
        final AvailableIdpMethod idpMethod = (AvailableIdpMethod) data;
        final IamaccountLoginIdpListItemBinding binding = (IamaccountLoginIdpListItemBinding) ((DataBindingViewHolder) viewHolder).binding;

        // A null item or an empty icon URL falls back to a transparent drawable, which is also the
        // placeholder while a URL loads.
        final String iconUrl = null == idpMethod ? null : idpMethod.icon;
        if (TextUtils.isEmpty(iconUrl)) {
            ImageLoader.loadResource(owner.fragment.getActivity(), R.drawable.iamaccount_transparent, binding.icon);
        } else {
            ImageLoader.loadUrl(owner.fragment.getActivity(), iconUrl, binding.icon, R.drawable.iamaccount_transparent);
        }
        binding.name.setText(null == idpMethod ? "" : idpMethod.name);
        // With five or more items in the adapter the names are hidden, so only icons show; with
        // fewer than five the names stay visible.
        if (owner.adapter.getItemCount() >= 5) {
            binding.name.setVisibility(View.GONE);
        } else {
            binding.name.setVisibility(View.VISIBLE);
        }
        binding.itemLayout.setOnClickListener(new IdpItemClickListener(this, idpMethod));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, int viewType) {
        // Inflated with no parent and attachToRoot false, because the RecyclerView attaches the
        // view itself.
        final IamaccountLoginIdpListItemBinding binding = DataBindingUtil.inflate(owner.fragment.getLayoutInflater(), LayoutIds2.iamaccount_login_idp_list_item, null, false);
        return new DataBindingViewHolder(binding);
    }
}
