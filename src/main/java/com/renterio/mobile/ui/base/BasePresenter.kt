package com.renterio.mobile.ui.base

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Reads the view's streams through intent, merges their results and reduces them, from
 * initialState, into the states pushed to the view on the main thread.
 */
abstract class BasePresenter<V : BaseView, R, S : Any> {

    private var view: V? = null
    private val disposables = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    fun bindView(view: BaseView) {
        this.view = view as V
        bind()
    }

    fun unbindView() {
        disposables.clear()
        view = null
    }

    protected abstract fun bind()

    protected abstract fun initialState(): S

    protected abstract fun reduce(state: S, result: R): S

    protected fun <I> intent(binder: (V) -> Observable<I>): Observable<I> = binder(view!!)

    protected fun mergeResults(vararg results: Observable<out R>): Observable<R> = Observable.merge(results.asIterable())

    protected fun subscribeForStateUpdates(results: Observable<R>, render: (V, S) -> Unit) {
        disposables.add(
            results.scan(initialState(), ::reduce)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state -> view?.let { render(it, state) } }
        )
    }
}
