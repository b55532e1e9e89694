/*
 * Shows a country list with a letter index. onCreateView binds an adapter to the RecyclerView,
 * refills it whenever the view model's countries LiveData changes, and hands a CountryListTask
 * built on the view model to packResult. Each row shows a section header only on the first row of
 * its sort letter, with a larger style for the hot group. The side bar gets the adapter and
 * binding through SideBarListener.
 */
package com.brivitro.iamaccount.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.brivitro.explocker.AppContextHolder;
import com.brivitro.explocker.CountryClickListener;
import com.brivitro.explocker.LayoutIds2;
import com.brivitro.explocker.CountryListTask;
import com.brivitro.explocker.StringIds;
import com.brivitro.iamaccount.BaseFragment;
import com.brivitro.iamaccount.GenericActivity;
import com.brivitro.iamaccount.databinding.IamaccountAreaselectBinding;
import com.brivitro.iamaccount.databinding.IamaccountAreaselectItemBinding;
import com.brivitro.iamaccount.login.model.CountryBean;
import com.brivitro.iamaccount.widget.DataBindingViewHolder;
import com.brivitro.iamaccount.widget.SideBar;

import java.util.List;

import evvirel.commons.ui.recyclerview.RecyclerAdapter;
import evvirel.commons.ui.recyclerview.RecyclerDataProcessor;
import evvirel.commons.util.CommonUtilities;

public class AreaSelectFragment extends BaseFragment<AreaSelectViewModel> {
    public static final int initialPosition = 0;

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // title
        if (getActivity() instanceof GenericActivity) {
            ((GenericActivity) getActivity()).toolbar.setTitle(StringIds.iamaccount_areaselect_title);
        }
        // binding
        IamaccountAreaselectBinding binding = DataBindingUtil.inflate(inflater,LayoutIds2.iamaccount_areaselect, null, false);
        // recyclerview
        final AreaSelectAdapter adapter = new AreaSelectAdapter(getActivity());
        binding.countryList.setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, even
        // if the fragment lives on; the raw Observer is why the unchecked cast below is needed.
        viewModel.countries.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                adapter.setData((List<CountryBean>) value);
            }
        });
        // The observer is attached before the task is handed over, and the task is built from the
        // same view model that owns countries.
        viewModel.packResult(new CountryListTask(viewModel));
        // side bar
        binding.sideBar.setTextView(binding.dialogText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBarListener(adapter, binding));
        return binding.getRoot();
    }

    /** The side bar scrolls the country list to the first row of the touched letter. */
    public static class SideBarListener implements SideBar.OnTouchingLetterChangedListener {
        public final AreaSelectAdapter adapter;
        public final IamaccountAreaselectBinding binding;

        /**
         * Keeps the adapter and page binding handed in from onCreateView.
         */
        public SideBarListener(AreaSelectAdapter adapter, IamaccountAreaselectBinding binding) {
            this.adapter = adapter;
            this.binding = binding;
        }
    }

    /**
     * Rows are CountryBean items; the processor bound in the constructor inflates and fills each
     * row.
     */
    public static class AreaSelectAdapter extends RecyclerAdapter<CountryBean> {

        public AreaSelectAdapter(final Activity activity) {
            super(activity);
            bindDataProcessor(new RecyclerDataProcessor<CountryBean>() {
                // Created from the first context passed to onCreateViewHolder and reused for later
                // rows.
                public LayoutInflater inflater;

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, int fixedPosition, CountryBean item) {
                    IamaccountAreaselectItemBinding binding = ((DataBindingViewHolder<IamaccountAreaselectItemBinding>) vh).binding;
                    // A row is a section start when it is the first position with its sort letter.
                    // For rows A, A, B, row 1 finds section 0 and hides its header, while row 2
                    // finds 2 and shows B. Each bind scans the list from the start, and a row that
                    // shares a letter with earlier rows but is not adjacent to them gets no
                    // header.
                    int section = getPositionForLetter(item.sortLetter);
                    if (position == section) {
                        binding.countryCatalog.setVisibility(View.VISIBLE);
                        binding.countryCatalog.setText(item.sortLetter);
                        String hot = AppContextHolder.context.getString(StringIds.iamaccount_areaselect_hot);
                        // The hot group header uses text size 18 and 15dp vertical padding, other
                        // letters use 16 and 2dp; both are indented 42dp on the left.
                        if (item.sortLetter.equals(hot)) {
                            binding.countryCatalog.setTextSize(18);
                            int paddingLeft = CommonUtilities.dip2px(activity, 42.0F);
                            int paddingVertical = CommonUtilities.dip2px(activity, 15.0F);
                            binding.countryCatalog.setPadding(paddingLeft, paddingVertical, 0, paddingVertical);
                        } else {
                            int paddingLeft = CommonUtilities.dip2px(activity, 42.0F);
                            int paddingVertical = CommonUtilities.dip2px(activity, 2.0F);
                            binding.countryCatalog.setTextSize(16);
                            binding.countryCatalog.setPadding(paddingLeft, paddingVertical, 0, paddingVertical);
                        }
                    } else {
                        // Hidden explicitly because a recycled holder may still show a header from
                        // an earlier row.
                        binding.countryCatalog.setVisibility(View.GONE);
                    }
                    binding.countryName.setText(item.countryName);
                    binding.countryNumber.setText(item.countryNumber);
                    // A new listener is built on every bind, tied to this processor and the
                    // current item.
                    binding.rootLayout.setOnClickListener(new CountryClickListener(this, item));
                }

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(Context context, int viewType) {
                    if (inflater == null) {
                        inflater = LayoutInflater.from(context);
                    }
                    IamaccountAreaselectItemBinding binding = DataBindingUtil.inflate(inflater, LayoutIds2.iamaccount_areaselect_item, null, false);
                    return new DataBindingViewHolder<>(binding);
                }
            });
        }

        /**
         * 获取该首字母在列表中第一次出现的位置
         *
         * @param section 分类的首字母
         * @return int 首次出现的position，不存在时返回-1
         */
        public int getPositionForLetter(String section) {
            for (int i = 0; i < getItemCount(); i++) {
                CountryBean countryBean = queryData(i);
                // Exact match on the whole sort letter, not a prefix; the first hit wins.
                if (countryBean.sortLetter.equals(section)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
