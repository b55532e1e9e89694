/*
 * A form row that inflates a layout holding a key label, an editable field, a read-only text field
 * and a bottom divider, and shows one of the two value fields depending on mType. The
 * attribute-set constructor reads hint, title, type and divider flag from styled attributes and
 * sets up visibility once. The value property then reads or writes whichever field matches the
 * current mType. Views are found through findCachedViewById, which remembers each one after the
 * first lookup. setTypedValue assigns mType before value so that the setter writes to the matching
 * field.
 */
package com.brivitro.explocker.module.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.brivitro.explocker.R
import com.brivitro.explocker.StyleableIds

/**
 * mType: 1 shows an editable value, 2 and 3 show a read-only text value.
 */
class IdentifyInfoItem : FrameLayout {
    /**
     * Maps view id to view. Only lookups that find a view are stored, so an id with no view is
     * searched again on every call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    lateinit var mCxt: Context

    var mType = 1
    var showDiv = true

    var hintRes = -1
    var titleRes = -1

    constructor(mContext: Context, mAttributeSet: AttributeSet) : super(mContext, mAttributeSet, -1) {
        View.inflate(context, R.layout.widget_identify_user_info, this)
        mCxt = mContext
        // Attribute indices read below: 0 is the hint, 1 the divider flag, 2 the type and 3 the
        // title.
        val ta = context.obtainStyledAttributes(mAttributeSet, StyleableIds.IdentifyItemStyle, 0, 0)
        hintRes = ta.getResourceId(0, -1)
        titleRes = ta.getResourceId(3, 0)
        // If the type attribute is absent, mType becomes -1. Then no branch of the when below
        // matches and neither value field is made visible here.
        mType = ta.getInt(2, -1)
        showDiv = ta.getBoolean(1, true)
        ta.recycle()

        (findCachedViewById(R.id.txt_key) as AppCompatTextView).setText(titleRes)
        when (mType) {
            1 -> {
                // A hint is applied only when a resource id above zero was given, because -1 means
                // the attribute was missing.
                if (hintRes > 0) {
                    (findCachedViewById(R.id.edt_value) as AppCompatEditText).setHint(hintRes)
                }
                (findCachedViewById(R.id.edt_value) as AppCompatEditText).visibility = View.VISIBLE
            }

            2, 3 -> {
                (findCachedViewById(R.id.txt_value) as AppCompatTextView).visibility = View.VISIBLE
                // In read-only mode the hint appears in the hint colour. The value setter later
                // switches the text to color_title once a real value is set.
                if (hintRes > 0) {
                    (findCachedViewById(R.id.txt_value) as AppCompatTextView).setHint(hintRes)
                    (findCachedViewById(R.id.txt_value) as AppCompatTextView)
                        .setTextColor(ContextCompat.getColor(mCxt, R.color.color_hint))
                }
            }
        }

        // Unless the attribute turns it off, showDiv defaults to true, so the divider is shown.
        if (showDiv) {
            findCachedViewById(R.id.line_bottom)!!.visibility = View.VISIBLE
        } else {
            findCachedViewById(R.id.line_bottom)!!.visibility = View.GONE
        }
    }

    /**
     * mCxt is assigned here so the value setter for types 2 and 3 can resolve colours.
     */
    constructor(mContext: Context) : super(mContext) {
        View.inflate(context, R.layout.widget_identify_user_info, this)
        mCxt = mContext
    }

    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * mType must change first, because the value setter branches on it to decide which field gets
     * the text.
     */
    fun setTypedValue(value: String, type: Int) {
        this.mType = type
        this.value = value
    }

    /**
     * The getter returns trimmed text from the field that matches mType, or an empty string for
     * any other type.
     */
    var value: String?
        get() = when (mType) {
            1 -> {
                (findCachedViewById(R.id.edt_value) as AppCompatEditText).getText().toString().trim()
            }

            2, 3 -> {
                (findCachedViewById(R.id.txt_value) as AppCompatTextView).getText().toString().trim()
            }

            else -> ""
        }
        set(value) {
            // Each branch also hides the other field, so only one value field stays visible. For
            // any other mType, setting the value does nothing.
            when (mType) {
                1 -> {
                    (findCachedViewById(R.id.edt_value) as AppCompatEditText).run {
                        setText(value)
                        visibility = View.VISIBLE
                    }
                    (findCachedViewById(R.id.txt_value) as AppCompatTextView).visibility = View.GONE
                }

                2, 3 -> {
                    (findCachedViewById(R.id.txt_value) as AppCompatTextView).run {
                        setText(value)
                        setTextColor(ContextCompat.getColor(mCxt, R.color.color_title))
                        visibility = View.VISIBLE
                    }
                    (findCachedViewById(R.id.edt_value) as AppCompatEditText).visibility = View.GONE
                }
            }

        }

}
