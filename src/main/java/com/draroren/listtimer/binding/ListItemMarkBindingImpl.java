/*
 * Binds a layout with a root ConstraintLayout, an image found by the mark id and a label TextView.
 * The constructor passes the three mapped views to its base class and marks everything dirty.
 * setText, or setVariable with id 3, stores a string and raises bit 0. executeBindings later
 * writes that string into the label when the text bit or the full-rebind bit is pending.
 */
package com.draroren.listtimer.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.draroren.listtimer.R;

public class ListItemMarkBindingImpl extends ListSettingsSoundAtBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The mark image is the only view looked up by id and fills index 2; the root and label
        // take indices 0 and 1.
        sViewsWithIds.put(R.id.mark, 2);
    }
    // bit 0: text changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ListItemMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwriting with 0x2 discards single-field bits, since a full rebind rewrites the
            // label anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setText(java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 3 is the generated id for text and must match the id tested in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
    long dirtyFlags = 0;
    synchronized(this) {
    // Taking and zeroing the flags in one locked step keeps a concurrent setText from being lost.
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // Mask 0x3 accepts bit 0 or bit 1; for example, flags 0x1 after setText alone still update the
    // label.
    if ((dirtyFlags & 0x3L) != 0) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
