/*
 * A view model with no state or behaviour beyond BaseViewModel.
 */
package com.drasavel.prompter.vm

import android.app.Application

import com.drasavel.prompter.base.BaseViewModel

internal class EmptyViewModel(application: Application) : BaseViewModel(application)
