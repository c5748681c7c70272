/*
 * Concrete binding for the timer layout, made of a root ConstraintLayout and two TextViews for
 * time and label. Setters store a string, raise their own dirty bit and notify listeners.
 * executeBindings then copies each string into its TextView when that bit or the full-rebind bit
 * is pending, so changing only the label leaves the time view untouched.
 */
package com.draroren.listtimer.binding;

import android.util.SparseIntArray;
import android.view.View;

public class ListTimerAtBindingImpl extends ListTimerAtBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three come from the array filled by mapBindings, with
        // the root at 0, the label at 1 and the time at 2.
        sViewsWithIds = null;
    }
    // bit 0: label changed, bit 1: time changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListTimerAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListTimerAtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.timeView.setTag(null);
        this.labelView.setTag(null);
        // The root is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // 0x4 is the full-rebind bit, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setTime(java.lang.String Time) {
        this.time = Time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 2 and 4 are the generated ids for time and label, and they match the ids tested in
        // setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
    long dirtyFlags = 0;
    synchronized(this) {
    dirtyFlags = mDirtyFlags;
    mDirtyFlags = 0;
    }
    java.lang.String label = this.label;
    java.lang.String time = this.time;

    // 0x6 means time or full rebind; for example, flags of 0x1 from setLabel alone fail this test,
    // so only the label is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, time);
    }
    // 0x5 means label or full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
    }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
