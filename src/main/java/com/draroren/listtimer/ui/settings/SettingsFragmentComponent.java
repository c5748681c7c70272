/*
 * Declares the injection entry point that fills in a SettingsFragment's injected members.
 */
package com.draroren.listtimer.ui.settings;

public interface SettingsFragmentComponent {
    void inject(SettingsFragment data);
}
