// Stands in for the Kotlin Android Extensions plugin's generated accessors for card_player_epg
// (the plugin does not exist for Kotlin 2).
package kotlinx.android.synthetic.main.card_player_epg.view

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.renterio.mobile.R
import com.renterio.mobile.ui.views.UrlImageView

val View.imgThumb: UrlImageView get() = findViewById(R.id.imgThumb)
val View.txtStartTime: TextView get() = findViewById(R.id.txtStartTime)
val View.txtName: TextView get() = findViewById(R.id.txtName)
val View.progress: ProgressBar get() = findViewById(R.id.progress)
val View.btnPlay: AppCompatImageView get() = findViewById(R.id.btnPlay)
