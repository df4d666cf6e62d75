package com.drasavel.prompter.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.drasavel.lib_db.AppDatabase
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel

import app.prompter.PrompterDao
import model.EditingDraft

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.UUID

class EditingViewModel internal constructor(application: BaseApplication, promptId: String?) : BaseViewModel(application) {

    private val prompterDao: PrompterDao by lazy {
        AppDatabase.getDatabase(BaseApplication.appContext).prompterDao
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
            // The flag is set on the entity before it is written back, which moves it to the trash.
            promptState.deleteFlag = 1
            prompterDao.update(promptState)
        }
    }

    fun updatePrompter(title: String, content: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val promptState = currentPrompter?.value ?: return@launch
            promptState.title = title
            promptState.content = content
            // lastModifyTime is epoch milliseconds taken at the moment of saving.
            promptState.lastModifyTime = System.currentTimeMillis()
            prompterDao.update(promptState)
        }
    }

    /**
     * Saves the editor: without a loaded prompt (create mode) a new one is inserted, else the
     * loaded one is updated. A new prompt takes draftId.
     */
    fun upsertPrompter(draftId: String, title: String, content: String) {
        if (currentPrompter == null) {
            viewModelScope.launch(Dispatchers.Default) {
                prompterDao.insert(EditingDraft(draftId, title, content))
            }
        } else {
            updatePrompter(title, content)
        }
    }

    /** Moves the loaded prompt to the trash. */
    fun deletePrompter() = setPrompterDeleteTag()
}
