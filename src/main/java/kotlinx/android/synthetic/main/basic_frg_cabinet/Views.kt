// Views of layout basic_frg_cabinet by id, for the files that import kotlinx.android.synthetic.main.basic_frg_cabinet.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.basic_frg_cabinet

import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.explocker.R
import com.brivitro.explocker.widget.CleanableEditText

/**
 * view is null before the fragment's view exists and after it is destroyed; the safe call then
 * yields null and Class.cast passes null through, so the property is null rather than throwing.
 */
val Fragment.check_label get() = View::class.java.cast(view?.findViewById<View>(R.id.check_label))
/**
 * Class.cast throws ClassCastException when the view with this id is not a CleanableEditText or
 * subclass, so the layout's type must match.
 */
val Fragment.et_billcode get() = CleanableEditText::class.java.cast(view?.findViewById<View>(R.id.et_billcode))
val Fragment.et_phone get() = CleanableEditText::class.java.cast(view?.findViewById<View>(R.id.et_phone))
/**
 * Each access searches the fragment's view tree again; a caller using a view many times can keep
 * it in a local.
 */
val Fragment.imageView_light get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.imageView_light))
val Fragment.iv_back get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_back))
val Fragment.iv_image get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_image))
val Fragment.iv_scan get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_scan))
val Fragment.iv_scanCabinet get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_scanCabinet))
val Fragment.iv_upload_fail get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_upload_fail))
val Fragment.iv_upload_success get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_upload_success))
val Fragment.iv_voicePhone get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_voicePhone))
val Fragment.ll_sub_layout get() = View::class.java.cast(view?.findViewById<View>(R.id.ll_sub_layout))
val Fragment.lly_input_Phone get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_input_Phone))
/**
 * Typed as SurfaceView; a view of another class at this id makes access throw.
 */
val Fragment.preview_view get() = SurfaceView::class.java.cast(view?.findViewById<View>(R.id.preview_view))
/**
 * The androidx RecyclerView; a RecyclerView of another package at this id fails the cast.
 */
val Fragment.rcl_boxInfo get() = RecyclerView::class.java.cast(view?.findViewById<View>(R.id.rcl_boxInfo))
/**
 * Finds the view whose id is rootView; it is the root of the fragment's tree only if the layout
 * puts that id there.
 */
val Fragment.rootView get() = View::class.java.cast(view?.findViewById<View>(R.id.rootView))
val Fragment.tv_balance get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_balance))
val Fragment.tv_cabinetName get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_cabinetName))
val Fragment.tv_cleanRecanner get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_cleanRecanner))
val Fragment.tv_delivery get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_delivery))
val Fragment.tv_device_no get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_device_no))
val Fragment.tv_recognize_type get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_recognize_type))
val Fragment.tv_expressCompany get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_expressCompany))
val Fragment.tv_recognize_number get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_recognize_number))
val Fragment.tv_selectCabnet get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_selectCabnet))
val Fragment.tv_selectState get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_selectState))
/**
 * As with every property here, an id absent from the fragment's current layout also gives null,
 * since findViewById returns null then.
 */
val Fragment.tv_tip get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_tip))
