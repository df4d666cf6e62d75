package mmap

/**
 * Names the MMKV instance (mmapID) that the object's serial properties are stored in.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class MmapConfig(val mmapID: String)
