package com.evbevia.lib_base.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for events: an observer gets only the values set after it starts observing, never the
 * one that was already there.
 */
open class UnPeekLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    private var version = 0
    private val wrappers = ArrayList<Pair<Observer<in T>, Observer<T>>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    /** Each call gets its own wrapper, so one observer may be passed again with another owner. */
    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        val wrapper = Observer<T> { if (version > startVersion) observer.onChanged(it) }
        wrappers += observer to wrapper
        return wrapper
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Called with the observer, or with a wrapper (LiveData itself, when the owner is destroyed).
        val found = wrappers.filter { it.first === observer || it.second === observer }
        wrappers.removeAll(found)
        if (found.isEmpty()) super.removeObserver(observer) else found.forEach { super.removeObserver(it.second) }
    }
}
