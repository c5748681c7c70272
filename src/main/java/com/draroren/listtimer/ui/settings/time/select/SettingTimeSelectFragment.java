/*
 * Shows the selectable durations for one interval part. onCreateView reads the position from the
 * navigation arguments and maps it to a TimerInterval.Position. It builds an adapter bound to the
 * view lifecycle and the view model, then submits that position's duration list. The arguments and
 * the view model both resolve lazily on first use inside onCreateView.
 */
package com.draroren.listtimer.ui.settings.time.select;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.draroren.listtimer.binding.FragmentSettingsTimeSelectBinding;
import com.draroren.listtimer.interval.TimerInterval;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingTimeSelectFragment extends SettingTimeSelectHiltFragment {
  /**
   * The bundle is parsed into SettingTimeSelectFragmentArgs on the first getArgs call; missing or
   * invalid arguments throw at that point.
   */
  private final NavArgsLazy argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SettingTimeSelectFragmentArgs.class),
      new SettingTimeSelectArgsProvider(this));

  private SettingTimeSelectAdapter adapter;

  /**
   * Non-null only between onCreateView and onDestroyView.
   */
  private FragmentSettingsTimeSelectBinding binding;

  /**
   * Scoped to this fragment's own ViewModelStore through the owner and store providers.
   */
  private final Lazy viewModelLazy;

  public SettingTimeSelectFragment() {
    super();
    final Function0<Fragment> ownerProducer = new SettingTimeSelectOwnerProvider(this);
    this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsTimeSelectViewModel.class), new SettingTimeSelectStoreProvider(ownerProducer),  null);
  }

  private final SettingTimeSelectFragmentArgs getArgs() {
    return (SettingTimeSelectFragmentArgs) argsLazy.getValue();
  }

  private final FragmentSettingsTimeSelectBinding requireBinding() {
    FragmentSettingsTimeSelectBinding _binding = binding;
    Intrinsics.checkNotNull(_binding);
    return _binding;
  }

  private final SettingsTimeSelectViewModel getViewModel() {
    return (SettingsTimeSelectViewModel) viewModelLazy.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    binding = FragmentSettingsTimeSelectBinding.inflate(inflater, container, false);
    final View view = requireBinding().getRoot();
    // getContext here returns the Hilt-wrapped context from the base class.
    requireBinding().recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    // The int comes from SettingsTimeFragment's navigateToSelect through the "position" argument.
    final TimerInterval.Position position = TimerInterval.Position.Companion.fromValue(getArgs().getPosition());
    // The view lifecycle owner makes row observers stop when the view is destroyed.
    final SettingTimeSelectAdapter it = new SettingTimeSelectAdapter(this.getViewLifecycleOwner(), this.getViewModel(), position);
    adapter = it;
    requireBinding().recyclerView.setAdapter(it);
    // The list content comes entirely from the position; ListAdapter diffs it against any earlier
    // list.
    adapter.submitList(position.getDurations());

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view tree, since the fragment can outlive its view.
    binding = null;
  }
}
