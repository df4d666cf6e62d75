package com.drasavel.prompter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.drasavel.lib_db.AppDatabase
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel

import app.prompter.PrompterDao
import entity.EditingDraft

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.UUID

class EditingViewModel internal constructor(application: BaseApplication, promptId: String?) : BaseViewModel(application) {

    private val prompterDao: PrompterDao by lazy {
        AppDatabase.getDatabase(BaseApplication.appContext).prompterDao()
    }

    /**
     * This is null when no id is given, and then delete and update do nothing. When an id is
     * given, the value fills in asynchronously from the DAO.
     */
    val currentPrompter: LiveData<EditingDraft>? =
        if (promptId.isNullOrEmpty()) null else prompterDao.observeById(promptId)

    fun insertPrompter(title: String, content: String) {
        viewModelScope.launch(Dispatchers.Default) {
            // Every call inserts a new row with a fresh random UUID, so repeated calls never
            // overwrite an existing draft.
            prompterDao.insert(EditingDraft(UUID.randomUUID().toString(), title, content))
        }
    }

    fun setPrompterDeleteTag() {
        viewModelScope.launch(Dispatchers.Default) {
            // This returns early if the LiveData has not delivered a value yet, so an early call
            // is silently dropped.
            val promptState = currentPrompter?.value ?: return@launch
            // The tag is set on the entity before it is handed to delete.
            promptState.deleteTag = 1
            prompterDao.delete(promptState)
        }
    }

    fun updatePrompter(title: String, content: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val promptState = currentPrompter?.value ?: return@launch
            promptState.title = title
            promptState.content = content
            // updateTime is epoch milliseconds taken at the moment of saving.
            promptState.updateTime = System.currentTimeMillis()
            prompterDao.update(promptState)
        }
    }
}
