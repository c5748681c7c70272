/*
 * Concrete binding for the list item layout. The constructor maps the inflated view tree into a
 * three-slot array, hands the root, mark image and time text views to the base class, then marks
 * everything dirty. setTime and setVariable record the new string and raise a dirty bit. The data
 * binding framework later calls executeBindings, which copies the time string into the TextView
 * whenever either the time bit or the full-rebind bit is set.
 */
package com.draroren.listtimer.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.draroren.listtimer.R;

public class ListItemBindingImpl extends ListItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the mark view is found by id, and it lands at index 2 of the bindings array.
        sViewsWithIds.put(R.id.mark, 2);
    }
    // bit 0: time changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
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
            // Assigning 0x2 replaces any pending bits, so the next executeBindings redraws every
            // bound view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTime(java.lang.String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 2 is the generated id of the time variable, the same id setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
    long dirtyFlags = 0;
    synchronized(this) {
    // Flags are read and cleared under the lock, so a setter running at the same time raises bits
    // for the next pass instead of losing them.
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
    }
    java.lang.String time = this.time;

    // 0x3 covers both the time bit and the full-rebind bit; for example, right after the
    // constructor the flags are 0x2, so the text is still set.
    if ((dirtyFlags & 0x3L) != 0) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setTime((java.lang.String) variable);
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
