// Views of layout user_frg_register by id, for the files that import kotlinx.android.synthetic.main.user_frg_register.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.user_frg_register

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.R

/**
 * Each getter walks Fragment.view with findViewById on every access and casts with Class.cast. It
 * gives null when the fragment has no view or the id is absent, and throws ClassCastException when
 * the view found is not of the named class.
 */
val Fragment.checkBox_login_eye get() = CheckBox::class.java.cast(view?.findViewById<View>(R.id.checkBox_login_eye))
val Fragment.chk get() = CheckBox::class.java.cast(view?.findViewById<View>(R.id.chk))
val Fragment.edt_enterprise get() = ClearableEditText::class.java.cast(view?.findViewById<View>(R.id.edt_enterprise))
/**
 * The user_frg_enterprise_cert package also has a Fragment.edt_graph_code, so a file that
 * star-imports both that package and this one gets an ambiguous reference.
 */
val Fragment.edt_graph_code get() = ClearableEditText::class.java.cast(view?.findViewById<View>(R.id.edt_graph_code))
val Fragment.edt_phone get() = ClearableEditText::class.java.cast(view?.findViewById<View>(R.id.edt_phone))
val Fragment.edt_phone_ver_code get() = ClearableEditText::class.java.cast(view?.findViewById<View>(R.id.edt_phone_ver_code))
val Fragment.edt_pwd get() = ClearableEditText::class.java.cast(view?.findViewById<View>(R.id.edt_pwd))
/**
 * Casting to AppCompatImageView needs the inflated view to be that class or a subclass; a plain
 * ImageView found here would throw.
 */
val Fragment.img_graph_code get() = AppCompatImageView::class.java.cast(view?.findViewById<View>(R.id.img_graph_code))
val Fragment.imgEnterprise get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.imgEnterprise))
val Fragment.rela_enterprise_name get() = RelativeLayout::class.java.cast(view?.findViewById<View>(R.id.rela_enterprise_name))
val Fragment.textView_policy get() = TextView::class.java.cast(view?.findViewById<View>(R.id.textView_policy))
val Fragment.textViewEnterpriseName get() = TextView::class.java.cast(view?.findViewById<View>(R.id.textViewEnterpriseName))
val Fragment.txt_go_login get() = AppCompatTextView::class.java.cast(view?.findViewById<View>(R.id.txt_go_login))
/**
 * Here txt_phone_ver_code is an AppCompatTextView, while user_frg_enterprise_cert's getter of the
 * same name casts to TextView.
 */
val Fragment.txt_phone_ver_code get() = AppCompatTextView::class.java.cast(view?.findViewById<View>(R.id.txt_phone_ver_code))
val Fragment.txt_privacy get() = AppCompatTextView::class.java.cast(view?.findViewById<View>(R.id.txt_privacy))
val Fragment.txt_register get() = AppCompatTextView::class.java.cast(view?.findViewById<View>(R.id.txt_register))
val Fragment.txt_settle_privacy get() = AppCompatTextView::class.java.cast(view?.findViewById<View>(R.id.txt_settle_privacy))
