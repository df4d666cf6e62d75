package com.drasavel.prompter

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.drasavel.lib_db.AppDatabase
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.lang.reflect.Modifier
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Starts each test's application as a phone does (the manifest's content providers, which
 * Robolectric does not create) and ends it as its process would end.
 */
class AppRule : ExternalResource() {

    override fun before() = installProviders()

    /** The singletons the next test's application starts anew are dropped (closing Room under a running query can hang). */
    override fun after() = listOf(AppDatabase::class.java, MlKitContext::class.java).forEach { singleton(it).set(null, null) }

    private fun singleton(type: Class<*>) =
        type.declaredFields.single { it.type == type && Modifier.isStatic(it.modifiers) }.apply { isAccessible = true }

    companion object {
        @JvmStatic
        fun installProviders() {
            val app = RuntimeEnvironment.getApplication()
            val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
            for (provider in info.providers.orEmpty()) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
            }
        }
    }
}
