/*
 * Extension helpers for NavController. They resolve a directions object's action, first from the
 * current destination and then from the graph. Navigation is skipped when no action is found or
 * when its target is already the current destination.
 */
package com.draroren.listtimer.navigation;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

public final class NavigationUtilsKt
{
  // Navigates only when the action is known and its destination is not already the current one.
  public static final void navigateSafe(NavController $this$navigateSafe, NavDirections node, NavOptions navOptions)
  {
    NavDestination currentDestination = $this$navigateSafe.getCurrentDestination();
    NavAction action;
    if (currentDestination == null || (action = currentDestination.getAction(node.getActionId())) == null) {
      // With no current destination, or no action on it, the graph-level action is tried.
      action = $this$navigateSafe.getGraph().getAction(node.getActionId());
    }
    if (action != null)
    {
      int destId = action.getDestinationId();
      NavDestination current = $this$navigateSafe.getCurrentDestination();
      // Equal ids mean the target is already current, so nothing is pushed.
      if ((current == null) || (current.getId() != destId)) {
        $this$navigateSafe.navigate(node, navOptions);
      }
    }
  }

  public static void navigateSafe(NavController controller, NavDirections directions, NavOptions navOptions, int mask, Object marker)
  {
    // Bit 2 of the mask means navOptions was omitted, so null is passed on; marker is not used.
    if ((mask & 2) != 0) {
      navOptions = null;
    }
    navigateSafe(controller, directions, navOptions);
  }
}
