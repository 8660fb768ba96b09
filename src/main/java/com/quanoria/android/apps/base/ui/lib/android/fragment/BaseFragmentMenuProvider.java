/*
 * Bridges a fragment's options menu to BaseFragment: onCreateMenu inflates the resource given at
 * construction and records the ids of the inflated items in the fragment's items collection, and
 * onMenuItemSelected forwards each selected id to the fragment's onViewClick, reporting it handled
 * only if that id was recorded.
 */
package com.quanoria.android.apps.base.ui.lib.android.fragment;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.collection.q0_2;
import androidx.core.view.MenuProvider;

import com.google.android.gms.internal.wearable.v0_2;

public final class BaseFragmentMenuProvider implements MenuProvider {
    public final BaseFragment fragment;
    public final int menuResId;

    public BaseFragmentMenuProvider(int i, BaseFragment baseFragment) {
        this.menuResId = i;
        this.fragment = baseFragment;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        v0_2.n(menuItem, "menuItem");
        this.fragment.onViewClick(menuItem.getItemId());
        return this.fragment.items.contains(menuItem.getItemId());
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        v0_2.n(menu, "menu");
        v0_2.n(menuInflater, "menuInflater");
        menuInflater.inflate(this.menuResId, menu);
        q0_2 iterator = new q0_2(menu, 1);
        // Cleared before refilling so that a re-created menu keeps no ids from an earlier
        // inflation.
        this.fragment.items.clear();
        while (iterator.hasNext()) {
            this.fragment.items.add(Integer.valueOf(((MenuItem) iterator.next()).getItemId()));
        }
    }
}
