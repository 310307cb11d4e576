package com.ixririx.vms;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.activity.MainActivity;
import com.ixririx.vms.fragment.CompanyProfileDetailsFragment;
import com.ixririx.vms.fragment.LiftAccessFragment;
import com.ixririx.vms.fragment.LiftAccessListingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/** Calling a lift of Tower A through the KONE stand-in, from where the phone is. */
@RunWith(RobolectricTestRunner.class)
public class LiftTest {

    /**
     * Runs before every test so the first towerA of a test loads lift access from the server and
     * not from what an earlier test in the same JVM cached.
     */
    @Before
    public void freshCache() {
        // Lift access is read from the in-memory cache once loaded; each test starts like a fresh app
        DataCacheViewModel.getInstance().disableModule(ModuleEnum.LIFT_ACCESS);
    }

    /**
     * Signs in, opens the company profile from Directory and its lift access (the app keeps that
     * button hidden, its click is wired), puts the phone at the place and taps Tower A, allowing
     * the location the app asks for.
     */
    private static MainActivity towerA(double latitude, double longitude) throws Exception {
        return towerA(TestApp.mainScreen("booker@vms.example", "Booker@123"), latitude, longitude);
    }

    private static MainActivity towerA(MainActivity main, double latitude, double longitude) throws Exception {
        TestApp.openMoreModule(main, "Directory");
        ((CompanyProfileDetailsFragment) main.k().B(R.id.container)).binding.actionButton.performClick();
        TestApp.run(2000);
        LiftAccessFragment access = (LiftAccessFragment) main.k().B(R.id.container);

        ShadowLocationManager gps = shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
        // The provider is enabled and given a last known fix before the tap, so the fix is in
        // place once the permission is granted.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        ((View) TestApp.find(access.binding.viewPager, "Tower A").getParent()).findViewById(R.id.image).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Grants both requested permissions: 0 is PackageManager.PERMISSION_GRANTED, and the array
        // assumes the request asked for exactly two.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0, 0});
        TestApp.run(1000);
        return main;
    }

    @Test
    public void liftCalledToLevel10IsNamed() throws Exception {
        callToLevel10(towerA(3.1580, 101.7117)); // in the lobby
    }

    /** The second visit builds the towers from what the first one loaded, and still calls a lift. */
    @Test
    public void liftsAreCalledOnASecondVisit() throws Exception {
        MainActivity main = towerA(3.1580, 101.7117);
        // Leaving for Home keeps the cache, unlike the reset before each test, so the next towerA
        // builds the towers from it.
        main.binding.bottomNavigation.findViewById(R.id.navigation_home).performClick();
        TestApp.run(1000);
        // Reuses the same screen and session; nothing signs in again.
        callToLevel10(towerA(main, 3.1580, 101.7117));
    }

    /**
     * Taps the call button on the Level 10 row. Which of the two lifts comes depends on earlier
     * calls, since the server lives for the whole JVM.
     */
    private static void callToLevel10(MainActivity main) throws Exception {
        LiftAccessListingFragment listing = (LiftAccessListingFragment) main.k().B(R.id.container);
        ((View) TestApp.find(listing.binding.getRoot(), "Level 10").getParent()).findViewById(R.id.thumbnail_27d).performClick();
        TestApp.run(3000);
        // The stand-in hands out its two lifts in turn
        assertTrue(TestApp.dialogShows("Please take lift A1.") || TestApp.dialogShows("Please take lift A2."));
    }

    @Test
    public void phoneFarFromTheBuildingGetsNoLift() throws Exception {
        MainActivity main = towerA(3.1390, 101.6869); // about 3.5 km away
        // The app refuses the far position and stays on the tower screen instead of opening a
        // listing.
        assertTrue(main.k().B(R.id.container) instanceof LiftAccessFragment);
        assertTrue(TestApp.dialogShows("You are too far from the building.\nPlease move closer to use the lift access."));
    }
}
