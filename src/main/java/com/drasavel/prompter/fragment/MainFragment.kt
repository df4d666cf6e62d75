/*
 * Shows the active prompts in a list fed by MainViewModel's prompterList, and sends each user
 * action to an activity, a popup or a view-model call. The observer writes into prompterAdapter,
 * which only initViews creates, so initViews must have run before the first list arrives. Creating
 * or opening a prompt always goes through openEditor, which starts EditingActivity with an
 * editingType extra and at most one more extra. Importing a text file goes through
 * pickFileLauncher, whose result is read by FileViewModel and, on success, opened in the editor as
 * new content.
 */
package com.drasavel.prompter.fragment

import adapter.PrompterAdapter
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import basefragment.BaseBindingFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.BoardActivity
import com.drasavel.prompter.activity.EditingActivity
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.base.EasyWindowKit
import com.drasavel.prompter.popup.AskPopup
import com.drasavel.prompter.popup.CreateMenuPopup
import com.drasavel.prompter.popup.FileImportPopup
import com.drasavel.prompter.popup.ListMenuPopup
import com.drasavel.prompter.popup.SettingPopup
import com.drasavel.prompter.popup.StartMenuPopup
import com.drasavel.prompter.vm.FileViewModel
import com.drasavel.prompter.vm.MainViewModel
import model.EditingDraft
import ui.binding.FragmentMainBinding
import ui.listeners.ClickHandler

/**
 * The main list of active prompts: opens, copies, deletes and starts them, creates new ones, and
 * leads to the trash.
 */
class MainFragment : BaseBindingFragment<FragmentMainBinding>() {
    /**
     * Set in initViews from requireContext; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initContext: Context
    private lateinit var prompterAdapter: PrompterAdapter
    /**
     * Built on first use, which is when a picked file comes back, and tied to the application
     * instance rather than to this fragment.
     */
    private val fileViewModel by lazy { FileViewModel(BaseApplication.getInstance()) }

    /**
     * Registered while the fragment is being constructed, before it starts, as the result API
     * requires. A cancelled pick delivers a null uri, which ends the callback without doing
     * anything.
     */
    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        // The first callback gets the outcome and the text: success opens a new draft with the
        // text, and failure shows an ask popup with no follow-up. The trailing lambda shows a
        // toast saying the file type is not supported.
        fileViewModel.getTextFromFile(uri, initContext.contentResolver, { success, text ->
            if (success) {
                openEditor("editing_type_create", "editingContent", text)
            } else {
                AskPopup(this).show(getString(R.string.text_ask_title_tip), getString(R.string.text_file_open_error), null)
            }
        }) {
            ToastUtils.make().setLeftIcon(R.mipmap.ic_launcher).show(R.string.text_file_not_support)
        }
    }

    override fun createViewModel(context: Context): BaseViewModel = MainViewModel(BaseApplication.getInstance())

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainBinding =
        FragmentMainBinding.inflate(inflater, container, false)

    /**
     * With no extraName only editingType is sent. For example, openEditor("editing_type_modify",
     * "prompterId", id) starts EditingActivity with both extras, and a null extra is still put
     * under its name.
     */
    private fun openEditor(editingType: String, extraName: String? = null, extra: String? = null) {
        val intent = Intent(initContext, EditingActivity::class.java).putExtra("editingType", editingType)
        extraName?.let { intent.putExtra(it, extra) }
        startActivity(intent)
    }

    /**
     * Both visibilities come from the same isEmpty test, so exactly one of the empty tip and the
     * list is shown. notifyDataSetChanged redraws every row after the items are replaced.
     */
    override fun initDataObserve() {
        (viewModel as MainViewModel).prompterList.observe(viewLifecycleOwner, Observer { prompterList: List<EditingDraft> ->
            binding.viewListEmptyTip.root.visibility = if (prompterList.isEmpty()) View.VISIBLE else View.GONE
            binding.listPrompter.visibility = if (prompterList.isEmpty()) View.GONE else View.VISIBLE
            prompterAdapter.setItems(prompterList)
            prompterAdapter.notifyDataSetChanged()
        })
    }

    override fun initViews(rootView: View) {
        initContext = requireContext()
        val vm = viewModel as MainViewModel
        prompterAdapter = PrompterAdapter(false)
        binding.listPrompter.layoutManager = LinearLayoutManager(initContext)
        binding.listPrompter.adapter = prompterAdapter
        prompterAdapter.setOnItemListener(object : PrompterAdapter.PrompterItemListener {
            override fun onItemClick(item: EditingDraft?) {
                // item is nullable in the listener interface; the !! throws NullPointerException
                // if the adapter ever passes null.
                openEditor("editing_type_modify", "prompterId", item!!.id)
            }

            override fun onPrompterMore(item: EditingDraft?, view: View) {
                val popup = ListMenuPopup(this@MainFragment)
                popup.listener = object : ListMenuPopup.ListMenuListener {
                    // Copying happens at once, without the confirmation that deleting asks for.
                    override fun onCopyClick() = vm.copyPrompter(item!!)

                    override fun onDeleteClick() {
                        // vm.setPrompterDeleteTag runs only when the user confirms; declining
                        // leaves the prompt as it is.
                        AskPopup(this@MainFragment).show(
                            getString(R.string.text_ask_title_tip),
                            getString(R.string.text_if_move_to_trash)
                        ) { confirmed -> if (confirmed) vm.setPrompterDeleteTag(item!!) }
                    }
                }
                popup.showPopupWindow(view)
            }

            override fun onPrompterLongClick(item: EditingDraft?, view: View) {
                val popup = StartMenuPopup(this@MainFragment)
                popup.listener = object : StartMenuPopup.MenuActionListener {
                    override fun onFloatPlay() {
                        // The menu is dismissed first, so it is gone before the floating window or
                        // the board appears.
                        popup.dismiss()
                        // The cast throws ClassCastException if this fragment is hosted by any
                        // activity other than MainActivity.
                        EasyWindowKit.showPrompter(requireActivity() as MainActivity, item!!)
                    }

                    override fun onPanelPlay() {
                        popup.dismiss()
                        startActivity(Intent(initContext, BoardActivity::class.java).putExtra("prompterId", item!!.id))
                    }
                }
                popup.showPopupWindow(view)
            }
        })
        binding.ivCreate.setOnClickListener {
            val popup = CreateMenuPopup(this)
            popup.listener = object : CreateMenuPopup.MenuActionListener {
                override fun onAddBlank() = openEditor("editing_type_create")

                // The clipboard's current text becomes the new draft's starting content.
                override fun onImportClipboard() =
                    openEditor("editing_type_create", "editingContent", ClipboardUtils.getText().toString())

                override fun onImportTxt() {
                    FileImportPopup(this@MainFragment) { pickFileLauncher.launch("*/*") }.showPopupWindow()
                }
            }
            popup.showPopupWindow(it)
        }
        binding.ivSetting.setOnClickListener { SettingPopup(this).showPopupWindow() }
        binding.ivTrash.setOnClickListener(ClickHandler(3, this))
    }
}
