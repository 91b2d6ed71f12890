// Stands in for the accessors the Kotlin Android Extensions plugin generated for
// R.layout.dialog_languages (the plugin does not exist for Kotlin 2): each property looks its
// view up in the fragment's view.
package kotlinx.android.synthetic.main.dialog_languages

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renterio.mobile.R

val Fragment.txtHeader: TextView get() = requireView().findViewById(R.id.txtHeader)

val Fragment.btnClose: Button get() = requireView().findViewById(R.id.btnClose)

val Fragment.languagesList: RecyclerView get() = requireView().findViewById(R.id.languagesList)

val Fragment.loader: View get() = requireView().findViewById(R.id.loader)
