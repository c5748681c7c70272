/*
 * Shows the support module as an activity. It first initialises the module's context provider,
 * then on a fresh start adds a SupportFragment built from the intent's extras as the full-screen
 * content and the primary navigation fragment.
 */
package com.helpshift.support;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import sdk.core.util.SdkProvider;

/**
 * The support module's screen: hosts the support fragment with the intent's extras.
 */
public class SupportActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Also after the process was recreated, the module gets its context first.
        SdkProvider.init(this);
        super.onCreate(savedInstanceState);
        // This runs only on a first creation. After recreation the fragment manager restores the
        // existing SupportFragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = SupportFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                    .setPrimaryNavigationFragment(fragment).commit();
        }
    }
}
