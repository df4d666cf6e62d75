/*
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
package com.drasavel.prompter.vm

import android.app.Application
import com.drasavel.prompter.base.BaseViewModel

class SplashViewModel(application: Application) : BaseViewModel(application)
