/*
 * Base data binding for a list item layout, exposing the root ConstraintLayout and time TextView
 * and holding the time string that subclasses push into the view on rebind.
 */
package com.draroren.listtimer.binding;

import android.view.View;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView timeView;
    protected String time;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView mark
        , android.widget.TextView timeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;

        this.timeView = timeView;
    }

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setTime(String time);
}
