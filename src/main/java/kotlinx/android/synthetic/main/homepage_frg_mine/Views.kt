// Views of layout homepage_frg_mine by id, for the files that import kotlinx.android.synthetic.main.homepage_frg_mine.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.homepage_frg_mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivitro.explocker.R

/**
 * View::class.java.cast accepts any view at all, so this getter fails only by returning null: when
 * the layout has no such id, or when the fragment has no view yet (before onCreateView returns) or
 * any more (after onDestroyView).
 */
val Fragment.cly_collection_balance get() = View::class.java.cast(view?.findViewById<View>(R.id.cly_collection_balance))
val Fragment.cly_sms_balance get() = View::class.java.cast(view?.findViewById<View>(R.id.cly_sms_balance))
val Fragment.income_ll get() = View::class.java.cast(view?.findViewById<View>(R.id.income_ll))
/**
 * A cast to ImageView throws ClassCastException when the view under this id is of another class;
 * each getter below with a narrower type than View fails the same way.
 */
val Fragment.iv_handRealName get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_handRealName))
val Fragment.iv_salesman get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_salesman))
/**
 * Each getter reruns findViewById over the whole fragment view, so code that reads one many times
 * may keep the result in a local.
 */
val Fragment.lly_collection get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_collection))
val Fragment.lly_enterprise_cert get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_enterprise_cert))
val Fragment.lly_no_password get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_no_password))
val Fragment.lly_real_name get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_real_name))
val Fragment.lly_rn_debug get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_rn_debug))
val Fragment.lly_salesman get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_salesman))
val Fragment.lly_setting get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_setting))
val Fragment.lly_tuijian get() = View::class.java.cast(view?.findViewById<View>(R.id.lly_tuijian))
val Fragment.server_online_ll get() = View::class.java.cast(view?.findViewById<View>(R.id.server_online_ll))
/**
 * When an id appears more than once in the tree, findViewById returns the first match its
 * depth-first walk meets.
 */
val Fragment.tv_collection_balance get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_collection_balance))
val Fragment.tv_enterprise_cert_stats get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_enterprise_cert_stats))
val Fragment.tv_mobile get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_mobile))
val Fragment.tv_name get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_name))
val Fragment.tv_no_password_stats get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_no_password_stats))
val Fragment.tv_qq get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_qq))
val Fragment.tv_real_name_stats get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_real_name_stats))
val Fragment.tv_salesman_stats get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_salesman_stats))
val Fragment.tv_serviceMobile get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_serviceMobile))
/**
 * Since the result may be null, callers that write text need a safe call (tv_sms_balance?.text) or
 * will get a NullPointerException.
 */
val Fragment.tv_sms_balance get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_sms_balance))
