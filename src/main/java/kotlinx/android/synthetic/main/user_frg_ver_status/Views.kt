// Views of layout user_frg_ver_status by id, for the files that import kotlinx.android.synthetic.main.user_frg_ver_status.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.user_frg_ver_status

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivitro.explocker.R

val Fragment.txt_bottom_des get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_bottom_des))
val Fragment.txt_face_ver_status_failure_des get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_face_ver_status_failure_des))
val Fragment.txt_face_ver_status_failure_des01 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_face_ver_status_failure_des01))
val Fragment.txt_face_ver_status_failure_des03 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_face_ver_status_failure_des03))
val Fragment.txt_face_ver_status_failure_des_02 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_face_ver_status_failure_des_02))
val Fragment.txt_ver_status get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_ver_status))
val Fragment.txt_ver_status_audit_op get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_ver_status_audit_op))
val Fragment.txt_ver_status_des get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_ver_status_des))
val Fragment.txt_ver_status_failure_op get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_ver_status_failure_op))
val Fragment.txt_ver_status_op get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_ver_status_op))
val Fragment.txt_ver_status_op01 get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_ver_status_op01))
val Fragment.sdv_status get() = com.facebook.drawee.view.SimpleDraweeView::class.java.cast(view?.findViewById<View>(R.id.sdv_status))
