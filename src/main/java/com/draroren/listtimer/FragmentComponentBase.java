/*
 * Collects into one abstract type every fragment-scope role the app's fragment component fills:
 * nine fragment-specific injector interfaces, the view-model factory entry point and Hilt's
 * fragment component marker. FragmentComponentImpl in AppComponent extends it.
 */
package com.draroren.listtimer;

import com.draroren.listtimer.ui.MainFragmentInjector;
import com.draroren.listtimer.ui.detail.TimerDetailInjector;
import com.draroren.listtimer.ui.end.TimerEndDialogFragmentEntryPoint;
import com.draroren.listtimer.ui.list.TimerListEntryPoint;
import com.draroren.listtimer.ui.settings.SettingsFragmentComponent;
import com.draroren.listtimer.ui.settings.sound.SettingsSoundFragmentInjector;
import com.draroren.listtimer.ui.settings.stop.SettingsAlarmAutoStopFragmentInjector;
import com.draroren.listtimer.ui.settings.time.SettingsTimeInjector;
import com.draroren.listtimer.ui.settings.time.select.SettingTimeSelectInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements MainFragmentInjector, TimerDetailInjector, TimerEndDialogFragmentEntryPoint, TimerListEntryPoint, SettingsFragmentComponent, SettingsSoundFragmentInjector, SettingsAlarmAutoStopFragmentInjector, SettingsTimeInjector, SettingTimeSelectInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {}
