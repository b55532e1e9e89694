/*
 * Binds MatchMobile entries to item_cabinet_pop rows and shows one receiver mobile per row in
 * tv_popMsg. If receiveMobile is 11 digits starting with 1, convert shows it as is; otherwise it
 * shows decryptMatchMobiles. Only results of exactly 11 characters get their middle digits
 * colored.
 */
package com.brivitro.explocker.module.cabinet.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brivitro.explocker.R
import com.brivitro.explocker.module.cabinet.mvvm.bean.MatchMobile
import java.util.regex.Pattern

class MatchMobilePopAdapter(matchMobile: List<MatchMobile>) :
    BaseQuickAdapter<MatchMobile, BaseViewHolder>(
        R.layout.item_cabinet_pop, matchMobile
    ) {


    public override fun convert(holder: BaseViewHolder, info: MatchMobile?) {

        var mobile: String? = info?.receiveMobile
        // Rows with a null or empty mobile show no text.
        if(mobile.isNullOrEmpty()){
           holder.setText(R.id.tv_popMsg, "")
           return
        }
        // The !! holds because the check above already proved that info and receiveMobile are
        // non-null and non-empty.
        val spannableString: SpannableString = info?.let { info ->
            info.receiveMobile?.let { receiveMobile ->
                if(Pattern.matches("^1[0-9]{10}$",receiveMobile)){
                    SpannableString(receiveMobile)
                }else{
                    SpannableString(info.decryptMatchMobiles)
                }
            }
        }!!
        // If the chosen string is empty, the method returns without calling setText.
        if(spannableString.isNullOrEmpty()){
            return
        }
        // Example: 13812345678 has length 11, so the span covers index 3 up to 7 exclusive and
        // colors 1234.
        if(spannableString.length == 11){
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF4200")), 3,
                spannableString.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tv_popMsg, spannableString)



    }
}
