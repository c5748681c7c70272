/*
 * Holds one shared DiffUtil callback for the selection list. Two rows count as the same item, and
 * as having the same content, exactly when their int values are equal.
 */
package com.draroren.listtimer.ui.settings.time.select;

import androidx.recyclerview.widget.DiffUtil;

public final class SettingTimeSelectDiffUtil {
  /**
   * Stateless, so a single instance serves every adapter.
   */
  private static final SettingTimeSelectDiffCallback diffCallback = new SettingTimeSelectDiffCallback();

  public static final SettingTimeSelectDiffCallback getDiffCallback() {
    return diffCallback;
  }

  static final class SettingTimeSelectDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Items arrive as boxed Integers and are unboxed through Number; a non-number item would
      // throw ClassCastException. Because identity is the value itself, a changed value appears as
      // a removal plus an insertion.
      return itemsEqual(((Number)oldItem).intValue(), ((Number)newItem).intValue());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
      return contentsEqual(((Number)oldItem).intValue(), ((Number)newItem).intValue());
    }

    public boolean itemsEqual(int oldItem, int newItem) {
      return oldItem == newItem;
    }

    public boolean contentsEqual(int oldItem, int newItem) {
      return oldItem == newItem;
    }
  }
}
