package com.draroren.listtimer.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.draroren.listtimer.R;
import com.draroren.listtimer.billing.BillingClientLifecycle;
import com.draroren.listtimer.billing.BillingViewModel;
import com.draroren.listtimer.binding.ActivityMainBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The single activity: the toolbar as the action bar and the navigation host. Its fields are set
 * by MainActivityFieldInjector before onCreate runs.
 */
public final class MainActivity extends BaseActivity {
  BillingClientLifecycle billingClientLifecycle;

  FirebaseAnalytics firebaseAnalytics;

  private NavController navController;

  private MainViewModel mainViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    NavHostFragment navHost = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    navController = navHost.getNavController();
    NavigationUI.setupActionBarWithNavController(this, navController);
    mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
    getLifecycle().addObserver(billingClientLifecycle);
    new ViewModelProvider(this).get(BillingViewModel.class).getBillingFlowParams()
        .observe(this, params -> billingClientLifecycle.launchBillingFlow(this, params));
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
    return navController.navigateUp() || super.onSupportNavigateUp();
  }
}
