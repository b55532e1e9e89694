/*
 * Shows a bottom-anchored dialog that asks the user to pick one of four fixed reason strings, then
 * reports the choice to a callback. initViews sends the taps on the four option rows, the close
 * icon and the apply button to this class's onClick. onStart styles the window once the dialog
 * exists. onClick does one of three things: it moves the single selection by updating the four
 * check icons and selectedReason together, it dismisses and hands selectedReason to
 * listener.onSuccess, or it dismisses and calls listener.onCancel. The caller must set listener
 * before the user taps apply or close.
 */
package com.brivitro.explocker.module.balance.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lib.basiclib.widget.dialog.BaseDialog
import com.brivitro.explocker.R
import com.brivitro.explocker.ResultCallback5
import com.brivitro.explocker.ScreenUtils
import com.brivitro.explocker.ViewIds

import dagger.android.support.AndroidSupportInjection

class BalanceSQTKDialog : BaseDialog(), View.OnClickListener {

    /**
     * Starts equal to reasonCabinetRemoved, so applying without tapping any row reports the first
     * row's reason.
     */
    private var selectedReason = "附近柜机撤了"

    /**
     * There is one string per option row, and the string the last tapped row assigns to
     * selectedReason is what onSuccess receives.
     */
    private val reasonCabinetRemoved = "附近柜机撤了"
    private val reasonNoCourier = "不做快递员了"
    private val reasonNotNeeded = "单纯不想用了"
    private val reasonOther = "其他"

    //点击事件监听器
    var listener: ResultCallback5<String>? = null

    /**
     * Every lookup goes through requireView(), so this must run after the content view exists, and
     * every clickable child is routed to the same onClick.
     */
    override fun initViews(bundle: Bundle?) {

        // Performs Dagger injection for this dialog before any click handler is attached.
        AndroidSupportInjection.inject(this)
        requireView().requireViewById<LinearLayout>(ViewIds.check_1_ll).setOnClickListener(this)
        requireView().requireViewById<LinearLayout>(ViewIds.check_2_ll).setOnClickListener(this)
        requireView().requireViewById<LinearLayout>(ViewIds.check_3_ll).setOnClickListener(this)
        requireView().requireViewById<LinearLayout>(ViewIds.check_4_ll).setOnClickListener(this)
        requireView().requireViewById<ImageView>(ViewIds.cancel_imv).setOnClickListener(this)
        requireView().requireViewById<TextView>(ViewIds.apply_tuikuan).setOnClickListener(this)

    }

    /**
     * Window styling is done here rather than in initViews because the dialog and its window are
     * only reachable once the dialog has been created.
     */
    override fun onStart() {
        super.onStart()
        var windown: Window? = null
        // Captures the window as a side effect of the null check; with no dialog there is nothing
        // to style, so the method returns early.
        if (dialog?.also { windown = it.window } == null) {
            return
        }
        val params = windown?.attributes
        windown?.attributes = params
        // A transparent background plus zero decor padding lets the layout's own background fill
        // the whole window.
        windown?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full width and a fixed height taken from ScreenUtils.dp2px(context, 385f), with the
        // window then pinned to the bottom edge.
        windown?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(context, 385f))
        windown?.decorView?.setPadding(0, 0, 0, 0)
        windown?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Dispatches on the clicked view's id; the four row branches never touch the listener and only
     * change the selection.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.apply_tuikuan -> {
                // This runs only when a listener is set: the dialog is dismissed first, allowing
                // state loss so the dismiss does not fail after state is saved, and then the
                // reason is delivered. With no listener the tap does nothing, not even a dismiss.
                listener?.let {
                    dismissAllowingStateLoss()
                    it.onSuccess(selectedReason)
                }
            }
            R.id.cancel_imv -> {
                listener?.let {
                    dismissAllowingStateLoss()
                    it.onCancel()
                }
            }
            // Each row branch gives its own icon the true drawable and the other three icons the
            // false drawable, so exactly one icon looks selected, then stores that row's reason.
            R.id.check_1_ll -> {
                requireView().requireViewById<ImageView>(ViewIds.check_1_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_true)
                requireView().requireViewById<ImageView>(ViewIds.check_2_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_3_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_4_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                selectedReason = reasonCabinetRemoved
            }
            R.id.check_2_ll -> {
                requireView().requireViewById<ImageView>(ViewIds.check_1_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_2_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_true)
                requireView().requireViewById<ImageView>(ViewIds.check_3_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_4_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                selectedReason = reasonNoCourier
            }
            R.id.check_3_ll -> {
                requireView().requireViewById<ImageView>(ViewIds.check_1_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_2_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_3_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_true)
                requireView().requireViewById<ImageView>(ViewIds.check_4_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                selectedReason = reasonNotNeeded
            }
            R.id.check_4_ll -> {
                requireView().requireViewById<ImageView>(ViewIds.check_1_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_2_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_3_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_false)
                requireView().requireViewById<ImageView>(ViewIds.check_4_imv)
                    .setBackgroundResource(R.drawable.ic_item_select_true)
                selectedReason = reasonOther
            }
        }
    }

}
