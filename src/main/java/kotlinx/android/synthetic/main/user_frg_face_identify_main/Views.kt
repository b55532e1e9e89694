// Views of layout user_frg_face_identify_main by id, for the files that import kotlinx.android.synthetic.main.user_frg_face_identify_main.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.user_frg_face_identify_main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivitro.explocker.R

val Fragment.txt_next get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_next))
val Fragment.txt_upload_again get() = TextView::class.java.cast(view?.findViewById<View>(R.id.txt_upload_again))
