/*
 * Data-binding adapters that format locker counts and distances into TextViews. bindQuantityNumber
 * reads count properties from any bean by reflection and builds a spanned summary that greys out
 * each zero count. bindLockerDistance picks a meter or a kilometer string resource. bindGridCount
 * puts one coloured, enlarged count into an HTML string resource chosen by the view id.
 */
package com.brivitro.explocker

import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.brivitro.explocker.module.locker.mvvm.bean.LockerGridBean
import java.math.BigDecimal
import kotlin.reflect.full.memberProperties

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("setQuantityNumber")
    fun bindQuantityNumber(textView: TextView, bean: Any) {
        val kClass = bean::class
        val memberProperties = kClass.memberProperties
        var miniCount = 0
        var smallCount = 0
        var middleCount = 0
        var bigCount = 0
        // Properties are matched by exact name. A property the bean lacks leaves its count at 0,
        // and each value must print as an integer or toInt() throws NumberFormatException.
        memberProperties.forEach {

            if ("miniCount" == it.name) {
                miniCount = it.call(bean).toString().toInt()
            }
            if ("smallCount" == it.name) {
                smallCount = it.call(bean).toString().toInt()
            }
            if ("middleCount" == it.name) {
                middleCount = it.call(bean).toString().toInt()
            }
            if ("bigCount" == it.name) {
                bigCount = it.call(bean).toString().toInt()
            }
        }

        var spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append("可用格口：")

        // The extra-small segment is shown for any non-negative count, including the default 0 of
        // a bean without miniCount.
        if (miniCount > -1) {
            spannableBuilder.append("超小$miniCount | ")
            if (miniCount == 0) {
                // With miniCount 0 the text just appended is "超小0 | ", six characters, so length-6
                // to length-3 greys the label and the digit and leaves " | " uncoloured.
                spannableBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#999999")),
                    spannableBuilder.length - 6,
                    spannableBuilder.length - 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        spannableBuilder.append("小$smallCount")
        if (smallCount == 0) {
            // This is only reached when the count is 0, so the last two characters are the
            // one-character label plus "0". The same offsets hold for the middle and big segments.
            spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                spannableBuilder.length - 2,
                spannableBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spannableBuilder.append(" | 中$middleCount")
        if (middleCount == 0) {
            spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                spannableBuilder.length - 2,
                spannableBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spannableBuilder.append(" | 大$bigCount")
        if (bigCount == 0) {
            spannableBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#999999")),
                spannableBuilder.length - 2,
                spannableBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableBuilder
    }

    @JvmStatic
    @BindingAdapter("lockerDistance")
    fun bindLockerDistance(textView: TextView, lockerDistance: Int) {

        // A negative distance hides the view, but the text below is still set.
        if (lockerDistance < 0) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }

        // Above 1000 the value is shown in kilometers, truncated to one decimal: 1560 becomes 1.5
        // and 1999 becomes 1.9. Exactly 1000 still uses the plain string.
        if (lockerDistance > 1000) {
            textView.text = StringUtils.getFormattedString(
                R.string.locker_nearby_locker_KM_distance,
                lockerDistance.toBigDecimal().divide(BigDecimal(1000))
                    .setScale(1, BigDecimal.ROUND_DOWN).toDouble().toString()
            )
        } else {
            textView.text = StringUtils.getFormattedString(R.string.locker_nearby_locker_distance, lockerDistance)
        }
    }

    @JvmStatic
    @BindingAdapter("gridCount")
    fun bindGridCount(txtView: TextView, bean: LockerGridBean?) {
        var text: String? = null
        // The view id chooses both the format resource and which count is substituted. The count
        // is wrapped in font and big tags that Html.fromHtml turns into styling.
        when (txtView.id) {
            R.id.tvBig -> {
                text = String.format(
                    StringUtils.getString(R.string.locker_query_empty_grid_big),
                    "<font color=\"#5E65FA\"><big>" + bean?.bigCount + "</big></font>"
                )
            }
            R.id.tvMiddle -> {
                text = String.format(
                    StringUtils.getString(R.string.locker_query_empty_grid_middle),
                    "<font color=\"#5E65FA\"><big>" + bean?.middleCount + "</big></font>"

                )
            }
            R.id.tvSmall -> {
                text = String.format(
                    StringUtils.getString(R.string.locker_query_empty_grid_small),
                    "<font color=\"#5E65FA\"><big>" + bean?.smallCount + "</big></font>"
                )
            }
        }
        txtView.text = Html.fromHtml(text)
    }

}
