/*
 * Binds each FilePickerFileInfo to a list row. A row gets a check mark in multi-select mode, a
 * type icon and the file name. It also gets a detail line showing the sub-file count for folders,
 * or size and time for files. Image files get a Glide-loaded thumbnail. Other files get an icon
 * chosen by matching the end of the name against a fixed list of extensions. The activity
 * refreshes rows by rewriting mDatas and calling notifyDataSetChanged.
 */
package com.brivitro.framework.filepicker

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.vinpin.adapter.CommonAdapter
import com.vinpin.adapter.base.ViewHolder
import com.brivitro.explocker.FpDrawables
import com.brivitro.explocker.FpLayouts
import com.brivitro.explocker.ViewIds8

class FilePickerAdapter(context: Context, list: List<FilePickerFileInfo>) :
    CommonAdapter<FilePickerFileInfo>(
        context, FpLayouts.fp_layout_item_file, mutableListOf(),
    ) {

    /**
     * The activity sets this right after construction. When false, no row shows a check mark.
     */
    var multiSelect = false

    /**
     * Fills mDatas with the initial rows. Later updates come from the activity clearing and
     * refilling this same list.
     */
    init {
        mDatas.clear()
        mDatas.addAll(list)
    }

    override fun convert(holder: ViewHolder, fileInfo: FilePickerFileInfo, position: Int) {
        val name = fileInfo.name
        (holder.getView(ViewIds8.img_file_check, false) as ImageView?)?.run {
            // Only files can be checked. Folders never show the check mark, even in multi-select
            // mode.
            visibility = if (multiSelect && fileInfo.isFile) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                setImageResource(if (fileInfo.isSelected) FpDrawables.fp_ic_checked else FpDrawables.fp_ic_unchecked)
            }
        }

        (holder.getView(ViewIds8.img_file_icon, false) as ImageView?)?.apply {
            // Rows are recycled, so any pending Glide request on this view is cleared first.
            // Otherwise a thumbnail from an earlier row could land on a folder or a non-image
            // file.
            Glide.with(mContext).clear(this)
            if (fileInfo.isDirectory) {
                setImageResource(FpDrawables.fp_ic_file_type_folder)
            } else {
                // Matching is case-sensitive and the first true branch wins. For example,
                // "report.docx" gets the world icon and "deck.pptx" the ppt icon, but "PHOTO.JPG"
                // gets no thumbnail and falls to the unknown icon.
                when {
                    name.endsWith(".jpg") || name.endsWith(".png") -> Glide.with(mContext)
                        .load(fileInfo.path)
                        .into(this)
                    name.endsWith(".ai") -> setImageResource(FpDrawables.fp_ic_file_type_ai)
                    name.endsWith(".psd") -> setImageResource(FpDrawables.fp_ic_file_type_ps)
                    name.endsWith(".zip") -> setImageResource(FpDrawables.fp_ic_file_type_zip)
                    name.endsWith(".sketch") -> setImageResource(FpDrawables.fp_ic_file_type_sketch)
                    name.endsWith(".world") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".xls") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".xlt") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".et") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".xlsx") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".xltx") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".csv") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".xlsm") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".xltm") -> setImageResource(FpDrawables.fp_ic_file_type_xlsx)
                    name.endsWith(".doc") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".dot") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".wps") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".wpt") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".docx") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".dotx") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".docm") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".dotm") -> setImageResource(FpDrawables.fp_ic_file_type_world)
                    name.endsWith(".txt") -> setImageResource(FpDrawables.fp_ic_file_type_txt)
                    name.endsWith(".ppt") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".pptx") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".pptm") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".pptsx") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".ppsx") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".ppsm") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".pps") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".potx") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".potm") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".dpt") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".dps") -> setImageResource(FpDrawables.fp_ic_file_type_ppt)
                    name.endsWith(".pdf") -> setImageResource(FpDrawables.fp_ic_file_type_pdf)
                    else -> setImageResource(FpDrawables.fp_ic_file_type_unknown)
                }
            }
        }

        (holder.getView(ViewIds8.txt_file_name, true) as TextView?)?.apply {
            text = name
        }

        (holder.getView(ViewIds8.txt_file_info, false) as TextView?)?.apply {
            // A folder shows a fixed label followed by subFileCount. A file shows displaySize and
            // displayTime joined by a single space.
            text = if (fileInfo.isDirectory) {
                "文件：${fileInfo.subFileCount}"
            } else {
                buildString {
                    append(fileInfo.displaySize)
                    append(" ")
                    append(fileInfo.displayTime)
                }
            }
        }
    }

}
