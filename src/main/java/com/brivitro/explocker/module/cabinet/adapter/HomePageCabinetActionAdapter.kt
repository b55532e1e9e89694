/*
 * Shows cabinet actions as icon-and-name rows and opens a guide popup when an ActionEvent is
 * posted through EventBus. The adapter registers itself with EventBus when it is constructed.
 * convert records the row views bound at adapter positions 1 and 8. receiverEvent later runs on
 * the main thread, builds a GuidePopup anchored to firstItemView and shows it over activity. An
 * event therefore does nothing until position 1 has been bound at least once.
 */
package com.brivitro.explocker.module.cabinet.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.ActionDismissCallback
import com.brivitro.explocker.CabinetActionDialogListener
import com.brivitro.explocker.GuidePopup
import com.brivitro.explocker.GuidePopupBuilder
import com.brivitro.explocker.PhoneDeliverGuideProvider
import com.brivitro.explocker.R
import com.brivitro.explocker.module.cabinet.mvvm.bean.CabinetActionInfo
import com.brivitro.explocker.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePageCabinetActionAdapter(actions: MutableList<CabinetActionInfo>, val activity: FragmentActivity?) :
    BaseQuickAdapter<CabinetActionInfo, BaseViewHolder>(
        R.layout.item_cabinet_action, actions
    ) {

    /**
     * Holds the popup most recently built by receiverEvent. It stays null until an event arrives
     * while firstItemView is set.
     */
    var popup: GuidePopup? = null
    var previousPopup: GuidePopup? = null
    var lastItemView: View? = null
    var firstItemView: View? = null

    init {
        EventBus.getDefault().register(this)
    }
    /**
     * Marker event with no data. Posting an instance is enough to trigger receiverEvent.
     */
    class ActionEvent
    public override fun convert(holder: BaseViewHolder, item: CabinetActionInfo?) {


        // The view stored is whichever row view is being bound at this position at bind time.
        if(holder.position  == 1 ){
            firstItemView = holder.itemView
        }
        if(holder.position  == 8 ){
            lastItemView =  holder.itemView
        }
        item?.let {
            // nameRid and imgRid are resource ids, so they are passed straight to setText and
            // setImageResource rather than as text or a bitmap.
            holder.setText(R.id.tv_actionName,it.nameRid)
        }
        item?.let {
            holder.setImageResource(R.id.iv_actionIcon,it.imgRid)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiverEvent(event: ActionEvent) {
        if(firstItemView != null){
            val builder = GuidePopupBuilder()
            builder.anchorView(firstItemView!!)
            builder.setAnimDuration(150)
            builder.setGravity(0)
            builder.setCancelable(true)
            builder.configuration.outsideTouchable = false
            builder.setShadow(true)
            // Both the dismiss listener and the guide provider's callback receive this adapter, so
            // they can reach popup and the stored views.
            builder.setDismissListener(CabinetActionDialogListener(this))
            builder.setGuideProvider(
                PhoneDeliverGuideProvider(
                    ActionDismissCallback(this)
                )
            )
            popup = builder.build()
            popup?.show(activity)
        }

    }
}
