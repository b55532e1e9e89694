/*
 * Shows a file browser whose look and selection mode come from a FilePickerConfig parsed from JSON
 * in the saved state or the launch extras, falling back to defaults. onCreate styles the header
 * and the confirm button, then asks FilePickerViewModel to list the storage root. Each folder the
 * view model publishes on folderLiveData retitles the screen and refills the list through
 * showAdapter. The loading flag toggles an overlay. Back presses pop the view model's folderStack
 * before the activity itself closes. The config field is only assigned in onCreate, so members
 * that read it must not run earlier.
 */
package com.brivitro.framework.filepicker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.brivitro.explocker.FilePickerCallback
import com.brivitro.explocker.FilePickerCloseListener
import com.brivitro.explocker.FilePickerConfirmListener
import com.brivitro.explocker.FilePickerItemListener
import com.brivitro.explocker.JsonUtil2
import com.brivitro.explocker.SelectType
import com.brivitro.explocker.SingletonHolder
import com.brivitro.explocker.StatusBarUtil
import com.brivitro.explocker.module.web.jsbridge.BridgeUtil
import com.brivitro.framework.filepicker.databinding.FpActivityFilePickerBinding
import com.brivitro.router.R

class FilePickerActivity : AppCompatActivity() {

    lateinit var mViewBinding: FpActivityFilePickerBinding

    lateinit var config: FilePickerConfig

    var callback: FilePickerCallback? = null

    var adapter: FilePickerAdapter? = null

    val viewModel: FilePickerViewModel by viewModels()

    /**
     * Enabling the button switches it to the enabled background and to closeTextColor. Disabling
     * it switches to the disabled background and to closeTextDisableColor. Color.parseColor throws
     * IllegalArgumentException on a malformed color string.
     */
    fun updateCloseButton(enable: Boolean) {
        mViewBinding.txtSend.run {
            isEnabled = enable
            setTextColor(Color.parseColor(if (enable) config.closeTextColor else config.closeTextDisableColor))
        }
    }

    fun setTitleText(text: String) {
        mViewBinding.txtTitle.run { this.text = text }
    }

    // Logging is a no-op.
    private fun log(msg: String) = Unit

    /**
     * The custom transition is applied after super.finish() and only when config.present is set.
     * Without it the default exit animation plays.
     */
    override fun finish() {
        super.finish()
        if (config.present) overridePendingTransition(R.anim.anim_zmas_encore_enter, R.anim.anim_zmas_encore_exit)
    }

    /**
     * Popping the stack makes the previous folder current and republishes it. The folderLiveData
     * observer then retitles the screen and refills the list. The system back action only runs
     * once the stack is empty.
     */
    override fun onBackPressed() {
        val model = viewModel
        // Go back to the previous folder while there is one
        val handled = if (model.folderStack.isNotEmpty()) {
            val info = model.folderStack.removeLast()
            model.folderLiveData.value = info
            model.currentFolder = info
            true
        } else {
            false
        }
        if (handled) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fbinding = FpActivityFilePickerBinding.inflate(layoutInflater)
        mViewBinding = fbinding
        setContentView(fbinding.root)
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
        findViewById<View>(android.R.id.content)
            .setBackgroundColor(Color.parseColor("#FFFFFF"))
        // Saved state is read instead of the intent extras only when it carries the
        // "filePickerConfig" key.
        val bundle = if (savedInstanceState?.containsKey("filePickerConfig") == true) savedInstanceState else intent.extras
        // A missing key, a missing bundle, or JSON that fromJson turns into null all produce a
        // default FilePickerConfig().
        config = bundle?.getString("filePickerConfig")?.run {
            JsonUtil2.fromJson(this, FilePickerConfig::class.java) ?: FilePickerConfig()
        } ?: FilePickerConfig()
        log("FilePickerActivity, onCreate called config=$config")
        // This may be null, either because sInstanceRef is null or because get() yields nothing.
        callback = SingletonHolder.sInstanceRef?.get()

        mViewBinding.imgBack.setOnClickListener(FilePickerCloseListener(this))
        setTitleText(config.title)
        mViewBinding.txtSend.run {
            val drawable = StateListDrawable()
            val disableBgColor = Color.parseColor(config.closeTextDisableBgColor)
            val disableRadius = BridgeUtil.dpToPx(config.closeTextRadius.toFloat()).toFloat()
            // A StateListDrawable uses the first state set that matches. The empty set added below
            // matches every state, so the disabled entry must be added first or it would never be
            // chosen.
            drawable.addState(intArrayOf(-android.R.attr.state_enabled), GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                setColor(disableBgColor)
                // Eight values give an x and a y radius for each of the four corners.
                setCornerRadii(FloatArray(8) { disableRadius })
            })
            val bgColor = Color.parseColor(config.closeTextBgColor)
            val radius = BridgeUtil.dpToPx(config.closeTextRadius.toFloat()).toFloat()
            drawable.addState(intArrayOf(), GradientDrawable().apply {
                setShape(GradientDrawable.RECTANGLE)
                setColor(bgColor)
                setCornerRadii(FloatArray(8) { radius })
            })
            background = drawable
            visibility = if (config.selectType == SelectType.MULTI) View.VISIBLE else View.GONE
            if (visibility == View.VISIBLE) {
                // With closeText "Send" and maxSelectCount 9 this gives "Send(0/9)". A
                // maxSelectCount of 0 or less shows just "Send".
                text = if (config.maxSelectCount <= 0) {
                    "${config.closeText}"
                } else {
                    buildString {
                        append("${config.closeText}(0/")
                        append(config.maxSelectCount)
                        append(')')
                    }
                }
                // The button starts disabled because nothing is selected yet. In single-select
                // mode it stays gone and is never disabled here.
                updateCloseButton(false)
            }
            setOnClickListener(FilePickerConfirmListener(this@FilePickerActivity))
        }
        viewModel.folderLiveData.observe(this) { folder ->
            log("FilePickerActivity, observe called name=${folder.name} path=${folder.path} fileCount=${folder.files.size}")
            setTitleText(folder.name)
            folder.files.showAdapter()
        }
        viewModel.loading.observe(this) { aBoolean ->
            mViewBinding.loadingLayout.visibility = if (aBoolean) View.VISIBLE else View.INVISIBLE
        }
        // The listing starts at the external storage root when it is mounted. Otherwise it starts
        // at the app's internal files directory.
        val sdPath = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().path
        } else {
            filesDir.absolutePath
        }
        viewModel.getFiles("", sdPath)
    }

    /**
     * The first call builds the adapter and attaches it to the RecyclerView. Later calls reuse
     * that adapter, replacing its mDatas and redrawing every row. An empty list shows the empty
     * hint.
     */
    private fun List<FilePickerFileInfo>.showAdapter() {
        mViewBinding.txtEmptyHint.visibility = if (isEmpty()) View.VISIBLE else View.INVISIBLE
        val current = adapter
        if (current == null) {
            FilePickerAdapter(this@FilePickerActivity, this).apply {
                mClickInterval = 300
                multiSelect = config.selectType == SelectType.MULTI
            }.also {
                adapter = it
                it.mOnItemClickListener = FilePickerItemListener(this@FilePickerActivity)
            }
            mViewBinding.rvFileList.run {
                layoutManager = LinearLayoutManager(this@FilePickerActivity)
                // Turning off change animations stops rows that are redrawn after a change
                // notification from cross-fading.
                itemAnimator = DefaultItemAnimator().apply {
                    supportsChangeAnimations = false
                }
                adapter = this@FilePickerActivity.adapter
            }
        } else {
            current.mDatas.clear()
            current.mDatas.addAll(this@showAdapter)
            current.notifyDataSetChanged()
        }
    }

    /**
     * Dropping these references keeps the destroyed activity from holding the adapter or the
     * callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter = null
        callback = null
    }
}
