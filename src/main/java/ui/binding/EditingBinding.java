/*
 * Inflates the editing screen's layout and collects its nine child views into final fields, so the
 * screen reads them from one object instead of looking each one up. inflate is the only factory
 * here, and getRoot returns the inflated root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasavel.prompter.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binding of activity_editing: back, title, delete and save, the two fields, the length counter
 * and the import row.
 */
public final class EditingBinding implements ViewBinding {
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat llBack;
    public final AppCompatTextView tvTitle;
    public final ShapeTextView ivDelete;
    public final ShapeTextView ivSave;
    public final AppCompatEditText edtTitle;
    public final AppCompatEditText edtContent;
    public final AppCompatTextView tvTextLength;
    public final RecyclerView rvImportType;

    /**
     * Keeps the references exactly as passed; the back row, the counter and the import list sit
     * alongside the two fields and the buttons.
     */
    public EditingBinding(LinearLayoutCompat rootLayout, LinearLayoutCompat llBack, AppCompatTextView tvTitle,
                          ShapeTextView ivDelete, ShapeTextView ivSave, AppCompatEditText edtTitle,
                          AppCompatEditText edtContent, AppCompatTextView tvTextLength, RecyclerView rvImportType) {
        this.rootLayout = rootLayout;
        this.llBack = llBack;
        this.tvTitle = tvTitle;
        this.ivDelete = ivDelete;
        this.ivSave = ivSave;
        this.edtTitle = edtTitle;
        this.edtContent = edtContent;
        this.tvTextLength = tvTextLength;
        this.rvImportType = rvImportType;
    }

    @NonNull
    public static EditingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attach false returns the layout's own root, unattached.
        // With no parent, the root's layout_width and layout_height are not turned into layout
        // params, so whatever hosts the view supplies its own.
        View root = inflater.inflate(R.layout.activity_editing, null, false);
        // The root must be a LinearLayoutCompat or the cast throws. Each child lookup returns null
        // for an id the layout lacks, and that null is stored rather than reported.
        return new EditingBinding((LinearLayoutCompat) root,
                ViewBindings.findChildViewById(root, R.id.ll_back),
                ViewBindings.findChildViewById(root, R.id.tv_title),
                ViewBindings.findChildViewById(root, R.id.iv_delete),
                ViewBindings.findChildViewById(root, R.id.iv_save),
                ViewBindings.findChildViewById(root, R.id.edt_title),
                ViewBindings.findChildViewById(root, R.id.edt_content),
                ViewBindings.findChildViewById(root, R.id.tv_text_length),
                ViewBindings.findChildViewById(root, R.id.rv_import_type));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
