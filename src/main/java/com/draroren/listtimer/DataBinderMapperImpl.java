/*
 * Maps layout resource ids to data-binding classes. A static table turns five known layouts into
 * local constants, and getDataBinder checks the root view's tag against the one expected string
 * before building the matching binding. Layouts outside the table return null, and the
 * base-adapters library mapper is listed as a further mapper to consult.
 */
package com.draroren.listtimer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroren.listtimer.binding.FragmentSettingsTimeBindingImpl;
import com.draroren.listtimer.binding.ListItemBindingImpl;
import com.draroren.listtimer.binding.ListItemMarkBindingImpl;
import com.draroren.listtimer.binding.ListSettingsAlarmAutoStopAtBindingImpl;
import com.draroren.listtimer.binding.ListTimerAtBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSETTINGSTIME = 1;

  private static final int LAYOUT_LISTSETTINGSALARMAUTOSTOPAT = 2;

  private static final int LAYOUT_LISTSETTINGSSOUNDAT = 3;

  private static final int LAYOUT_LISTSETTINGSTIMESELECTAT = 4;

  private static final int LAYOUT_LISTTIMERAT = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_time, LAYOUT_FRAGMENTSETTINGSTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_settings_alarm_auto_stop_at, LAYOUT_LISTSETTINGSALARMAUTOSTOPAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_settings_sound_at, LAYOUT_LISTSETTINGSSOUNDAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_settings_time_select_at, LAYOUT_LISTSETTINGSTIMESELECTAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_timer_at, LAYOUT_LISTTIMERAT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lists the library's mapper alongside this one, so layouts missing from this table can still
    // be resolved elsewhere.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.list_timer_at looks up as 5, and a view tagged layout/list_timer_at_0
    // yields ListTimerAtBindingImpl. An unlisted id looks up as 0, skips this block and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is an error rather than a null result, because the
      // tag is what selects the binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string; any other tag throws IllegalArgumentException
      // naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSETTINGSTIME: {
          if ("layout/fragment_settings_time_0".equals(tag)) {
            return new FragmentSettingsTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSETTINGSALARMAUTOSTOPAT: {
          if ("layout/list_settings_alarm_auto_stop_at_0".equals(tag)) {
            return new ListSettingsAlarmAutoStopAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_settings_alarm_auto_stop_at is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSETTINGSSOUNDAT: {
          if ("layout/list_settings_sound_at_0".equals(tag)) {
            return new ListItemMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_settings_sound_at is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTSETTINGSTIMESELECTAT: {
          if ("layout/list_settings_time_select_at_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_settings_time_select_at is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTIMERAT: {
          if ("layout/list_timer_at_0".equals(tag)) {
            return new ListTimerAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_timer_at is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup; for a known layout the first view must
    // still carry a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
