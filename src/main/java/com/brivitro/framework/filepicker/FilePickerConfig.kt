/*
 * Holds the settings for a file picker: how many files may be picked and in which mode, a size
 * limit in bytes with its warning text, the title, the close button's text, colours and corner
 * radius, the alert text for too many picks, and whether the picking page is shown. Every field is
 * a var with a default, so callers build the object and then change only what they need. Colours
 * are hex strings. The size default works out to 50 × 1024 × 1024 = 52,428,800 bytes, which fits
 * in an Int before it is widened to Long.
 */
package com.brivitro.framework.filepicker

import androidx.annotation.Keep

import com.brivitro.explocker.SelectType

@Keep
class FilePickerConfig {

    /**
     * 最大选择数
     */
    var maxSelectCount: Int = 0

    /**
     * 选择类型
     */
    var selectType: SelectType = SelectType.MULTI

    /**
     * 最大文件尺寸
     */
    var sizeLimit: Long = 50 * 1024 * 1024

    /**
     * 文件尺寸超过限制的文字提示
     */
    var sizeLimitText: String = "选择的文件大小不能超过50M"

    /**
     * 标题
     */
    var title: String = ""

    /**
     * 关闭按钮的文字
     */
    var closeText: String = "确定"

    /**
     * 关闭按钮的文字颜色
     */
    var closeTextColor: String = "#FFFFFF"

    /**
     * 关闭不可点击按钮的文字颜色
     */
    var closeTextDisableColor: String = "#FFFFFF"


    /**
     * 关闭按钮的背景颜色
     */
    var closeTextBgColor: String = "#3693FF"

    /**
     * 关闭按钮的不可用背景颜色
     */
    var closeTextDisableBgColor: String = "#CBE3FE"

    /**
     * 关闭按钮圆角大小
     */
    var closeTextRadius: Int = 4

    /**
     * 超过最大选择数提示框的文字描述
     */
    var exceedMaxSelectCountAlertText: String = "选择文件数超出最大数限制"

    /**
     * 是否显示选择页
     */
    var present: Boolean = true

    override fun toString(): String {
        // The text lists every setting except sizeLimit and sizeLimitText.
        return "FilePickerConfig(maxSelectCount=$maxSelectCount, selectType=$selectType, " +
                "title='$title', closeText='$closeText', closeTextColor='$closeTextColor', " +
                "closeTextDisableColor='$closeTextDisableColor', closeTextBgColor='$closeTextBgColor', " +
                "closeTextDisableBgColor='$closeTextDisableBgColor', closeTextRadius=$closeTextRadius, " +
                "exceedMaxSelectCountAlertText='$exceedMaxSelectCountAlertText', present=$present)"
    }
}
