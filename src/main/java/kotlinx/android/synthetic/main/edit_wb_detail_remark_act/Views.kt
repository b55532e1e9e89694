// Views of layout edit_wb_detail_remark_act by id, for the files that import kotlinx.android.synthetic.main.edit_wb_detail_remark_act.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access; android-all marks findViewById @Nullable, so each asserts that its view is there.
package kotlinx.android.synthetic.main.edit_wb_detail_remark_act

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.brivitro.explocker.R

val Activity.edt_remark get() = findViewById<EditText>(R.id.edt_remark)!!
val Activity.tv_cancel get() = findViewById<TextView>(R.id.tv_cancel)!!
val Activity.tv_complete get() = findViewById<TextView>(R.id.tv_complete)!!
val Activity.tv_count get() = findViewById<TextView>(R.id.tv_count)!!
