/*
 * Splits fragment setup into hooks called in a fixed order: createBinding runs in onCreateView,
 * then createViewModel, lifecycle registration, initViews and initDataObserve run in
 * onViewCreated.
 */
package basefragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.drasavel.prompter.base.BaseViewModel

/**
 * Base for screens hosted as fragments: subclasses supply the binding and the view model, then set
 * up their views before their observers start.
 */
abstract class BaseBindingFragment<T : ViewBinding> : Fragment() {

    lateinit var binding: T

    /**
     * This is set only in onViewCreated, so reading it from createBinding or any earlier point
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BaseViewModel

    abstract fun createViewModel(context: Context): BaseViewModel

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun initViews(rootView: View) {}

    open fun initDataObserve() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel(requireContext())
        // The view model is registered on the fragment's lifecycle, so it gets lifecycle callbacks
        // from here on.
        lifecycle.addObserver(viewModel)
        // Views are set up before the observers start, so an observer can touch them on its first
        // value.
        initViews(view)
        initDataObserve()
    }
}
