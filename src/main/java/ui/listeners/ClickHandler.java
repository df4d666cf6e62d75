package ui.listeners;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.q_2;
import com.blankj.utilcode.util.u_2;
import com.drasavel.prompter.R;
import com.drasavel.prompter.activity.EditingActivity;
import com.drasavel.prompter.activity.OcrRealTimeActivity;
import com.drasavel.prompter.fragment.MainFragment;
import com.drasavel.prompter.popup.AgreementShowPopup;
import com.drasavel.prompter.popup.AskPopup;
import com.drasavel.prompter.popup.CreateMenuPopup;
import com.drasavel.prompter.popup.ListMenuPopup;
import com.drasavel.prompter.popup.OcrToolsPopup;
import com.drasavel.prompter.popup.SharePopup;
import com.drasavel.prompter.popup.TrashMenuPopup;
import com.umeng.analytics.MobclickAgent;

import compat.ResourceCompat;

import config.AppFlags;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import layout.RootBinding;

import share.ShareText;

import shared.NavigationAction;
import shared.NavigationOptions;

import ui.binding.ObjectEncodingContext;

/**
 * Click listener shared by several screens and popups; {@code kind} selects the action.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Kind selects both the target's type and the action; a mismatched target throws
        // ClassCastException.
        switch(kind){
            case 0: {
                Function1 listener = (Function1) target;
                listener.invoke(view);
                break;
            }
            // Every kind not listed, 10 and above included, is treated as the trash menu popup.
            default: {
                TrashMenuPopup trashMenuPopup = (TrashMenuPopup) target;
                TrashMenuPopup.TrashActionListener trashActionListener = trashMenuPopup.listener;
                if (trashActionListener != null) {
                    // The popup is dismissed even when no listener is set.
                    trashActionListener.onPrimaryAction();
                }
                trashMenuPopup.d();
                break;
            }
            case 9: {
                SharePopup sharePopup = (SharePopup) target;
                // The clipboard gets the share text with an empty label; nothing is copied when no
                // ClipboardManager is available.
                ClipData newPlainText = ClipData.newPlainText("", ShareText.getShareContent());
                ClipboardManager clipboardManager = sharePopup.clipboardManager;
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                ToastUtils toastUtils = new ToastUtils();
                Application application = q_2.a();
                Drawable icon = ResourceCompat.DrawableLoader.getDrawable(application, R.mipmap.ic_launcher);
                toastUtils.a[0] = icon;
                String string = null;
                try {
                    string = q_2.a().getString(R.string.text_copy_success);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    // When the resource is missing, the toast shows the resource id number as
                    // text.
                    string = String.valueOf(R.string.text_copy_success);
                }
                // Null or empty messages are replaced so the toast always shows something.
                if (string == null) {
                    string = "toast null";
                } else if (string.length() == 0) {
                    string = "toast nothing";
                }
                u_2.g(new o_2(toastUtils, string));
                sharePopup.d();
                break;
            }
            case 5: {
                AskPopup askPopup = (AskPopup) target;
                Function1 function1 = askPopup.callback;
                if (function1 != null) {
                    // Only a confirming TRUE is reported; the popup closes either way.
                    function1.invoke(Boolean.TRUE);
                }
                askPopup.d();
                break;
            }
            case 4: {
                AgreementShowPopup agreementShowPopup = (AgreementShowPopup) target;
                agreementShowPopup.d();
                break;
            }
            case 7: {
                ListMenuPopup listMenuPopup = (ListMenuPopup) target;
                ListMenuPopup.ListMenuListener listMenuListener = listMenuPopup.listener;
                if (listMenuListener != null) {
                    listMenuListener.onCopyClick();
                }
                listMenuPopup.d();
                break;
            }
            case 6: {
                CreateMenuPopup createMenuPopup = (CreateMenuPopup) target;
                CreateMenuPopup.MenuActionListener menuActionListener = createMenuPopup.listener;
                if (menuActionListener != null) {
                    menuActionListener.onImportTxt();
                }
                createMenuPopup.d();
                break;
            }
            case 2: {
                Activity activity = (OcrRealTimeActivity) target;
                activity.finish();
                break;
            }
            case 3: {
                MainFragment mainFragment = (MainFragment) target;
                Context context = mainFragment.initContext;
                // An unset initContext throws before any analytics or navigation happens.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initContext");
                    throw null;
                }
                // The trash event is logged only when analytics is enabled.
                if (!AppFlags.analyticsDisabled) {
                    MobclickAgent.onEvent(context, "into_trash");
                }
                RootBinding binding = mainFragment.binding;
                ConstraintLayout constraintLayout = ((ObjectEncodingContext) binding).root;
                NavController controller = androidx.navigation.c.a(constraintLayout);
                ArrayDeque<NavBackStackEntry> backQueue = controller.g;
                // The current node is the last back-stack entry's destination, or the controller's
                // graph when the stack is empty.
                androidx.navigation.a_2 current = backQueue.isEmpty() ? controller.c : backQueue.last().b;
                if (current == null) {
                    throw new IllegalStateException("no current navigation node");
                }
                NavigationAction action = current.f();
                NavigationOptions navOptions = null;
                Bundle args = null;
                int destinationId;
                // An action from the current node supplies destination, options and a copy of its
                // default arguments; otherwise the action id itself is used as the destination.
                if (action != null) {
                    navOptions = action.navOptions;
                    Bundle defaultArguments = action.defaultArguments;
                    destinationId = action.destinationId;
                    if (defaultArguments != null) {
                        args = new Bundle();
                        args.putAll(defaultArguments);
                    }
                } else {
                    destinationId = R.id.action_mainFragment_to_trashFragment;
                }
                // Destination 0 only means "pop up to": when the pop succeeds, b() runs, and
                // navigation stops here.
                if (destinationId == 0 && navOptions != null) {
                    int popUpToId = navOptions.popUpToId;
                    if (popUpToId != -1) {
                        if (controller.i(popUpToId, navOptions.popUpToInclusive, false)) {
                            controller.b();
                        }
                        break;
                    }
                }
                if (destinationId == 0) {
                    // Destination 0 without a usable popUpTo is rejected.
                    throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo".toString());
                }
                androidx.navigation.a_2 destination = controller.c(destinationId);
                // An unresolvable destination throws, naming the action when one was used.
                if (destination == null) {
                    Context navContext = controller.a;
                    String destinationName = androidx.navigation.a_2.a_3.a(navContext, destinationId);
                    if (action != null) {
                        StringBuilder sb = new StringBuilder("Navigation destination ");
                        sb.append(destinationName);
                        sb.append(" referenced from action ");
                        sb.append(androidx.navigation.a_2.a_3.a(navContext, R.id.action_mainFragment_to_trashFragment));
                        sb.append(" cannot be found from the current destination ");
                        sb.append(current);
                        throw new IllegalArgumentException(sb.toString().toString());
                    }
                    throw new IllegalArgumentException("Navigation action/destination " + destinationName + " cannot be found from the current destination " + current);
                }
                // Navigates with the copied arguments, which are null when the action had no
                // defaults.
                controller.h(destination, args, navOptions);
                break;
            }
            case 8: {
                OcrToolsPopup ocrToolsPopup = (OcrToolsPopup) target;
                OcrToolsPopup.OcrToolsListener ocrToolsListener = ocrToolsPopup.listener;
                if (ocrToolsListener != null) {
                    ocrToolsListener.onRealTimeSelected();
                }
                // Unlike the other popups, this one is not dismissed after a selection.
                break;
            }
            case 1: {
                EditingActivity editingActivity = (EditingActivity) target;
                editingActivity.onBackPressed();
                break;
            }
        }
    }
}
