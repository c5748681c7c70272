/*
 * Declares the data-binding holder for fragment_settings_time: three unit containers (left,
 * center, right), their three labels, and three string values that callers push into the labels
 * through the abstract setters. FragmentSettingsTimeBindingImpl supplies the setters and the logic
 * that copies the values into the views. Instances come from the inflate overloads, which pass the
 * layout id to ViewDataBinding.inflateInternal.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draroren.listtimer.R;

public abstract class FragmentSettingsTimeBinding extends ViewDataBinding {
  public final ConstraintLayout editUnitCenter;

  public final ConstraintLayout editUnitLeft;

  public final ConstraintLayout editUnitRight;

  public final TextView labelCenter;

  public final TextView labelLeft;

  public final TextView labelRight;

  /**
   * These hold the last values given to the setters; the subclass copies them into labelLeft,
   * labelCenter and labelRight on the next binding pass.
   */
  protected String leftValue;

  protected String centerValue;

  protected String rightValue;

  protected FragmentSettingsTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editUnitCenter, ConstraintLayout editUnitLeft,
      ConstraintLayout editUnitRight, Space spaceCenter, Space spaceLeft,
      TextView labelCenter, TextView labelLeft, TextView labelRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUnitCenter = editUnitCenter;
    this.editUnitLeft = editUnitLeft;
    this.editUnitRight = editUnitRight;
    this.labelCenter = labelCenter;
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
  }

  public abstract void setLeftValue(String leftValue);

  public abstract void setCenterValue(String centerValue);

  public abstract void setRightValue(String rightValue);

  /**
   * Uses the process-wide default binding component from DataBindingUtil, which is null unless one
   * has been registered.
   */
  public static FragmentSettingsTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSettingsTimeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_settings_time, root, attachToRoot, component);
  }
}
