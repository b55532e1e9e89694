// Views of layout activity_bill_ocr_pic by id, for the files that import kotlinx.android.synthetic.main.activity_bill_ocr_pic.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access; android-all marks findViewById @Nullable, so each asserts that its view is there.
package kotlinx.android.synthetic.main.activity_bill_ocr_pic

import android.app.Activity
import com.brivitro.explocker.R
import com.facebook.drawee.view.SimpleDraweeView

val Activity.sdv_pic get() = findViewById<SimpleDraweeView>(R.id.sdv_pic)!!
