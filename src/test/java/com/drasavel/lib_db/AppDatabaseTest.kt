package com.drasavel.lib_db

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.vm.EditingViewModel
import com.drasavel.prompter.vm.MainViewModel
import com.drasavel.prompter.vm.TrashViewModel
import java.util.concurrent.Executors
import model.EditingDraft
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The prompt storage through the view models the screens use, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * One single thread runs every database call off the main thread, in submission order.
     */
    private val io = Executors.newSingleThreadExecutor()

    /** Closes the database; the next getDatabase opens it again. */
    private fun closeDatabase() {
        AppDatabase.instance?.close()
        // Clearing the static instance makes the next getDatabase build a new one, which the
        // reopen test relies on.
        AppDatabase.instance = null
    }

    @After
    fun tearDown() {
        closeDatabase()
        io.shutdown()
    }

    /** Room refuses blocking calls on the main thread, so seeding runs on another one. */
    private fun <T> onIo(block: (app.prompter.PrompterDao) -> T): T =
        io.submit<T> { block(AppDatabase.getDatabase(app).prompterDao) }.get()

    private fun seed(vararg drafts: EditingDraft) = onIo { dao -> drafts.forEach(dao::insert) }

    private fun draft(id: String, modified: Long, deleteFlag: Int = 0) =
        EditingDraft(id, "title $id", "content $id", modified, modified, 0L, deleteFlag)

    private fun waitFor(what: () -> Any?, done: () -> Boolean) {
        // Waits up to 500 rounds of 10 ms, about 5 seconds. Each round drains the main looper so
        // LiveData deliveries are posted.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out; last: ${what()}")
    }

    /** Observes until the value passes check, as a screen would. */
    private fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
        // The observer does nothing; it only keeps the LiveData active so values arrive.
        val observer = Observer<T> { }
        observeForever(observer)
        waitFor({ value }) { value?.let(check) == true }
        removeObserver(observer)
        return value!!
    }

    private fun LiveData<List<EditingDraft>>.awaitIds(vararg ids: String) =
        await { list -> list.map { it.id } == ids.toList() }

    @Test
    fun insertedAndCopiedPromptsListNewestEditFirst() {
        // Modify times decide the order, so mid (2000) comes before old (1000).
        seed(draft("old", 1_000L), draft("mid", 2_000L))
        val main = MainViewModel(app)
        main.prompterList.awaitIds("mid", "old")

        main.insertPrompter("New", "new text")
        val created = main.prompterList.await { it.size == 3 }.first()
        assertEquals("New" to "new text", created.title to created.content)
        // A new prompt starts with equal create and modify times.
        assertEquals(created.createTime, created.lastModifyTime)
        assertEquals(0, created.deleteFlag)

        main.copyPrompter(created)
        val list = main.prompterList.await { it.size == 4 }
        val copies = list.filter { it.title == "New" }
        assertEquals(2, copies.map { it.id }.distinct().size)
        // The copy gets its own id. Both new prompts list first, ahead of the two seeded ones.
        assertEquals(listOf("mid", "old"), list.drop(2).map { it.id })
    }

    @Test
    fun editorUpdatesLoadedPromptAndInsertsNewOne() {
        seed(draft("old", 1_000L), draft("mid", 2_000L))
        val editor = EditingViewModel(app, "old")
        // Waits for the load before editing. The update then keeps create time 1000 and takes a
        // modify time past 2000, which moves it to the front.
        editor.currentPrompter!!.await { it.id == "old" }
        editor.upsertPrompter("old", "Edited", "edited text")

        val main = MainViewModel(app)
        val edited = main.prompterList.await { it.first().title == "Edited" }
        assertEquals(listOf("old", "mid"), edited.map { it.id })
        assertEquals("edited text", edited[0].content)
        assertEquals(1_000L, edited[0].createTime)
        assertTrue(edited[0].lastModifyTime > 2_000L)

        // With no prompt loaded, upsert inserts under the given id.
        EditingViewModel(app, null).upsertPrompter("fresh", "Fresh", "fresh text")
        main.prompterList.await { it.map { d -> d.id }.toSet() == setOf("fresh", "old", "mid") }
    }

    @Test
    fun promptMovesToTrashAndBack() {
        seed(draft("a", 1_000L), draft("b", 2_000L))
        val main = MainViewModel(app)
        val trash = TrashViewModel(app)
        // Index 1 is "a", because "b" has the later modify time.
        val a = main.prompterList.awaitIds("b", "a")[1]

        main.setPrompterDeleteTag(a)
        main.prompterList.awaitIds("b")
        val trashed = trash.prompterList.awaitIds("a").single()
        assertEquals("title a", trashed.title)

        trash.setPrompterRevertTag(trashed)
        main.prompterList.awaitIds("b", "a")
        trash.prompterList.await { it.isEmpty() }

        // The editor's delete is the same move to the trash.
        val editor = EditingViewModel(app, "b")
        editor.currentPrompter!!.await { it.id == "b" }
        editor.deletePrompter()
        trash.prompterList.awaitIds("b")
        main.prompterList.awaitIds("a")
    }

    @Test
    fun trashDeletesForGoodAndClears() {
        // A deleteFlag of 1 seeds these three straight into the trash, while "kept" stays in the
        // main list.
        seed(draft("a", 1_000L, 1), draft("b", 2_000L, 1), draft("c", 3_000L, 1), draft("kept", 4_000L))
        val trash = TrashViewModel(app)
        val a = trash.prompterList.await { it.size == 3 }.first { it.id == "a" }

        trash.deletePrompter(a)
        trash.prompterList.await { list -> list.map { it.id }.sorted() == listOf("b", "c") }
        // Deleting from the trash removes the row, so getById returns null.
        assertNull(onIo { it.getById("a") })

        trash.clearPrompters()
        trash.prompterList.await { it.isEmpty() }
        MainViewModel(app).prompterList.awaitIds("kept")
    }

    @Test
    fun promptIsReadByIdAndAbsentIdGivesNull() {
        seed(draft("a", 1_000L))
        val main = MainViewModel(app)
        val found = arrayOfNulls<EditingDraft>(1)
        var calls = 0
        main.getPrompter("a") { found[0] = it; calls++ }
        waitFor({ calls }) { calls == 1 }
        assertEquals("content a", found[0]!!.content)

        main.getPrompter("missing") { found[0] = it; calls++ }
        waitFor({ calls }) { calls == 2 }
        // A missing id still calls back, passing null.
        assertNull(found[0])
    }

    @Test
    fun reopenedDatabaseValidatesItsSchema() {
        seed(draft("a", 1_000L))
        val name = AppDatabase.getDatabase(app).openHelper.databaseName!!
        // Without Room's identity table the schema itself is validated on open.
        onIo { AppDatabase.getDatabase(app).openHelper.writableDatabase.execSQL("DROP TABLE room_master_table") }
        closeDatabase()

        // The row is still readable, so the matching schema passes that check.
        assertEquals("title a", onIo { it.getById("a") }!!.title)

        closeDatabase()
        val file = app.getDatabasePath(name)
        SQLiteDatabase.deleteDatabase(file)
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // A prompters table lacking the other columns must fail validation.
            it.execSQL("CREATE TABLE prompters (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL)")
        }
        try {
            onIo { it.getById("a") }
            fail("a wrong schema was accepted")
        } catch (e: java.util.concurrent.ExecutionException) {
            // The error surfaces through the executor, so its message is on the cause.
            assertTrue(e.cause.toString(), e.cause!!.message!!.contains("Expected"))
        }
    }
}
