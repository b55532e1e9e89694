/*
 * Holds the views of the store home page with bindable slots for a click presenter and the store
 * data. The kept views are the header and footer texts, four in/out count texts, the station data
 * view and four store count texts. The constructor takes more views than it keeps, such as the
 * banner, its indicator and two label images, and stores only thirteen. Filling either slot is
 * left to a subclass through the abstract setters. getClickPresenter and setClickPresenter give
 * the presenter a second name: the getter reads mPresenter and the setter forwards to
 * setPresenter.
 */
package com.brivitro.explocker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivitro.explocker.ClickPresenter;
import com.brivitro.explocker.module.store.model.result.StoreDataBean;
import com.brivitro.explocker.module.store.ui.StationDataView;
import com.brivitro.explocker.widget.banner.BannerIndicator;
import com.youth.banner.Banner;

/**
 * 首页 -- 驿站
 */
public abstract class HomepageFrgStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView storesHeaderText;

  @NonNull
  public final TextView enterCountText;

  @NonNull
  public final TextView leaveCountText;

  @NonNull
  public final TextView problemCountText;

  @NonNull
  public final TextView backLeaveCountText;

  @NonNull
  public final StationDataView stationDataView;

  @NonNull
  public final TextView cooperatingStoresCountText;

  @NonNull
  public final TextView reviewingStoresCountText;

  @NonNull
  public final TextView rejectedStoresCountText;

  @NonNull
  public final TextView cooperationEndStoresCountText;

  /**
   * Set through variable id 9.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Set through variable id 3.
   */
  @Bindable
  protected StoreDataBean mStoreData;

  /**
   * Arguments are matched by position, and most of them are TextViews. A swapped pair would still
   * compile and would put the wrong view behind a field.
   */
  public HomepageFrgStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText, Banner banner, BannerIndicator indicator, ImageView leftlabel,
      ImageView leftlabel2, LinearLayout headerLayout, TextView headerText,
      LinearLayout mystationLl, TextView storesHeaderText, TextView enterCountText,
      TextView leaveCountText, TextView problemCountText, TextView backLeaveCountText,
      StationDataView stationDataView, TextView cooperatingStoresCountText,
      TextView reviewingStoresCountText, TextView rejectedStoresCountText,
      TextView cooperationEndStoresCountText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.storesHeaderText = storesHeaderText;
    this.enterCountText = enterCountText;
    this.leaveCountText = leaveCountText;
    this.problemCountText = problemCountText;
    this.backLeaveCountText = backLeaveCountText;
    this.stationDataView = stationDataView;
    this.cooperatingStoresCountText = cooperatingStoresCountText;
    this.reviewingStoresCountText = reviewingStoresCountText;
    this.rejectedStoresCountText = rejectedStoresCountText;
    this.cooperationEndStoresCountText = cooperationEndStoresCountText;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  public abstract void setStoreData(@Nullable StoreDataBean storeData);

  @Nullable
  public StoreDataBean getStoreData() {
    // Returns whatever is in the slot, which is null until a subclass setter fills it.
    return mStoreData;
  }

  @Nullable
  public ClickPresenter getClickPresenter() {
    // Returns mPresenter as it stands, so it shows a new presenter only if the subclass's
    // setPresenter writes that field.
    return mPresenter;
  }

  public void setClickPresenter(@Nullable ClickPresenter clickPresenter) {
    // Goes through the abstract setter, so any rebind or change notice the subclass ties to
    // setPresenter also runs when this name is used.
    setPresenter(clickPresenter);
  }
}
