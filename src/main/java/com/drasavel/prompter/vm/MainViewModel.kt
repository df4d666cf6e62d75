/*
 * Backs the main list screen: it exposes the DAO's active drafts as LiveData and runs every write
 * on Dispatchers.IO inside viewModelScope, so pending work is cancelled when the ViewModel is
 * cleared. Drafts can be created, duplicated or flagged for the trash, and one draft can be
 * fetched by id.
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
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : BaseViewModel(application) {
    val prompterDao: PrompterDao by lazy {
        AppDatabase.getDatabase(BaseApplication.sInstance).prompterDao
    }
    /**
     * This is initialised during construction, so the lazy DAO is created together with the
     * ViewModel.
     */
    val prompterList: LiveData<List<EditingDraft>> = prompterDao.observeActive()
    fun insertPrompter(title: String?, content: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each new draft gets a fresh random UUID string as its id, so identical inserts still
            // produce separate rows.
            val uuid = UUID.randomUUID()
            val uuidStr = uuid.toString()
            prompterDao.insert(
                EditingDraft(
                    uuidStr,
                    title,
                    content
                )
            )
        }
    }

    fun copyPrompter(prompter: EditingDraft) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only title and content are copied, under a new UUID, so the source draft's row is
            // left unchanged.
            val uuid = UUID.randomUUID()
            val uuidStr = uuid.toString()
            prompterDao.insert(
                EditingDraft(
                    uuidStr,
                    prompter.title,
                    prompter.content
                )
            )
        }
    }

    fun setPrompterDeleteTag(prompter: EditingDraft) {
        viewModelScope.launch(Dispatchers.IO) {
            // 1 moves the prompter to the trash
            prompter.deleteFlag = 1
            prompterDao.update(
                prompter
            )
        }
    }

    fun getPrompter(id: String, callback: (EditingDraft?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val prompter = prompterDao.getById(
                id
            )
            // The read runs on IO, and the callback switches to the main thread so it can touch
            // views.
            withContext(Dispatchers.Main) {
                callback(prompter)
            }
        }
    }
}
