/*
 * Renders each line as a RecyclerView row with a checkbox, a name, a host taken from the gateway
 * URL and a latency label built from gateRtt. The row matching the manager's current domain is
 * shown checked. The adapter reads the list reference it is given, so the owner changes that list
 * and then notifies the adapter. Checkbox clicks go to itemClickListener with the bind-time
 * position, and binding the selected row reports it to selectListener.
 */
package com.welretro.netswitch.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.welretro.netswitch.db.bean.DomainUrlBean
import com.brivitro.explocker.DomainUrlManager
import com.brivitro.explocker.R

/**
 * list is the caller's own instance, and positions index straight into it.
 */
class LineAddressAdapter(val list: MutableList<DomainUrlBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    var itemClickListener: ItemClickListener? = null

    interface LineSelectListener {
        fun onLineSelected(bean: DomainUrlBean)
    }

    /**
     * Invoked during onBindViewHolder each time the selected row is bound, so it can fire many
     * times, and not at all while that row is never bound.
     */
    var selectListener: LineSelectListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LineViewHolder
        val item = list[position]
        // The checked state is recomputed on every bind, so a recycled view does not keep a check
        // from another row.
        val selected = DomainUrlManager.Holder.instance.currentDomain == item
        viewHolder.checkBox.isChecked = selected
        viewHolder.lineName.text = item.urlGroupName
        viewHolder.line1Name.text =
            item.gatewayUrl.substring(8).let { it.substring(0, it.indexOf("/")) }
        viewHolder.line1Value.text = item.desc
        viewHolder.line2Value.text = item.desc
        val gateRtt = item.gateRtt
        // Bands are -2 for testing and any other negative for timeout. Values 0 to 500 are good,
        // 501 to 1000 average and anything higher poor, each shown with its millisecond value.
        viewHolder.line1State.run {
            when {
                gateRtt == -2 -> {
                    text = HtmlCompat.fromHtml(
                        "<font color='#333333'>检测中…</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }

                gateRtt < 0 -> {
                    text = HtmlCompat.fromHtml(
                        "<font color='#FF4A50'>检测超时</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }

                gateRtt <= 500 -> {
                    text = HtmlCompat.fromHtml(
                        "<font color='#3752C4'>良好：${gateRtt}ms</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }

                gateRtt <= 1000 -> {
                    text = HtmlCompat.fromHtml(
                        "<font color='#FF741A'>一般：${gateRtt}ms</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }

                else -> {
                    text = HtmlCompat.fromHtml(
                        "<font color='#FF4A50'>较差：${gateRtt}ms</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            }
        }
        // position is captured when the row is bound, so the click reports the row's position as
        // of its last bind.
        viewHolder.checkBox.setOnClickListener {
            itemClickListener?.onItemClick(it, position)
        }
        // 如果是当前选中的线路，通知选中监听
        if (selected) {
            selectListener?.onLineSelected(item)
        }
    }

    class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: CheckBox = itemView.findViewById(R.id.cb_switch_line)!!
        val lineName: TextView = itemView.findViewById(R.id.tv_line_name)!!
        val line1Name: TextView = itemView.findViewById(R.id.tv_line1_name)!!
        val line1Value: TextView = itemView.findViewById(R.id.tv_line1_name_value)!!
        val line2Value: TextView = itemView.findViewById(R.id.tv_line2_name_value)!!
        val line1State: TextView = itemView.findViewById(R.id.tv_line1_state)!!
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return LineViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_item_frag_switch_domain, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return list.size
    }

}
