// Views of layout user_frg_manual_check by id, for the files that import kotlinx.android.synthetic.main.user_frg_manual_check.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.user_frg_manual_check

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivitro.explocker.R
import com.facebook.drawee.view.SimpleDraweeView

val Fragment.sdv_bust get() = SimpleDraweeView::class.java.cast(view?.findViewById<View>(R.id.sdv_bust))
val Fragment.txt_next get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_next))
