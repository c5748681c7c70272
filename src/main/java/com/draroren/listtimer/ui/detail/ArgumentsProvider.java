/*
 * Supplies a fragment's arguments bundle on demand, so TimerDetailFragment's NavArgsLazy can parse
 * it into TimerDetailFragmentArgs.
 */
package com.draroren.listtimer.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment $this_navArgs;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.$this_navArgs = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // A fragment with no arguments fails here with IllegalStateException, so the parser is
        // never handed null.
        throw new IllegalStateException("Fragment " + String.valueOf(this.$this_navArgs) + " has null arguments");
    }
}
