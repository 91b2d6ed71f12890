// Stand-in for the RxLifecycle library, which no registry serves: only the call this app makes.
package florent37.github.com.rxlifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.Observable

object RxLifecycle {

    /**
     * Emits ON_START each time the fragment starts, until disposed.
     */
    fun onStart(fragment: Fragment): Observable<Lifecycle.Event> = Observable.create { emitter ->
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) emitter.onNext(event)
        }
        fragment.lifecycle.addObserver(observer)
        emitter.setCancellable { fragment.lifecycle.removeObserver(observer) }
    }
}
