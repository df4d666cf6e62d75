/*
 * Reads a document picked through a content URI on the IO dispatcher and passes its plain text to
 * a callback. getTextFromFile picks an extractor by the MIME type the ContentResolver reports:
 * pdfbox for PDF, a line reader for plain text and JSON, mammoth for .docx and POI's WordExtractor
 * for .doc. Each request stores a fresh CancelToken in currentTask and flags the previous one, but
 * only the text branch checks that flag. Results arrive as (flag, text), with an empty string on
 * failure, and unlisted types go to onError instead.
 */
package com.drasavel.prompter.vm

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import cancel.CancelToken
import com.drasavel.prompter.base.BaseViewModel
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument as PdfDocument
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.apache.poi.hwpf.extractor.WordExtractor
import com.tom_roush.pdfbox.text.PDFTextStripper as TextExtractor
import org.zwobble.mammoth.DocumentConverter

class FileViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Token of the latest request, null before the first call; exposed as a plain field for Java
     * callers.
     */
    @JvmField
    var currentTask: CancelToken? = null

    /**
     * Runs once per view model, so the loader is ready before any PDF branch calls load.
     */
    init {
        // pdfbox reads its glyph lists and fonts from the app's assets.
        PDFBoxResourceLoader.init(application)
    }

    /**
     * If openInputStream returns null, the safe call skips the branch and neither callback nor
     * onError is invoked.
     */
    fun getTextFromFile(
        uri: Uri,
        contentResolver: ContentResolver,
        callback: (Boolean, String) -> Unit,
        onError: () -> Unit
    ) {
        // The last request's token is cancelled and each request gets its own, taken when the
        // request is made, so only the newest read delivers its lines.
        currentTask?.cancelled = true
        // The coroutine keeps this local token, so later calls replacing currentTask don't change
        // which flag this read checks.
        val token = CancelToken()
        currentTask = token
        viewModelScope.launch(Dispatchers.IO) {
            token.let { readToken ->
                // Results are always delivered on the main thread.
                val call: (Boolean, String) -> Unit =
                    { success: Boolean, content: String ->
                        viewModelScope.launch(Dispatchers.Main) {
                            callback(success, content)
                        }
                    }
                // A null type from getType falls through to the else branch.
                when (contentResolver.getType(uri)) {
                    "application/pdf" ->
                        contentResolver.openInputStream(uri)?.use {
                            // Declared outside the try blocks so the finally block can close it.
                            var document: PdfDocument? = null
                            try {
                                // On a load failure the result is reported and the lambda exits;
                                // use still closes the stream.
                                document = PdfDocument.load(it)
                            } catch (e: Exception) {
                                call(false, "")
                                return@use
                            }
                            try {
                                call(true, TextExtractor().getText(document))
                            } catch (e: Exception) {
                                call(false, "")
                            } finally {
                                document?.close()
                            }
                        }

                    "text/plain", "application/json" ->
                        contentResolver.openInputStream(uri)?.use {
                            try {
                                // No charset is given, so the platform default is used, which is
                                // UTF-8 on Android.
                                val reader = BufferedReader(InputStreamReader(it))
                                var line: String?
                                val resultContent = StringBuilder("")
                                while (reader.readLine().also { line = it } != null) {
                                    // A cancelled read delivers no result.
                                    if (readToken.cancelled) {
                                        // Leaves the use lambda without calling call; use still
                                        // closes the stream.
                                        return@use
                                    }
                                    // A separator goes only after non-empty content, so leading
                                    // blank lines vanish: lines "", "", "b" give "b".
                                    if (resultContent.isNotEmpty()) {
                                        resultContent.append("\n")
                                    }
                                    resultContent.append(line)
                                }
                                call(true, resultContent.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                                call(false, "")
                            }
                        }

                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" ->
                        contentResolver.openInputStream(uri)?.use {
                            try {
                                val converter = DocumentConverter()
                                // Only the extracted text is used; the result's warnings are
                                // ignored.
                                val result = converter.extractRawText(it)
                                call(true, result.value)
                            } catch (e: Exception) {
                                call(false, "")
                            }
                        }

                    "application/msword" ->
                        contentResolver.openInputStream(uri)?.use {
                            try {
                                // Handles the older binary Word format.
                                val text = WordExtractor(it).text
                                call(true, text)
                            } catch (e: Exception) {
                                call(false, "")
                            }
                        }

                    else -> {
                        // Called on the IO coroutine directly, not through call.
                        onError()
                    }
                }
            }
        }
    }
}
