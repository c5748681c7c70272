package com.draroren.listtimer;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Base type for the scope created between the app component and each activity component.
 * Hilt asks it for its retained lifecycle when the activity finishes for good.
 */
public abstract class ActivityRetainedComponentBase implements e.a.b.a.b_2, e.a.b.b.c.a.a_2, e.a.c.a,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  private final ActivityRetainedLifecycle lifecycle =
      (ActivityRetainedLifecycle) ActivityRetainedComponentManager_Lifecycle_Factory.create().get();

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycle;
  }
}
