package com.fenralor.andrey.owlsight.utils.view;

import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

/**
 * The two helpers of androidx's NavigationUI the bottom navigation needs; androidx keeps
 * matchDestination to its own package.
 */
public final class NavigationUI {

    private NavigationUI() {
    }

    /**
     * Navigates to the item's id as a destination, single top. A primary menu item first pops
     * back to the graph's start destination, so the tabs do not stack. False when the graph has
     * no such destination.
     */
    public static boolean onNavDestinationSelected(@NonNull MenuItem item, @NonNull NavController navController) {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true);
        // CATEGORY_SECONDARY items skip the pop, so they stack on top of the current tab.
        if ((item.getOrder() & Menu.CATEGORY_SECONDARY) == 0) {
            // false keeps the start destination itself on the stack.
            builder.setPopUpTo(findStartDestination(navController.getGraph()).getId(), false);
        }
        try {
            navController.navigate(item.getItemId(), null, builder.build());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * True when the destination or one of its parent graphs has the id.
     */
    public static boolean matchDestination(@NonNull NavDestination destination, @IdRes int destId) {
        NavDestination currentDestination = destination;
        // Walks up the parents and stops at the root graph, whose parent is null.
        while (currentDestination.getId() != destId && currentDestination.getParent() != null) {
            currentDestination = currentDestination.getParent();
        }
        return currentDestination.getId() == destId;
    }

    private static NavDestination findStartDestination(@NonNull NavGraph graph) {
        NavDestination startDestination = graph;
        // A graph's start may itself be a nested graph, so this descends until it reaches a leaf
        // destination.
        while (startDestination instanceof NavGraph) {
            NavGraph parent = (NavGraph) startDestination;
            startDestination = parent.findNode(parent.getStartDestination());
        }
        return startDestination;
    }
}
