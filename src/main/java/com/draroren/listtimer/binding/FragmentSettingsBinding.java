/*
 * Inflates fragment_settings and resolves seventeen child views by id before building the holder,
 * which keeps twelve of them as public fields next to the ConstraintLayout root. Every one of the
 * seventeen lookups is required: bind stops at the first id that findViewById cannot resolve and
 * throws a NullPointerException naming it. This applies even to views that no field keeps. inflate
 * only creates the view, optionally attaches it, and then relies on bind for all checking.
 */
package com.draroren.listtimer.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.draroren.listtimer.R;

public final class FragmentSettingsBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout editAlarmAutoStopTime;

  public final TextView editAlarmAutoStopTimeVal;

  public final TextView editSound;

  /**
   * A Material Slider; its range, step and starting value come from the layout or from callers,
   * since nothing here sets them.
   */
  public final Slider editSoundVolume;

  public final TextView help;

  public final TextView otherApps;

  public final TextView sendFeedback;

  public final TextView shareApp;

  public final LinearLayout upgradeContainer;

  public final TextView upgradeVal;

  public final TextView versionName;

  public final SwitchCompat vibratorSwitch;

  /**
   * Receives every view bind resolves, in bind's lookup order, and stores the ones exposed as
   * fields.
   */
  private FragmentSettingsBinding(ConstraintLayout rootView,
      LinearLayout appVersionLayout, LinearLayout editAlarmAutoStopTime,
      TextView editAlarmAutoStopTimeVal, TextView editSound,
      Slider editSoundVolume, TextView help, ImageView iconVolumeDown,
      ImageView iconVolumeUp, TextView labelSoundVolume,
      TextView otherApps, TextView sendFeedback, TextView shareApp,
      TextView upgrade, LinearLayout upgradeContainer,
      TextView upgradeVal, TextView versionName,
      SwitchCompat vibratorSwitch) {
    this.rootView = rootView;
    this.editAlarmAutoStopTime = editAlarmAutoStopTime;
    this.editAlarmAutoStopTimeVal = editAlarmAutoStopTimeVal;
    this.editSound = editSound;
    this.editSoundVolume = editSoundVolume;
    this.help = help;
    this.otherApps = otherApps;
    this.sendFeedback = sendFeedback;
    this.shareApp = shareApp;
    this.upgradeContainer = upgradeContainer;
    this.upgradeVal = upgradeVal;
    this.versionName = versionName;
    this.vibratorSwitch = vibratorSwitch;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation, so when attachToParent is true the view is already in
    // parent before bind runs its checks.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSettingsBinding bind(View rootView) {
    // Breaks out to report the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first absent view;
      // with both help and shareApp missing, the message names help, because help is checked
      // first.
      id = R.id.app_version_layout;
      LinearLayout appVersionLayout = rootView.findViewById(id);
      if (appVersionLayout == null) {
        break missingId;
      }

      id = R.id.edit_alarm_auto_stop_time;
      LinearLayout editAlarmAutoStopTime = rootView.findViewById(id);
      if (editAlarmAutoStopTime == null) {
        break missingId;
      }

      id = R.id.edit_alarm_auto_stop_time_val;
      TextView editAlarmAutoStopTimeVal = rootView.findViewById(id);
      if (editAlarmAutoStopTimeVal == null) {
        break missingId;
      }

      id = R.id.edit_sound;
      TextView editSound = rootView.findViewById(id);
      if (editSound == null) {
        break missingId;
      }

      id = R.id.edit_sound_volume;
      Slider editSoundVolume = rootView.findViewById(id);
      if (editSoundVolume == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = rootView.findViewById(id);
      if (help == null) {
        break missingId;
      }

      // The two volume icons and the volume label must be present for bind to succeed, even though
      // the holder keeps no field for them.
      id = R.id.icon_volume_down;
      ImageView iconVolumeDown = rootView.findViewById(id);
      if (iconVolumeDown == null) {
        break missingId;
      }

      id = R.id.icon_volume_up;
      ImageView iconVolumeUp = rootView.findViewById(id);
      if (iconVolumeUp == null) {
        break missingId;
      }

      id = R.id.label_sound_volume;
      TextView labelSoundVolume = rootView.findViewById(id);
      if (labelSoundVolume == null) {
        break missingId;
      }

      id = R.id.other_apps;
      TextView otherApps = rootView.findViewById(id);
      if (otherApps == null) {
        break missingId;
      }

      id = R.id.send_feedback;
      TextView sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.share_app;
      TextView shareApp = rootView.findViewById(id);
      if (shareApp == null) {
        break missingId;
      }

      // upgrade, upgradeContainer and upgradeVal are three separate ids; removing any one of them
      // from the layout makes the whole bind fail.
      id = R.id.upgrade;
      TextView upgrade = rootView.findViewById(id);
      if (upgrade == null) {
        break missingId;
      }

      id = R.id.upgrade_container;
      LinearLayout upgradeContainer = rootView.findViewById(id);
      if (upgradeContainer == null) {
        break missingId;
      }

      id = R.id.upgrade_val;
      TextView upgradeVal = rootView.findViewById(id);
      if (upgradeVal == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.vibrator_switch;
      SwitchCompat vibratorSwitch = rootView.findViewById(id);
      if (vibratorSwitch == null) {
        break missingId;
      }

      // Argument order must mirror the constructor's parameter list; several neighbours are plain
      // TextViews, such as help, otherApps, sendFeedback and shareApp, so swapping two would still
      // compile but would bind the wrong view to a field.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, appVersionLayout,
          editAlarmAutoStopTime, editAlarmAutoStopTimeVal, editSound, editSoundVolume, help,
          iconVolumeDown, iconVolumeUp, labelSoundVolume, otherApps, sendFeedback, shareApp,
          upgrade, upgradeContainer, upgradeVal, versionName, vibratorSwitch);
    }
    // The name comes from rootView's resources, so the message shows the full resource name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
