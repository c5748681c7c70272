/*
 * Abstract binding for the list_timer_at layout that holds a time TextView, a label TextView and
 * the strings subclasses show in them. The static inflate methods inflate that layout through the
 * data binding framework and return the binding created for it.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draroren.listtimer.R;

public abstract class ListTimerAtBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView timeView;
    public final android.widget.TextView labelView;
    protected String time;
    protected String label;

    protected ListTimerAtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView timeView
        , android.widget.TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.labelView = labelView;
    }

    public static ListTimerAtBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Falls back to whatever default binding component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListTimerAtBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout resource and returns its binding, attaching to root
        // only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.list_timer_at, root, attachToRoot, component);
    }

    public abstract void setTime(String time);

    public abstract void setLabel(String label);
}
