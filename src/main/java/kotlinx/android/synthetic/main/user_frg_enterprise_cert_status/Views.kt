// Views of layout user_frg_enterprise_cert_status by id, for the files that import kotlinx.android.synthetic.main.user_frg_enterprise_cert_status.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.user_frg_enterprise_cert_status

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivitro.explocker.R

val Fragment.tv_go_homepage get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_go_homepage))
val Fragment.sdv_status get() = com.facebook.drawee.view.SimpleDraweeView::class.java.cast(view?.findViewById<View>(R.id.sdv_status))
