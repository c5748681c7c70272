/*
 * Typed navigation arguments for TimerDetailFragment, holding one required int, timerSecond, read
 * from a bundle. Equality, hashing and toString depend only on that value.
 */
package com.draroren.listtimer.ui.detail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimerDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final int timerSecond;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TimerDetailFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before reading so that any parcelable values in the bundle
            // unmarshal with this app's classes.
            bundle.setClassLoader(TimerDetailFragmentArgs.class.getClassLoader());
            // Bundle.getInt returns 0 for a missing key, so the key's presence is checked first to
            // tell a missing argument from a real 0.
            if (bundle.containsKey("timerSecond")) {
                return new TimerDetailFragmentArgs(bundle.getInt("timerSecond"));
            }
            throw new IllegalArgumentException("Required argument \"timerSecond\" is missing and does not have an android:defaultValue");
        }
    }

    public TimerDetailFragmentArgs(int i) {
        this.timerSecond = i;
    }

    public static final TimerDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TimerDetailFragmentArgs) && this.timerSecond == ((TimerDetailFragmentArgs) obj).timerSecond;
        }
        return true;
    }

    public final int getTimerSecond() {
        return this.timerSecond;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so args of 90 seconds hash to 90 and are
        // equal to any other args of 90.
        return Integer.hashCode(this.timerSecond);
    }

    @Override
    public String toString() {
        return "TimerDetailFragmentArgs(timerSecond=" + this.timerSecond + ")";
    }
}
