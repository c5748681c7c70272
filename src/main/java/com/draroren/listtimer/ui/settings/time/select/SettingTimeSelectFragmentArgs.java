/*
 * Holds the arguments the selection screen receives: a position int and a non-null label.
 * fromBundle reads both from the navigation bundle and fails with IllegalArgumentException when
 * either key is missing or the label is null. Equality and hash use both fields.
 */
package com.draroren.listtimer.ui.settings.time.select;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingTimeSelectFragmentArgs implements NavArgs {
  public static final SettingTimeSelectFragmentArgs.Companion Companion = new SettingTimeSelectFragmentArgs.Companion(null);

  private final int position;

  private final String label;

  public SettingTimeSelectFragmentArgs(final int position, final String label) {
    Intrinsics.checkNotNullParameter(label, "label");
    this.position = position;
    this.label = label;
  }

  /**
   * Static shortcut to Companion.fromBundle.
   */
  public static final SettingTimeSelectFragmentArgs fromBundle(Bundle bundle) {
    return Companion.fromBundle(bundle);
  }

  public final int getPosition() {
    return this.position;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof final SettingTimeSelectFragmentArgs other)) {
      return false;
    }
    if (this.position != other.position) {
      return false;
    }
    if (!Intrinsics.areEqual(this.label, other.label)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same scheme as the direction object: for position 1 and label hash h the result is 31 + h.
    int result = Integer.hashCode(position);
    result = 31 * result + (label == null ? 0 : label.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "SettingTimeSelectFragmentArgs(position=" + position + ", label=" + label + ')';
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * @return a {@code SettingTimeSelectFragmentArgs} created from a {@code Bundle}
     */
    public final SettingTimeSelectFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader before any value is read, so the bundle can unparcel its contents.
      bundle.setClassLoader(SettingTimeSelectFragmentArgs.class.getClassLoader());
      int position;
      String label;
      // containsKey is needed because getInt returns 0 for an absent key, which would otherwise
      // pass silently as a position.
      if (bundle.containsKey("position")) {
        position = bundle.getInt("position");
      } else {
        throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
      }
      if (bundle.containsKey("label")) {
        label = bundle.getString("label");
        // A key that is present but holds null is rejected separately from an absent key.
        if (label == null) {
          throw new IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue");
      }
      return new SettingTimeSelectFragmentArgs(position, label);
    }
  }
}
