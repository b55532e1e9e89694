/*
 * Binds action records as a vertical timeline. The first row is highlighted with darker text and a
 * blue circle, and the connector lines are cut off at both ends. Each row's date is split into a
 * month-day part and a time part. Whether the year label appears depends on whether the row's year
 * differs from the next row's. Only the overload that receives a position does this binding.
 */
package com.brivitro.explocker.module.waybill.adapter

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.brivitro.explocker.R
import com.brivitro.explocker.module.cabinet.adapter.base.BaseAdapter
import com.brivitro.explocker.module.cabinet.adapter.base.ViewHolder
import com.brivitro.explocker.module.waybill.mvvm.bean.result.ActionRecord
import java.text.Format
import java.text.SimpleDateFormat

class WaybillActionRecordAdapter(company: MutableList<ActionRecord>) :
    BaseAdapter<ActionRecord>(R.layout.item_waybill_action_record, company) {
    private val dateFormat: Format = SimpleDateFormat("yyyy-MM-dd HH:mm")

    override fun converts(holder: ViewHolder, position: Int, o: ActionRecord?) {
        super.converts(holder, position, o)
        // The top connector is hidden on the first row and the bottom connector on the last, so
        // the line does not extend past the ends.
        holder.setVisible(R.id.v_top_line, position != 0)
        holder.setVisible(R.id.v_bottom_line, position != data.size - 1)
        @ColorInt
        val textColor = mContext.resources.getColor(if (position == 0) R.color.color_6F6B75 else R.color.color_BFBAC7)
        @DrawableRes
        val handRes = if (position == 0) R.drawable.bg_4_circle_blue else R.drawable.bg_4_circle_bfbac7
        holder.setTextColor(R.id.tv_date, textColor)
        holder.setTextColor(R.id.tv_operate, textColor)
        holder.setTextColor(R.id.tv_operate_msg, textColor)

        holder.setBackgroundRes(R.id.v_circle, handRes)
        var date = ""
        var time = ""
        try {
            // An actionDate of zero means no date, so both date and time stay blank. A null record
            // or date makes the formatter throw, and the outer catch also leaves both blank.
            val format = if (o?.actionDate?.toInt() == 0) {
                "--"
            } else {
                dateFormat.format(o?.actionDate)
            }
            if (o?.actionDate?.toInt() == 0) {
                time = ""
                date = time
            } else {
                // With the pattern yyyy-MM-dd HH:mm, characters 5 to 10 are the MM-dd part.
                // Everything from index 10 on is the space followed by HH:mm.
                date = format.substring(5, 10)
                try {
                    time = format.substring(10)
                } catch (ignored: Exception) {
                }
            }
        } catch (e: Exception) {
            time = ""
            date = time
        }
        holder.setText(R.id.tv_date, date)
        holder.setText(R.id.tv_time, time)
        holder.setText(R.id.tv_operate, o?.message)

        // The first and last rows, and rows whose year equals the next row's, all get the same
        // setGone setting. Only a row whose year differs from the next row's gets its year text
        // set along with the opposite setting.
        if (position == 0 || position >= mData.size - 1) {
            holder.setGone(R.id.tv_year, false)
        } else if (o?.dateYYYY == mData[position + 1].dateYYYY) {
            holder.setGone(R.id.tv_year, false)
        } else {
            holder.setText(R.id.tv_year, o?.dateYYYY)
            holder.setGone(R.id.tv_year, true)
        }
    }

    /**
     * This overload binds nothing and only prints, so the adapter relies on the positional
     * converts.
     */
    override fun converts(holder: ViewHolder, o: ActionRecord?) {
        println("---WaybillActionRecordAdapter--无position")
    }
}
