/*
 * Empty lifecycle hooks for screen view models. BaseActivity registers each one as an observer of
 * its activity, so a subclass overrides only the callbacks it needs.
 */
package com.drasavel.prompter.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseViewModel(application: Application) : AndroidViewModel(application), DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) { }

    override fun onResume(owner: LifecycleOwner) { }

    override fun onStart(owner: LifecycleOwner) { }

    override fun onPause(owner: LifecycleOwner) { }

    override fun onStop(owner: LifecycleOwner) { }

    override fun onDestroy(owner: LifecycleOwner) { }


}
