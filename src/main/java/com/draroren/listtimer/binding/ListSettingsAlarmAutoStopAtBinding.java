/*
 * Declares the data-binding holder for one row of list_settings_alarm_auto_stop_at: a root
 * ConstraintLayout, a mark image, a label, and a text value.
 * ListSettingsAlarmAutoStopAtBindingImpl implements setText and writes the text into label on each
 * binding pass. Instances come from inflate via ViewDataBinding.inflateInternal, using either the
 * default component or one the caller supplies.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroren.listtimer.R;

public abstract class ListSettingsAlarmAutoStopAtBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the bindings array that the subclass maps; that is the same slot whose
   * tag the subclass clears.
   */
  public final ConstraintLayout rootView;

  public final ImageView mark;

  public final TextView label;

  protected String text;

  protected ListSettingsAlarmAutoStopAtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootView, ImageView mark, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.mark = mark;
    this.label = label;
  }

  public abstract void setText(String text);

  public static ListSettingsAlarmAutoStopAtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSettingsAlarmAutoStopAtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListSettingsAlarmAutoStopAtBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_settings_alarm_auto_stop_at, root, attachToRoot, component);
  }
}
