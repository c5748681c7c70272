package com.draroren.listtimer.ui.settings;

import androidx.fragment.app.Fragment;

import g.y.c.m;

/**
 * Always yields the wrapped fragment. Its store backs the settings view model.
 */
public final class FragmentOwner extends m<Fragment> implements g.y.b.a<Fragment> {
    final Fragment fragment;

    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment b() {
        return this.fragment;
    }
}
