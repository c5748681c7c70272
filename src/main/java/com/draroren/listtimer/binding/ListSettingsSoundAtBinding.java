/*
 * Declares the data-binding holder for list_settings_sound_at: a root ConstraintLayout, an icon
 * image, a label, and a text value set through the abstract setText. Instances come from the
 * inflate overloads, which hand R.layout.list_settings_sound_at to ViewDataBinding.inflateInternal
 * with the default binding component or a given one.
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

public abstract class ListSettingsSoundAtBinding extends ViewDataBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView label;

  protected String text;

  protected ListSettingsSoundAtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  public abstract void setText(String text);

  public static ListSettingsSoundAtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSettingsSoundAtBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal picks the concrete binding by layout id, and the cast requires that binding
    // to extend this class.
    return (ListSettingsSoundAtBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_settings_sound_at, root, attachToRoot, component);
  }
}
