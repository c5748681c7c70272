/*
 * Shows the three parts of the stored timer interval (left, center, right) and opens the selection
 * screen for whichever part is tapped. onCreateView inflates the binding and observes the view
 * model's interval LiveData to refresh three labels. It also wires three click listeners; each
 * click goes through onPositionClicked to navigateToSelect, which passes the position's integer
 * value and its localized title on. The binding field holds a value only between onCreateView and
 * onDestroyView.
 */
package com.draroren.listtimer.ui.settings.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.draroren.listtimer.binding.FragmentSettingsTimeBinding;
import com.draroren.listtimer.interval.TimerInterval;
import com.draroren.listtimer.navigation.NavigationUtilsKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsTimeFragment extends SettingsTimeHiltFragment {
  /**
   * Non-null only while the view exists: set in onCreateView, cleared in onDestroyView.
   */
  private FragmentSettingsTimeBinding binding;

  /**
   * Resolved on the first getValue call; the store comes from this fragment itself through the
   * owner and store providers, so the view model is scoped to this fragment.
   */
  private final Lazy viewModelLazy;

  public SettingsTimeFragment() {
    final Function0<Fragment> ownerProducer = new SettingsTimeFragmentOwnerProvider(this);
    this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsTimeViewModel.class), new SettingsTimeFragmentStoreProvider(ownerProducer),  null);
  }

  /**
   * Fails through checkNotNull if called before onCreateView or after onDestroyView, since the
   * binding is then null.
   */
  private final FragmentSettingsTimeBinding requireBinding() {
    FragmentSettingsTimeBinding _binding = binding;
    Intrinsics.checkNotNull(_binding);
    return _binding;
  }

  private final SettingsTimeViewModel getViewModel() {
    return (SettingsTimeViewModel) viewModelLazy.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    binding = FragmentSettingsTimeBinding.inflate(inflater, container, false);
    final View root = requireBinding().getRoot();
    // Lets binding expressions that read LiveData follow the view's lifetime rather than the
    // fragment's.
    requireBinding().setLifecycleOwner(this.getViewLifecycleOwner());
    // Tied to the view lifecycle, so observation stops when the view is destroyed even though the
    // fragment remains; each emission rewrites all three labels using the root view's context for
    // formatting.
    getViewModel().getOptions().observe(this.getViewLifecycleOwner(), new Observer<TimerInterval>() {
      @Override
      public final void onChanged(TimerInterval timerInterval) {
        SettingsTimeFragment.getBinding(SettingsTimeFragment.this).setLeftValue(timerInterval.getLabel(root.getContext(), TimerInterval.Position.Left));
        SettingsTimeFragment.getBinding(SettingsTimeFragment.this).setCenterValue(timerInterval.getLabel(root.getContext(), TimerInterval.Position.Center));
        SettingsTimeFragment.getBinding(SettingsTimeFragment.this).setRightValue(timerInterval.getLabel(root.getContext(), TimerInterval.Position.Right));
      }
    });
    // The three listeners differ only in the position they forward.
    requireBinding().editUnitLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        SettingsTimeFragment.onPositionClicked(SettingsTimeFragment.this, TimerInterval.Position.Left);
      }
    });
    requireBinding().editUnitCenter.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        SettingsTimeFragment.onPositionClicked(SettingsTimeFragment.this, TimerInterval.Position.Center);
      }
    });
    requireBinding().editUnitRight.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        SettingsTimeFragment.onPositionClicked(SettingsTimeFragment.this, TimerInterval.Position.Right);
      }
    });
    return root;
  }

  private final void navigateToSelect(TimerInterval.Position position) {
    // The integer travels in the bundle, and SettingTimeSelectFragment maps it back with
    // Position.fromValue, so both sides depend on the same value mapping.
    int rawValue = position.getValue();
    String title = this.getString(position.getLabelRes());
    Intrinsics.checkNotNullExpressionValue(title, "getString(position.titleRes)");
    NavDirections action = SettingsTimeDirections.Companion.toSelect(rawValue, title);
    // Uses the controller of the enclosing NavHostFragment; the move itself goes through
    // navigateSafe with no navigation options.
    NavController n = NavHostFragment.findNavController(this);
    Intrinsics.checkNotNullExpressionValue(n, "NavHostFragment.findNavController(this)");
    NavigationUtilsKt.navigateSafe(n, action, null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the binding after the view is gone, because the fragment can outlive its view and
    // would otherwise keep the old view tree reachable.
    binding = null;
  }

  /**
   * Static bridges that let the anonymous listeners reach the private requireBinding and
   * navigateToSelect.
   */
  public static final FragmentSettingsTimeBinding getBinding(SettingsTimeFragment fragment) {
    return fragment.requireBinding();
  }

  public static final void onPositionClicked(SettingsTimeFragment fragment, TimerInterval.Position position) {
    fragment.navigateToSelect(position);
  }
}
