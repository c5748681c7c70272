/*
 * Implements the settings-time binding by tracking, in a bit mask, which of the three label
 * strings changed, and then writing only those strings to their TextViews on the next pass. Each
 * setter stores its value, sets its bit, notifies observers and schedules a rebind.
 * executeBindings later takes and clears the mask under the object lock, then applies each text
 * whose own bit or the invalidate-all bit is set. The constructor resolves the views by index from
 * mapBindings and ends with invalidateAll, so the first pass writes all three labels.
 */
package com.draroren.listtimer.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draroren.listtimer.R;

public class FragmentSettingsTimeBindingImpl extends FragmentSettingsTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 8 of the array that mapBindings fills; slots 0 to 3 hold the
     * root and the three labels, which the constructor casts by index.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_unit_left, 4);
        sViewsWithIds.put(R.id.space_left, 5);
        sViewsWithIds.put(R.id.edit_unit_center, 6);
        sViewsWithIds.put(R.id.space_center, 7);
        sViewsWithIds.put(R.id.edit_unit_right, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the array size: the root, three labels, three unit containers and two spaces.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the center unit is at 6, left at 4 and
        // right at 8, while the labels run left 1, center 2, right 3, so each cast must pick the
        // matching index.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelCenter.setTag(null);
        this.labelLeft.setTag(null);
        this.labelRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one bit that no variable owns; executeBindings includes it in every
                // mask it tests (0x9, 0xa, 0xc), so setting it alone forces all three labels to be
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids are the ones passed to notifyPropertyChanged by the setters.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setLeftValue((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setCenterValue((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setRightValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftValue(String LeftValue) {
        this.leftValue = LeftValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCenterValue(String CenterValue) {
        this.centerValue = CenterValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setRightValue(String RightValue) {
        this.rightValue = RightValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a setter running during the pass
            // sets a fresh bit for the next rebind, so its change is not cleared before it is
            // applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rightValue = this.rightValue;
        java.lang.String leftValue = this.leftValue;
        java.lang.String centerValue = this.centerValue;
        // Each mask is one variable's bit plus 0x8: 0x9 for rightValue, 0xa for leftValue, 0xc for
        // centerValue; after only setLeftValue the mask is 0x2, so only labelLeft is written.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.labelRight, rightValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelLeft, leftValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelCenter, centerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightValue
        flag 1 (0x2L): leftValue
        flag 2 (0x4L): centerValue
        flag 3 (0x8L): null
    flag mapping end*/
}
