/*
 * Backs the trash screen: it observes the drafts the DAO reports as deleted. A draft is restored
 * by resetting deleteFlag to 0, and drafts are removed permanently one at a time or as the whole
 * loaded list. Every write runs on Dispatchers.IO in viewModelScope.
 */
package com.drasavel.prompter.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.prompter.PrompterDao
import model.EditingDraft
import com.drasavel.lib_db.AppDatabase
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrashViewModel(application: Application) : BaseViewModel(application) {
    private val prompterDao: PrompterDao by lazy {
        AppDatabase.getDatabase(BaseApplication.sInstance).prompterDao
    }
    /**
     * This is initialised in the constructor, which forces the lazy DAO to be created immediately.
     */
    val prompterList: LiveData<List<EditingDraft>> = prompterDao.observeDeleted()

    fun setPrompterRevertTag(prompter: EditingDraft) {
        viewModelScope.launch(Dispatchers.IO) {
            // 0 restores the prompter from the trash
            prompter.deleteFlag = 0
            prompterDao.update(
                prompter
            )
        }
    }

    fun clearPrompters() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the snapshot LiveData holds at this moment is deleted; before any value arrives
            // it is null and nothing is removed.
            val prompters = prompterList.value
            prompters?.let { prompterDao.deleteAll(it) }
        }
    }

    fun deletePrompter(prompter: EditingDraft) {
        viewModelScope.launch(Dispatchers.IO) {
            prompterDao.deletePrompt(
                prompter
            )
        }
    }
}
