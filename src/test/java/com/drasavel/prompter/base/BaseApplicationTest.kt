/*
 * Checks two start-up duties of the application class: reading a channel name from the installed
 * package file, and starting analytics only once the privacy flag is stored. apk() builds a real
 * zip in memory. When given a value, it splices a signing block holding that value in front of the
 * central directory. channelOf() points the application's sourceDir at the file and then calls
 * readChannel(). The analytics test calls onCreate() twice on the same application and flips the
 * stored flag between the calls.
 */
package com.drasavel.prompter.base

import com.drasavel.lib_utils.MMkvSPUtils
import com.umeng.commonsdk.UMConfigure
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** A zip file whose signing block (before the central directory) holds the given channel value. */
    private fun apk(channelValue: String?): File {
        // One 64-byte entry is enough to give the zip a central directory and an end record.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { it.putNextEntry(ZipEntry("classes.dex")); it.write(ByteArray(64)) }
        }.toByteArray()
        val le = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN)
        // With no archive comment, the end-of-central-directory record is the last 22 bytes, and
        // its central-directory offset field sits 16 bytes into it.
        val eocd = zip.size - 22
        val cdOffset = le.getInt(eocd + 16)
        if (channelValue == null) return folder.newFile().apply { writeBytes(zip) }
        val value = channelValue.toByteArray()
        // A single id-value pair: an 8-byte length covering the 4-byte id plus the value, then the
        // id and the value. For example, a 10-byte value gives a length of 14 and a 22-byte pair.
        val pairs = ByteBuffer.allocate(12 + value.size).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(4L + value.size).putInt(0x71777777).put(value).array()
        // The size field counts everything after the first size field: the pairs, the second size
        // (8) and the 16-byte magic. For the 22-byte pair that is 46, and the whole block is 54
        // bytes.
        val size = pairs.size + 24L
        val block = ByteBuffer.allocate(pairs.size + 32).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(size).put(pairs).putLong(size).put("APK Sig Block 42".toByteArray()).array()
        val out = zip.copyOfRange(0, cdOffset) + block + zip.copyOfRange(cdOffset, zip.size)
        // The splice moves the central directory back by the block's length, so the end record's
        // offset is rewritten to its new place. wrap() shares out's array, so the write lands in
        // out.
        ByteBuffer.wrap(out).order(ByteOrder.LITTLE_ENDIAN).putInt(out.size - 22 + 16, cdOffset + block.size)
        return folder.newFile().apply { writeBytes(out) }
    }

    private fun channelOf(file: File): String {
        // readChannel() reads the file named by sourceDir, so swapping the path lets each call see
        // a different file.
        app.applicationInfo.sourceDir = file.absolutePath
        return app.readChannel()
    }

    @Test
    fun readChannel_takesTheChannelBlockAndFallsBackToHuawei() {
        assertEquals("xiaomi", channelOf(apk("{\"channel\":\"xiaomi\",\"extra\":\"1\"}")))
        // No block, malformed JSON and JSON without a channel key all fall back to the same
        // default.
        assertEquals("huawei", channelOf(apk(null)))
        assertEquals("huawei", channelOf(apk("{not json")))
        assertEquals("huawei", channelOf(apk("{\"other\":\"x\"}")))
    }

    @Test
    fun storedPrivacyFlagIsWhatInitializesAnalyticsAtStart() {
        // Starts from a cleared flag, so only the onCreate() calls below can set it.
        UMConfigure.isInit = false
        app.onCreate()
        // The pause gives any asynchronous initialisation time to run before the test asserts that
        // none happened.
        Thread.sleep(500)
        assertFalse(UMConfigure.isInit)
        MMkvSPUtils.getMmkv().encode("is_agree_privacy", true)
        app.onCreate()
        // Polls every 20 ms for up to ten seconds. A slow start still passes, and a fast one ends
        // the wait early.
        val deadline = System.currentTimeMillis() + 10_000
        while (!UMConfigure.isInit && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(UMConfigure.isInit)
    }
}
