package com.brivitro.explocker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.brivitro.explocker.databinding.DialogSelectCabinetBinding

/**
 * Asks which part of a new-version cabinet the courier delivers into: the main cabinet (action 2)
 * or one of its sub-cabinets (action 1), the action each choice's
 * tag carries. The choice goes to listener, then the dialog closes.
 */
class CabinetSelector(context: Context) : Dialog(context) {

    @JvmField
    var listener: OnItemPickedListener? = null

    interface OnItemPickedListener {
        fun onItemPicked(action: Int)
    }

    /** What the dialog's layout binds: the click listener of both choices. */
    class CabinetSelectorListener(@JvmField val listener: View.OnClickListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogSelectCabinetBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_select_cabinet, null, false)
        binding.item = CabinetSelectorListener(ItemClickListener2(this))
        binding.executePendingBindings()
        setContentView(binding.root)
    }
}
