/*
 * Wires the activity's screens to the timer service and to billing. The view model is created
 * before bindService, so the connection callback always has a view model to observe into. Until
 * the binding connects, timerService is null; reset and done skip their call in that case. Billing
 * flow parameters from BillingViewModel launch purchases on the injected billing client, and each
 * purchased SKU is logged to analytics.
 */
package com.draroren.listtimer.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.draroren.listtimer.R;
import com.draroren.listtimer.billing.BillingClientLifecycle;
import com.draroren.listtimer.billing.BillingViewModel;
import com.draroren.listtimer.binding.ActivityMainBinding;
import com.draroren.listtimer.service.TimerService;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The single activity: the toolbar as the action bar and the navigation host. It binds
 * TimerService and carries events both ways: the view model's start, pause, resume, reset and
 * done requests reach the service; the service's state and tick reach the view model. Its fields
 * are set by MainActivityFieldInjector before onCreate runs.
 */
public final class MainActivity extends BaseActivity {
  /**
   * Injected before onCreate; onCreate registers it as a lifecycle observer and hands it billing
   * flow parameters.
   */
  BillingClientLifecycle billingClientLifecycle;

  FirebaseAnalytics firebaseAnalytics;

  private NavController navController;

  private MainViewModel mainViewModel;

  /**
   * Null until onServiceConnected runs, and null again after onServiceDisconnected.
   */
  private TimerService timerService;

  private final ServiceConnection connection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
      // The binder is cast to TimerService.LocalBinder to reach the service object itself.
      timerService = ((TimerService.LocalBinder) binder).getService();
      // Using the activity as lifecycle owner ties these observers to the activity, not to the
      // binding.
      timerService.getState().observe(MainActivity.this, mainViewModel::setTimerState);
      // The tick value is not used; every stop event just asks the view model to refresh its
      // displays.
      timerService.getStopEventLiveData().observe(MainActivity.this, tick -> mainViewModel.updateDisplays());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
      timerService = null;
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    navController = navHost.getNavController();
    NavigationUI.setupActionBarWithNavController(this, navController);
    // Scoped to the activity, so the fragments that use activityViewModels share this instance.
    mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
    // BIND_AUTO_CREATE creates the service if it isn't running; onDestroy releases the connection.
    bindService(new Intent(this, TimerService.class), connection, BIND_AUTO_CREATE);
    // Starting goes through an intent to startForegroundService instead of the binding, so, unlike
    // the other requests, it does not need timerService.
    mainViewModel.getProgressEvent().observe(this, seconds -> ContextCompat.startForegroundService(this,
        new Intent(this, TimerService.class).setAction("ACTION_START").putExtra("KEY_TIME_SECONDS", seconds)));
    mainViewModel.getPauseEvent().observe(this, unit -> timerService.pause());
    mainViewModel.getResumeEvent().observe(this, unit -> timerService.resume());
    mainViewModel.getResetEvent().observe(this, unit -> {
      if (timerService != null) {
        timerService.cancelTimer();
      }
    });
    mainViewModel.getDoneEvent().observe(this, unit -> {
      if (timerService != null) {
        timerService.stopAlarm();
      }
    });
    // The field is already injected here; from now on the billing client follows the activity's
    // lifecycle.
    getLifecycle().addObserver(billingClientLifecycle);
    // Each launch passes this activity, which the billing library needs to show its purchase
    // screen.
    new ViewModelProvider(this).get(BillingViewModel.class).getBillingFlowParams()
        .observe(this, params -> billingClientLifecycle.launchBillingFlow(this, params));
    // A second ViewModelProvider.get returns the same BillingViewModel, because the store keeps
    // one instance per class.
    new ViewModelProvider(this).get(BillingViewModel.class).getPurchaseSkuEvent().observe(this, sku -> {
      Bundle params = new Bundle();
      params.putString("sku", sku);
      firebaseAnalytics.logEvent("purchase_sku", params);
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the bindService call in onCreate.
    unbindService(connection);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The main screen's menu hands the settings item on to here.
    if (item.getItemId() == R.id.action_settings) {
      mainViewModel.requestStart();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // The nav controller handles up first; the default runs only when there is nowhere to go back
    // to.
    return navController.navigateUp() || super.onSupportNavigateUp();
  }
}
