package assets

import android.content.res.AssetManager

/**
 * Holds the application's AssetManager, handed over at start.
 */
object AssetStore {

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetManager: AssetManager
}
