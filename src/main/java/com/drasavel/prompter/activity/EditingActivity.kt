/*
 * Creates a new prompter entry or edits an existing one through a title field, a content field,
 * save and delete actions, and three import routes. Optical character recognition from camera,
 * album or a live screen, file reading and the clipboard all end in importText, which previews the
 * text and appends what is accepted to the content. The view model is built from the "prompterId"
 * extra, initView reads "editingType" and wires every listener, and initData then loads the stored
 * entry only when not creating. The result launchers are field initializers, so they are
 * registered while the activity is constructed. pendingImageUri and ocrToolsPopup carry state from
 * a launch to its result callback.
 */
package com.drasavel.prompter.activity

import adapter.ImportTypeAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasavel.prompter.R
import com.drasavel.prompter.base.BaseActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.base.PermissionRequestKit
import com.drasavel.prompter.popup.AskPopup
import com.drasavel.prompter.popup.ContentPreviewPopup
import com.drasavel.prompter.popup.FileImportPopup
import com.drasavel.prompter.popup.OcrToolsPopup
import com.drasavel.prompter.vm.EditingViewModel
import com.drasavel.prompter.vm.FileViewModel
import com.google.android.gms.tasks.TaskExecutors
import com.umeng.analytics.MobclickAgent
import config.AppFlags
import ui.binding.EditingBinding
import dialog.LoadingDialog
import latin.LatinRecognizerOptions
import tasks.CompletionListenerEntry
import tasks.FailureListenerEntry
import textrecognition.TextRecognizers
import vision.VisionImage
import java.io.IOException
import java.util.UUID

class EditingActivity : BaseActivity() {

    /**
     * Assigned in initView; only the file-picker callback uses it, and that callback can fire only
     * after initView has run.
     */
    private lateinit var fileViewModel: FileViewModel

    /**
     * Replaced in initView by the intent extra. If the extra is missing it becomes null: no title
     * branch matches, the delete icon keeps its layout visibility, initData does not return early,
     * and save uses a fresh UUID.
     */
    private var editingType: String? = "editing_type_create"

    /**
     * MediaStore row the camera writes into; set just before the capture intent starts and read
     * back by takePhotoLauncher.
     */
    private var pendingImageUri: Uri? = null

    /**
     * Last OCR popup shown, kept so result callbacks and importText can close it.
     */
    private var ocrToolsPopup: OcrToolsPopup? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Whatever the result, the popup is closed. A cancelled pick returns no data Uri, so nothing
     * is recognized.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ocrToolsPopup?.dismiss()
            result.data?.data?.let { analyzeImage(it) }
        }
    private val takePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ocrToolsPopup?.dismiss()
            // Only a RESULT_OK capture is recognized, because the camera reports success by result
            // code and writes to the Uri set before launch, not through returned data.
            pendingImageUri?.takeIf { result.resultCode == RESULT_OK }?.let { analyzeImage(it) }
        }
    /**
     * GetContent returns null when the user backs out, in which case no dialog is shown and
     * nothing is read.
     */
    private val pickFileLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                loadingDialog?.show()
                // Two callbacks: the first gets a success flag and the extracted text, and the
                // second shows the not-supported toast. Both hide the loading dialog before doing
                // anything else.
                fileViewModel.getTextFromFile(
                    it,
                    contentResolver,
                    { success, str ->
                        loadingDialog?.dismiss()
                        if (success) {
                            importText(str)
                        } else {
                            AskPopup(this)
                                .show(
                                    getString(R.string.text_ask_title_tip),
                                    getString(R.string.text_file_open_error),
                                    null
                                )
                        }
                    },
                    {
                        loadingDialog?.dismiss()
                        ToastUtils.make()
                            .setLeftIcon(R.mipmap.ic_launcher)
                            .show(R.string.text_file_not_support)
                    }
                )
            }
        }
    /**
     * The live-recognition screen's result is ignored; only the OCR popup is closed on return.
     */
    private val ocrRealTimeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ocrToolsPopup?.dismiss()
        }

    override fun createViewModel(): BaseViewModel {
        // For a new entry "prompterId" may be absent, so the view model receives null.
        return EditingViewModel(
            BaseApplication.getInstance(),
            intent.getStringExtra("prompterId")
        )
    }

    /**
     * text_text_length is formatted with an Int here and with a String in other calls, which is
     * what this suppression covers.
     */
    @SuppressLint("StringFormatMatches")
    override fun initView() {
        fileViewModel = FileViewModel(BaseApplication.getInstance())
        loadingDialog = LoadingDialog(this)
        // Cancelling the loading dialog (back while a file is read) finishes the activity; the
        // file callbacks dismiss it without cancelling, so an import keeps this screen open.
        loadingDialog?.setOnCancelListener {
            finish()
        }
        // The extra decides the header text and whether deletion is offered; only an existing
        // entry can be deleted.
        editingType = intent.getStringExtra("editingType")
        if (editingType == "editing_type_create") {
            binding.tvTitle.text = getString(R.string.text_title_create)
            binding.ivDelete.visibility = View.GONE
        } else if (editingType == "editing_type_modify") {
            binding.tvTitle.text = getString(R.string.text_title_editing)
            binding.ivDelete.visibility = View.VISIBLE
        }
        binding.llBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivSave.setOnClickListener {
            // Analytics events are sent only while AppFlags.enableAll is false; the same guard
            // wraps every event in this class.
            if (!AppFlags.enableAll) {
                MobclickAgent.onEvent(this, "prompter_editing_save")
            }
            // Title is checked before content. Each failed check shows a popup and returns, so
            // nothing is saved and the screen stays open.
            val titleLength = binding.edtTitle.text?.toString()?.length ?: 0
            if (titleLength == 0) {
                // Any exception from building or showing this message is swallowed, so the save
                // simply stops without a popup.
                runCatching {
                    val text = getString(R.string.text_editing_empty_title_tip)
                        .format(getString(R.string.text_title_hint))
                    AskPopup(this)
                        .show(
                            getString(R.string.text_ask_title_tip),
                            text,
                            null
                        )
                }
                return@setOnClickListener
            }
            val contentLength = binding.edtContent.text?.toString()?.length ?: 0
            if (contentLength == 0) {
                AskPopup(this)
                    .show(
                        getString(R.string.text_ask_title_tip),
                        getString(R.string.text_editing_empty_content_tip),
                        null
                    )
                return@setOnClickListener
            }
            (getViewModel() as EditingViewModel).upsertPrompter(
                draftId = if (editingType == "editing_type_modify") {
                    (getViewModel() as EditingViewModel).currentPrompter?.value?.id ?: UUID.randomUUID()
                        .toString()
                } else {
                    UUID.randomUUID().toString()
                },
                content = binding.edtContent.text?.toString() ?: "",
                title = binding.edtTitle.text?.toString() ?: ""
            )
            // Finishes right after the upsert call without waiting for it.
            finish()
        }
        binding.edtTitle.setHintTextColor(resources.getColor(R.color.col_fff0f0f0, null))
        binding.edtTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Caps the title at 60 characters: pasting 75 keeps the first 60 and puts the cursor
            // at the end. setText fires this listener again, but with exactly 60 characters, so it
            // does not loop.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length > 60) {
                    val subText = s.subSequence(0, 60).toString()
                    binding.edtTitle.setText(subText)
                    binding.edtTitle.setSelection(subText.length)
                }
            }
        })
        binding.tvTextLength.text = getString(R.string.text_text_length, 0)
        binding.edtContent.setHintTextColor(resources.getColor(R.color.col_fff0f0f0, null))
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every change, including text set by initData, the editingContent extra and
            // appends from the preview, so the counter always matches the field.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.tvTextLength.text = getString(R.string.text_text_length, "${s.length}")
                }
            }
        })
        // Optional prefill for the content; an empty string is treated like a missing extra.
        val text = intent.getStringExtra("editingContent")
        if (text?.isNotEmpty() == true) {
            binding.edtContent.setText(text)
        }
        binding.ivDelete.setOnClickListener {
            if (!AppFlags.enableAll) {
                MobclickAgent.onEvent(this, "prompter_editing_delete")
            }
            // Deletion needs confirmation; on yes the entry is deleted and the screen finishes,
            // and on no nothing changes.
            AskPopup(this)
                .show(
                    getString(R.string.text_ask_title_tip),
                    getString(R.string.text_if_move_to_trash),
                    { result ->
                        if (result) {
                            (getViewModel() as EditingViewModel).deletePrompter()
                            finish()
                        }
                    }
                )
        }

        binding.rvImportType.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL, false
        )
        // Item positions map to routes: 0 opens the OCR tools, 1 opens file import, and 2 reads
        // the clipboard. Any other position does nothing.
        binding.rvImportType.adapter =
            ImportTypeAdapter().apply {
                onItemClickListener = object : ImportTypeAdapter.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        when (position) {
                            0 -> {
                                // Closes an earlier OCR popup so only the popup tracked in
                                // ocrToolsPopup is ever open.
                                ocrToolsPopup?.dismiss()
                                val popup = OcrToolsPopup(this@EditingActivity)
                                popup.listener = object : OcrToolsPopup.OcrToolsListener {

                                    override fun onRealTimeSelected() {
                                        val intent = Intent(this@EditingActivity, OcrRealTimeActivity::class.java)
                                        ocrRealTimeLauncher.launch(intent)
                                        if (!AppFlags.enableAll) {
                                            MobclickAgent.onEvent(
                                                this@EditingActivity, "import_ocr",
                                                hashMapOf("import_ocr" to "实时识别")
                                            )
                                        }
                                    }

                                    override fun onCameraSelected() {
                                        // On API 28 and below WRITE_EXTERNAL_STORAGE is requested
                                        // too, since inserting into shared external images needs
                                        // it there. The trailing block creates the target row and
                                        // starts the camera.
                                        PermissionRequestKit.requestPermission(
                                            this@EditingActivity,
                                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                                                R.string.text_request_camera_n_write_for_take_photo
                                            } else {
                                                R.string.text_request_camera_for_take_photo
                                            },
                                            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.P) {
                                                arrayListOf(
                                                    Manifest.permission.CAMERA,
                                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                )
                                            } else {
                                                arrayListOf(Manifest.permission.CAMERA)
                                            }
                                        ) {
                                            // Random display name, so repeated captures never
                                            // collide on the same name.
                                            val contentValues = ContentValues().apply {
                                                put(
                                                    MediaStore.MediaColumns.DISPLAY_NAME,
                                                    "prompter_ocr_${UUID.randomUUID()}.jpg"
                                                )
                                                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                                            }

                                            // insert can return null; then the camera is not
                                            // started and pendingImageUri keeps its earlier value,
                                            // though the event below is still sent.
                                            val uri = contentResolver.insert(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                contentValues
                                            )
                                            uri?.let {
                                                pendingImageUri = it

                                                val intent =
                                                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                                        putExtra(MediaStore.EXTRA_OUTPUT, pendingImageUri)
                                                    }
                                                takePhotoLauncher.launch(intent)
                                            }
                                            if (!AppFlags.enableAll) {
                                                MobclickAgent.onEvent(
                                                    this@EditingActivity, "import_ocr",
                                                    hashMapOf("import_ocr" to "拍照识别")
                                                )
                                            }
                                        }
                                    }

                                    override fun onAlbumSelected() {
                                        val intent = Intent(
                                            Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                        )
                                        pickImageLauncher.launch(intent)
                                        if (!AppFlags.enableAll) {
                                            MobclickAgent.onEvent(
                                                this@EditingActivity, "import_ocr",
                                                hashMapOf("import_ocr" to "相册识别")
                                            )
                                        }
                                    }

                                }
                                ocrToolsPopup = popup
                                popup.showPopupWindow()
                                if (!AppFlags.enableAll) {
                                    MobclickAgent.onEvent(
                                        this@EditingActivity, "prompter_editing_import",
                                        hashMapOf("prompter_editing_import" to "ocr导入")
                                    )
                                }
                            }

                            1 -> {
                                FileImportPopup(this@EditingActivity) {
                                    pickFileLauncher.launch("*/*")
                                }.showPopupWindow()
                                if (!AppFlags.enableAll) {
                                    MobclickAgent.onEvent(
                                        this@EditingActivity,
                                        "prompter_editing_import",
                                        hashMapOf("prompter_editing_import" to "文档导入")
                                    )
                                }
                            }

                            2 -> {
                                // Empty clipboard text gives an empty string, which importText
                                // answers with the empty-content popup.
                                val text = ClipboardUtils.getText().toString()
                                importText(text)
                                if (!AppFlags.enableAll) {
                                    MobclickAgent.onEvent(
                                        this@EditingActivity, "prompter_editing_import",
                                        hashMapOf("prompter_editing_import" to "剪切板导入")
                                    )
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun initData() {
        // A new entry has nothing stored to load.
        if (editingType == "editing_type_create") {
            return
        }
        val prompter = (getViewModel() as EditingViewModel).currentPrompter
        if (prompter != null) {
            // Each emission overwrites both fields and the counter, so anything typed before the
            // entry arrives is replaced. A null currentPrompter leaves the form empty.
            prompter.observe(this) {
                it?.let {
                    binding.edtTitle.setText(it.title)
                    binding.edtContent.setText(it.content)
                    binding.tvTextLength.text =
                        getString(R.string.text_text_length, "${it.content.length}")
                }
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return EditingBinding.inflate(layoutInflater)
    }

    /**
     * Cast of the binding made by createBinding; valid only after the base class has inflated it.
     */
    private val binding get() = getBinding<EditingBinding>()

    @SuppressLint("UnsafeOptInUsageError")
    fun analyzeImage(image: VisionImage) {
        // A new Latin-script recognizer is made on each call. Block texts are joined with a
        // newline after each: blocks "A" and "B" give "A\nB\n", and a null block text adds an
        // empty line. An image with no blocks yields "", which leads to the empty-content popup.
        val latinRecognizer = TextRecognizers.create(LatinRecognizerOptions())
        val task = latinRecognizer.process(image)
        val mainExecutor = TaskExecutors.MAIN_THREAD
        task.addOnSuccessListener(mainExecutor) { visionText ->
            val stringBuilder = StringBuilder("")
            visionText.textBlocks.forEach {
                val text = it.text ?: ""
                stringBuilder.append(text).append("\n")
            }
            importText(stringBuilder.toString())
        }
        // Failure and completion listeners are queued on the task, then the queue is flushed
        val listenerQueue = task.listenerQueue
        // A failed recognition only prints the stack trace; the user sees no message.
        listenerQueue.add(FailureListenerEntry(mainExecutor) { it.printStackTrace() })
        task.flushListeners()
        // The completion entry does nothing.
        listenerQueue.add(CompletionListenerEntry(mainExecutor) { })
        task.flushListeners()
    }

    /** Recognizes the picked or captured picture; a file that is no picture is logged. */
    private fun analyzeImage(uri: Uri) {
        try {
            // Only IOException from loading the picture is caught; the user is not told.
            analyzeImage(VisionImage.fromFilePath(this, uri))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun importText(text: String) {
        // Empty text gets a notice instead of a preview, so an empty string is never appended.
        if (text.isEmpty()) {
            AskPopup(this)
                .show(
                    getString(R.string.text_ask_title_tip),
                    getString(R.string.text_empty_content),
                    null
                )
        } else {
            // Closes any OCR popup first so the preview is not stacked over it.
            ocrToolsPopup?.dismiss()
            ContentPreviewPopup(this, text) {
                // Text accepted in the preview is appended after the existing content, never
                // replacing it.
                binding.edtContent.text?.append(it)
            }.showPopupWindow()
        }
    }

    override fun onBackPressed() {
        // Any text counts as unsaved, including an entry loaded for modification and left
        // unchanged, so leaving then always asks first. Leaving happens only on yes.
        if (binding.edtContent.text?.isNotEmpty() == true
            || binding.edtTitle.text?.isNotEmpty() == true
        ) {
            AskPopup(this)
                .show(
                    getString(R.string.text_ask_title_tip),
                    getString(R.string.text_editing_no_save_tip),
                    { result ->
                        if (result) {
                            super.onBackPressed()
                        }
                    }
                )
        } else {
            super.onBackPressed()
        }
    }
}
