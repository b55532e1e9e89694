// Views of layout homepage_frg_cabinet by id, for the files that import kotlinx.android.synthetic.main.homepage_frg_cabinet.*
// (the kotlin-android-extensions plugin that generated these is gone). Like the plugin's, each is
// looked up on access and has a platform type: a missing view gives null.
package kotlinx.android.synthetic.main.homepage_frg_cabinet

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivitro.explocker.R
import com.brivitro.explocker.widget.banner.BannerIndicator
import com.youth.banner.Banner

val Fragment.banner_homepageCabinet get() = Banner::class.java.cast(view?.findViewById<View>(R.id.banner_homepageCabinet))
val Fragment.cly_pickup get() = View::class.java.cast(view?.findViewById<View>(R.id.cly_pickup))
val Fragment.cly_retention get() = View::class.java.cast(view?.findViewById<View>(R.id.cly_retention))
val Fragment.indicator get() = BannerIndicator::class.java.cast(view?.findViewById<View>(R.id.indicator))
val Fragment.iv_pickUp_KLien get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_pickUp_KLien))
val Fragment.iv_retention_KLien get() = ImageView::class.java.cast(view?.findViewById<View>(R.id.iv_retention_KLien))
val Fragment.lly_search get() = ViewGroup::class.java.cast(view?.findViewById<View>(R.id.lly_search))
val Fragment.rcl_action get() = RecyclerView::class.java.cast(view?.findViewById<View>(R.id.rcl_action))
val Fragment.tv_pickupCount get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_pickupCount))
val Fragment.tv_retentionCount get() = TextView::class.java.cast(view?.findViewById<View>(R.id.tv_retentionCount))
