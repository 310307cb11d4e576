/*
 * Handles clicks on a lift-access block pager. Type 0 moves the adapter's view pager to the
 * clicked page. Any other type loads the clicked block's lift data into the LiftAccessFragment. It
 * then either opens the lift listing or, when the block has a geolocation, checks location
 * services and requests location permissions. All state read and written belongs to the adapter
 * and its fragment; this handler only stores the adapter, position and type.
 */
package app.ui.listeners;

import logging.DebugLog;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixririx.vms.adapter.BlockViewPagerAdapter;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.model.koneLift.Block;

public final class BlockClickListener implements View.OnClickListener {
    public final int type;
    public final BlockViewPagerAdapter adapter;
    public final int position;

    public BlockClickListener(BlockViewPagerAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                adapter.viewPager.setCurrentItem(position);
                return;
            default:
                // Nothing happens when the adapter has no fragment attached.
                if (adapter.liftAccessFragment != null) {
                    // Block details come from liftData.blocks at position and client credentials
                    // from liftData itself, so the fragment's fields describe the clicked block
                    // before any check below.
                    adapter.liftAccessFragment.liftLevels = ((Block) adapter.liftAccessFragment.liftData.blocks.get(position)).liftLevels;
                    adapter.liftAccessFragment.accessLevels = ((Block) adapter.liftAccessFragment.liftData.blocks.get(position)).accessLevels;
                    adapter.liftAccessFragment.clientId = adapter.liftAccessFragment.liftData.clientId;
                    adapter.liftAccessFragment.clientPassword = adapter.liftAccessFragment.liftData.clientPassword;
                    adapter.liftAccessFragment.buildingId = ((Block) adapter.liftAccessFragment.liftData.blocks.get(position)).buildingId;
                    adapter.liftAccessFragment.buildingName = ((Block) adapter.liftAccessFragment.liftData.blocks.get(position)).buildingName;
                    adapter.liftAccessFragment.koneApiBuildingId = ((Block) adapter.liftAccessFragment.liftData.blocks.get(position)).koneApiBuildingId;
                    // The geolocation comes from the fragment's lifts list, not from
                    // liftData.blocks, so position indexes both lists. A null geolocation throws
                    // NullPointerException at the check below.
                    adapter.liftAccessFragment.geolocation = ((Block) adapter.liftAccessFragment.lifts.get(position)).geolocation;

                    // Latitude, longitude and radius must all be non-empty for the location path;
                    // if any one is empty, the lift listing opens at once with no location check.
                    if (!TextUtils.isEmpty(adapter.liftAccessFragment.geolocation.latitude) && !TextUtils.isEmpty(adapter.liftAccessFragment.geolocation.longitude) && !TextUtils.isEmpty(adapter.liftAccessFragment.geolocation.radius)) {
                        adapter.liftAccessFragment.progress.show();
                        boolean gps_enabled = false;
                        boolean network_enabled = false;

                        // A provider query that throws leaves its flag false, so that provider
                        // counts as disabled.
                        try {
                            gps_enabled = adapter.liftAccessFragment.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        } catch(Exception ex) {}

                        try {
                            network_enabled = adapter.liftAccessFragment.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                        } catch(Exception ex) {}

                        // When both GPS and network providers are off, an intent for the location
                        // settings screen is passed to c0 and the progress indicator is hidden.
                        if(!gps_enabled && !network_enabled) {
                            adapter.liftAccessFragment.c0(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            adapter.liftAccessFragment.progress.dismiss();
                        } else {
                            try {
                                // A checkSelfPermission result of 0 means PERMISSION_GRANTED. Here
                                // that result is only logged and does not skip the permission
                                // request below.
                                if (ContextCompat.checkSelfPermission(adapter.liftAccessFragment.U(), Manifest.permission.ACCESS_FINE_LOCATION) == 0 && ContextCompat.checkSelfPermission(adapter.liftAccessFragment.U(), Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
                                    DebugLog.log(new Object[0]);
                                }

                                // Both branches pass request code 101 and the fine and coarse
                                // location permissions to S and then dismiss progress, so the
                                // rationale check changes only the extra log call.
                                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) adapter.liftAccessFragment.U(), Manifest.permission.ACCESS_FINE_LOCATION) && ActivityCompat.shouldShowRequestPermissionRationale((Activity) adapter.liftAccessFragment.U(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                    adapter.liftAccessFragment.S(
                                            101,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});

                                    adapter.liftAccessFragment.progress.dismiss();
                                    DebugLog.log(new Object[0]);
                                } else {
                                    adapter.liftAccessFragment.S(
                                            101,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                                    adapter.liftAccessFragment.progress.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        adapter.liftAccessFragment.openLiftListing();
                    }
                }
        }
    }
}
