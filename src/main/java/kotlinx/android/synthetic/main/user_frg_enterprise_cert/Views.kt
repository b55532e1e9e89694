// Views of layout user_frg_enterprise_cert by id, for the files that import kotlinx.android.synthetic.main.user_frg_enterprise_cert.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.user_frg_enterprise_cert

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.brivitro.componentlib.widget.ClearableEditText
import com.brivitro.explocker.R
import com.facebook.drawee.view.SimpleDraweeView

val Fragment.drawViewLicense get() = SimpleDraweeView::class.java.cast(view?.findViewById<View>(R.id.drawViewLicense))
val Fragment.edt_graph_code get() = ClearableEditText::class.java.cast(view?.findViewById<View>(R.id.edt_graph_code))
val Fragment.img_right get() = AppCompatImageView::class.java.cast(view?.findViewById<View>(R.id.img_right))
val Fragment.rootView get() = View::class.java.cast(view?.findViewById<View>(R.id.rootView))
val Fragment.textViewAddPic get() = TextView::class.java.cast(view?.findViewById<View>(R.id.textViewAddPic))
val Fragment.txt_phone_ver_code get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_phone_ver_code))
