/*
 * Shows the drafts held in the trash and lets the user restore one, delete one for good, or empty
 * the whole trash. A TrashViewModel is created for the fragment, and its prompterList LiveData
 * drives both the list contents and which views are visible. Each item's "more" button opens a
 * TrashMenuPopup whose callbacks forward to the view model. Permanent deletion and clearing are
 * asked through an AskPopup first. The observer uses prompterAdapter, which is lateinit and
 * assigned only in initViews, so initViews must have run before the first list is delivered.
 */
package com.drasavel.prompter.fragment

import adapter.PrompterAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import basefragment.BaseBindingFragment
import com.drasavel.prompter.R
import com.drasavel.prompter.activity.MainActivity
import com.drasavel.prompter.base.BaseApplication
import com.drasavel.prompter.base.BaseViewModel
import com.drasavel.prompter.popup.AskPopup
import com.drasavel.prompter.popup.TrashMenuPopup
import com.drasavel.prompter.vm.TrashViewModel
import ui.binding.FragmentTrashBinding
import model.EditingDraft

class TrashFragment : BaseBindingFragment<FragmentTrashBinding>() {
    private lateinit var initContext : Context
    private lateinit var prompterAdapter : PrompterAdapter

    /**
     * The view model is built from the application instance; the passed context is not used.
     */
    override fun createViewModel(context: Context): BaseViewModel {
        val application = BaseApplication.getInstance()
        return TrashViewModel(application)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTrashBinding {
        return FragmentTrashBinding.inflate(inflater, container, false)
    }

    override fun initDataObserve() {
        // This cast relies on createViewModel returning a TrashViewModel, and the callbacks below
        // repeat the same cast.
        val vm = viewModel as TrashViewModel
        vm.prompterList.observe(this, Observer { prompterList : List<EditingDraft> ->
            // An empty trash shows the hint instead of the list and hides the clear button
            if (prompterList.isEmpty()) {
                binding.viewListEmptyTip.root.visibility = View.VISIBLE
                binding.listPrompter.visibility = View.GONE
                binding.ivTrashClear.visibility = View.GONE
            } else {
                binding.viewListEmptyTip.root.visibility = View.GONE
                binding.listPrompter.visibility = View.VISIBLE
                binding.ivTrashClear.visibility = View.VISIBLE
            }
            // The whole list replaces the adapter contents, and the full notify then rebinds every
            // row. For example, going from three drafts to none empties the adapter while the hint
            // appears.
            prompterAdapter.setItems(prompterList)
            prompterAdapter.notifyDataSetChanged()
        })
    }

    override fun initViews(rootView: View) {
        // Cached for the layout manager built below.
        initContext = requireContext()
        val activity = requireActivity() as MainActivity

        binding.llBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        prompterAdapter = PrompterAdapter(true)
        binding.listPrompter.layoutManager = LinearLayoutManager(initContext)
        binding.listPrompter.adapter = prompterAdapter
        prompterAdapter.setOnItemListener(object : PrompterAdapter.PrompterItemListener {
            // Tapping a trashed draft does nothing; only the more button acts on it.
            override fun onItemClick(item: EditingDraft?) {

            }

            override fun onPrompterMore(item: EditingDraft?, view: View) {
                // A fresh popup is made on each tap and is anchored to the tapped view when it is
                // shown.
                val popup = TrashMenuPopup(this@TrashFragment)
                popup.listener = object : TrashMenuPopup.TrashActionListener {
                    // Restoring goes straight to the view model with no confirmation, unlike
                    // permanent deletion.
                    override fun onRevert() {
                        (viewModel as TrashViewModel).setPrompterRevertTag(item!!)
                    }

                    override fun onCompletelyDelete() {
                        // The draft is removed only when the user confirms; cancelling leaves it
                        // in the trash.
                        AskPopup(this@TrashFragment).show(
                            getString(R.string.text_ask_title_tip),
                            getString(R.string.text_confirm_delete)
                        ) { confirmed ->
                            if (confirmed) {
                                (viewModel as TrashViewModel).deletePrompter(item!!)
                            }
                        }
                    }
                }
                popup.showPopupWindow(view)
            }

            // Long-press has no action in the trash.
            override fun onPrompterLongClick(item: EditingDraft?, view: View) {

            }
        })
        // This button is visible only while the list is non-empty, so clearing is offered only
        // when something is in the trash.
        binding.ivTrashClear.setOnClickListener {
            AskPopup(this@TrashFragment).show(
                getString(R.string.text_ask_title_tip),
                getString(R.string.text_if_clear_trash)
            ) { confirmed ->
                if (confirmed) {
                    (viewModel as TrashViewModel).clearPrompters()
                }
            }
        }
    }
}
