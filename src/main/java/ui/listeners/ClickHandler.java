/*
 * One click listener class whose kind, fixed at construction, picks a single action on the stored
 * target. The actions are invoking a Kotlin callback, closing activities, navigating to the trash
 * screen, copying share text, or passing a choice from a popup to its listener and dismissing it.
 * The target must have the type that the chosen branch casts to, or onClick throws
 * ClassCastException. Kinds 0 through 9 have their own branches; any other value runs the
 * trash-popup revert branch.
 */
package ui.listeners;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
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

import config.AppFlags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import share.ShareText;

/**
 * Click listener shared by several screens and popups; {@code kind} selects the action.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    /**
     * Its runtime type depends on kind: for example, a Function1 for 0, a SharePopup for 9 and a
     * MainFragment for 3.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch(kind){
            case 0: {
                // The clicked view is passed to the callback, and its return value is ignored.
                Function1 listener = (Function1) target;
                listener.invoke(view);
                break;
            }
            // Although it is written before the numbered cases, default runs only when no case
            // label matches; every branch ends with break, so none falls through.
            default: {
                TrashMenuPopup trashMenuPopup = (TrashMenuPopup) target;
                TrashMenuPopup.TrashActionListener trashActionListener = trashMenuPopup.getListener();
                // A popup without a listener is still dismissed, as in the callback and listener
                // branches of kinds 5, 6 and 7.
                if (trashActionListener != null) {
                    trashActionListener.onRevert();
                }
                trashMenuPopup.dismiss();
                break;
            }
            case 9: {
                SharePopup sharePopup = (SharePopup) target;
                // The clip label is empty; the copied text comes from ShareText.getShareContent().
                ClipData newPlainText = ClipData.newPlainText("", ShareText.getShareContent());
                ClipboardManager clipboardManager = sharePopup.getClipboardManager();
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(newPlainText);
                }
                ToastUtils toastUtils = ToastUtils.make();
                Application application = Utils.getApp();
                Drawable icon = ContextCompat.getDrawable(application, R.mipmap.ic_launcher);
                toastUtils.setLeftIcon(icon);
                String string = null;
                try {
                    string = Utils.getApp().getString(R.string.text_copy_success);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    string = String.valueOf(R.string.text_copy_success);
                }
                // Makes sure the toast never shows a null or empty message; each of these cases
                // gets a fixed placeholder.
                if (string == null) {
                    string = "toast null";
                } else if (string.length() == 0) {
                    string = "toast nothing";
                }
                toastUtils.show(string);
                sharePopup.dismiss();
                break;
            }
            case 5: {
                AskPopup askPopup = (AskPopup) target;
                Function1 function1 = askPopup.getCallback();
                if (function1 != null) {
                    // Kind 5 reports only confirmation, passing TRUE to the callback.
                    function1.invoke(Boolean.TRUE);
                }
                askPopup.dismiss();
                break;
            }
            case 4: {
                AgreementShowPopup agreementShowPopup = (AgreementShowPopup) target;
                agreementShowPopup.dismiss();
                break;
            }
            case 7: {
                ListMenuPopup listMenuPopup = (ListMenuPopup) target;
                ListMenuPopup.ListMenuListener listMenuListener = listMenuPopup.getListener();
                if (listMenuListener != null) {
                    listMenuListener.onCopyClick();
                }
                listMenuPopup.dismiss();
                break;
            }
            case 6: {
                CreateMenuPopup createMenuPopup = (CreateMenuPopup) target;
                CreateMenuPopup.MenuActionListener menuActionListener = createMenuPopup.getListener();
                if (menuActionListener != null) {
                    menuActionListener.onImportTxt();
                }
                createMenuPopup.dismiss();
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
                // A null initContext throws UninitializedPropertyAccessException, so neither the
                // analytics event nor the navigation happens.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("initContext");
                    throw null;
                }
                // The analytics event is sent only when the global flag does not disable
                // analytics; the navigation happens either way.
                if (!AppFlags.analyticsDisabled) {
                    MobclickAgent.onEvent(context, "into_trash");
                }
                ConstraintLayout constraintLayout = mainFragment.binding.root;
                // The nav controller is looked up from the fragment's root binding view, so that
                // view must sit inside a navigation host.
                Navigation.findNavController(constraintLayout).navigate(R.id.action_mainFragment_to_trashFragment);
                break;
            }
            case 8: {
                OcrToolsPopup ocrToolsPopup = (OcrToolsPopup) target;
                OcrToolsPopup.OcrToolsListener ocrToolsListener = ocrToolsPopup.getListener();
                if (ocrToolsListener != null) {
                    ocrToolsListener.onRealTimeSelected();
                }
                // Unlike the other popup branches, kind 8 leaves the popup open after notifying
                // the listener.
                break;
            }
            case 1: {
                EditingActivity editingActivity = (EditingActivity) target;
                // Kind 1 goes through the activity's back handling rather than calling finish(),
                // unlike kind 2.
                editingActivity.onBackPressed();
                break;
            }
        }
    }
}
