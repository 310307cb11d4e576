/*
 * Shows the lift access screen: it binds the layout, then either rebuilds the block pager from the
 * shared cache, when the lift access module is already marked enabled, or fetches lift data
 * through loadLiftAccess. Blocks feed a ViewPager with one tappable dot per lift, or the empty
 * state when there are none. After location permission is granted, the device position is compared
 * with the stored geolocation radius; inside it the lift listing fragment opens with the client
 * and building values, outside it a warning dialog appears. Fetch and toolbar-click subscriptions
 * share one disposable container.
 */
package com.ixririx.vms.fragment;

import androidx.core.content.ContextCompat;

import app.listeners.LiftAccessClickListener;
import app.listeners.LiftAccessHandler;

import logging.DebugLog;

import app.ui.listeners.BlacklistClickListener;

import app.tasks.ServiceTask;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.ViewModel.DataCacheViewModel;
import com.ixririx.vms.ViewModel.ModuleEnum;
import com.ixririx.vms.adapter.BlockViewPagerAdapter;
import com.ixririx.vms.databinding.FragmentLiftAccessBinding;
import com.ixririx.vms.databinding.NoDataBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.koneLift.Geolocation;
import com.ixririx.vms.model.koneLift.KoneLift;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.util.ArrayList;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ui.binding.TextChangeMapper;

public class LiftAccessFragment extends Fragment
{
    /**
     * Set from the activity's package name in onCreate; static, so each instance overwrites the
     * same value.
     */
    public static String packageName;

    /**
     * These building and client values are only read here, when openLiftListing copies them into
     * the listing fragment's arguments.
     */
    public String koneApiBuildingId;
    public String buildingName;
    public String buildingId;

    public String clientId;
    public String clientPassword;

    public User user;
    // Static like the cached block list, so a view built from that cache still has the client keys.
    public static KoneLift liftData;
    /**
     * Created in D before setupRefresh runs; holds the toolbar click observer and the fetch
     * observer, and is disposed in E unless already disposed.
     */
    public Y4.a disposables;
    public Result lastResult;
    public LoadingProgress progress;

    public LocationManager locationManager;
    /**
     * Latitude of the last position passed to checkDistance.
     */
    public double latitude;

    public BlockViewPagerAdapter pagerAdapter;
    public FragmentLiftAccessBinding binding;
    public final ArrayList pageTitles = new ArrayList<>();

    public TextView[] dotViews;
    /**
     * checkDistance parses its latitude, longitude and radius strings, so it must be non-null with
     * numeric text before any location arrives.
     */
    public Geolocation geolocation;
    public ArrayList accessLevels = new ArrayList<>();
    /**
     * Blocks currently shown; replaced by the fetch result or by the cached list, and used for the
     * dot count.
     */
    public ArrayList lifts = new ArrayList<>();

    public ArrayList liftLevels = new ArrayList<>();

    /**
     * Both dialogs are built only when null, so repeated denials or out-of-range fixes do not
     * stack new dialogs.
     */
    public AppDialog permissionDialog;
    public SimpleAppDialog locationDialog;


    /**
     * Each required child is looked up in turn while i holds the ID being tried, so when any
     * lookup returns null the exception at the end names that ID; only when all six are found is
     * the binding built and the screen populated.
     */
    @Override
    public View D(LayoutInflater layoutInflater, ViewGroup viewGroup)
    {
        View view = layoutInflater.inflate(2131427430, viewGroup, false);
        
        int i = 2131231400;
        View noDataView = x1.c(view, 2131231400);
        if (noDataView != null)
        {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            i = 2131231401;
            View toolbarView = x1.c(view, 2131231401);
            if (toolbarView != null)
            {
            	ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
            	i = 2131231507;
                LinearLayout linearLayout = (LinearLayout) x1.c(view, 2131231507);
                if (linearLayout != null)
                {
                	LinearLayout rootLayout = (LinearLayout)view;
                    i = 2131231924;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) x1.c(view, 2131231924);
                    if (swipeRefreshLayout != null)
                    {
                        i = 2131231925;
                        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) x1.c(view, 2131231925);
                        if (swipeRefreshLayout2 != null)
                        {
                            i = 2131232366;
                            ViewPager viewPager = (ViewPager) x1.c(view, 2131232366);
                            if (viewPager != null)
                            {
                            	FragmentLiftAccessBinding fragmentLiftAccessBinding = new FragmentLiftAccessBinding(rootLayout, noDataBinding, toolbarBinding, linearLayout, swipeRefreshLayout, swipeRefreshLayout2, viewPager);
                            	String str = getString(2131821156);                                                  
                            	fragmentLiftAccessBinding.toolbar.title.setText(str);

                                binding = fragmentLiftAccessBinding;

                                // disposables and binding must exist before setupRefresh, which
                                // subscribes to the toolbar button and adds that observer to
                                // disposables.
                                disposables = new Y4.a(0);
                                progress = new LoadingProgress(T());
                                
                                binding.noData.title.setText(getResources().getString(2131821157));
                                
                                CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

                                setupRefresh();
                                
                                // The fetch observer marks the module enabled on success and on
                                // error, so after one fetch later views take this branch and read
                                // the cache rather than the network.
                                if (Boolean.TRUE.equals(DataCacheViewModel.getInstance().isModuleEnabled(ModuleEnum.LIFT_ACCESS)))
                                {
                                    /**
                                     * If cached data is present in the LiveData show the pager, otherwise show the empty state.
                                     */
                                    if (DataCacheViewModel.getInstance().checkedInDeliveries.d() != null)
                                    {
                                        ArrayList resultParsed = (ArrayList) DataCacheViewModel.getInstance().checkedInDeliveries.d();
                                        lifts = resultParsed;
                                        setupPager(Objects.requireNonNull(resultParsed));
                                    }
                                    else
                                    {
                                        showEmptyState();
                                    }
                                    setupRefresh();
                                }
                                else
                                {
                                    loadLiftAccess();
                                }
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above fails; getResourceName turns the last tried ID in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        packageName = T().getPackageName();
        user = new SessionManager(T()).getUser(true);
        locationManager = (LocationManager) T().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Handles request code 101 only. A granted first result reads the last known GPS fix and
     * checks it against the geolocation, then registers for GPS updates every 5000 ms or 10 m; a
     * denied or empty result shows the permission dialog once.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr)
    {
        if (i == 101)
        {
            // 0 is PackageManager.PERMISSION_GRANTED; an empty array, as when the request is
            // interrupted, falls to the denial branch.
            if (iArr.length > 0 && iArr[0] == 0)
            {
                // Either fine or coarse access is enough to proceed.
                if (ContextCompat.checkSelfPermission(T(), android.Manifest.permission.ACCESS_FINE_LOCATION) == 0 || ContextCompat.checkSelfPermission(T(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == 0)
                {
                    try
                    {
                        Location lastKnownLocation;
                        locationManager = (LocationManager) T().getSystemService(Context.LOCATION_SERVICE);

                        if ((lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)) != null)
                        {
                            logLocation(lastKnownLocation);
                            checkDistance(lastKnownLocation);
                        }
                        else
                        {
                            // Without a cached fix the progress is dismissed and the user is told;
                            // updates are still registered below.
                            Toast.makeText(T(), "Failed to get current Location", Toast.LENGTH_LONG).show();
                            progress.dismiss();
                        }
                    }
                    catch (Exception e)
                    {
                        // Exceptions from reading the location are only printed, so the
                        // registration below still runs.
                        e.printStackTrace();
                    }

                     //Register the listener with the Location Manager to receive location updates
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, new LiftAccessFragment$1(this));
                }
            }
            else
            {
                if (permissionDialog == null)
                {
                    permissionDialog = new AppDialog(T());
                    permissionDialog.setIcon();
                    permissionDialog.setMessageHtml(Html.fromHtml(this.getString(2131820858)));
                    permissionDialog.setSecondaryButton(getResources().getString(2131821420), new LiftAccessClickListener(LiftAccessFragment.this, 1));
                    permissionDialog.setPrimaryButton(getResources().getString(2131820931), new LiftAccessClickListener(LiftAccessFragment.this, 2));
                    permissionDialog.show();
                }
                DebugLog.log(new Object[0]);
            }
        }
    }

    /**
     * Switches to the content layout and builds a BlockViewPagerAdapter wired to the pager, the
     * dots container and the content refresh layout, then rebuilds one dot per lift with the first
     * one highlighted.
     */
    public void setupPager(ArrayList liftData)
    {
        binding.contentRefreshLayout.setVisibility(View.VISIBLE);
        binding.emptyRefreshLayout.setVisibility(View.GONE);
        binding.contentRefreshLayout.setVisibility(View.VISIBLE);

        pageTitles.add("1");
        pageTitles.add("2");
        pageTitles.add("3");

        // Overlap the pages by 4/9 of the screen width.
        DisplayMetrics metrics = new DisplayMetrics();
        T().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division comes first: a 1080 px wide screen gives 1080 / 9 = 120, times 4 = 480,
        // so pages get a margin of -480 px; at 1000 px it is 111 * 4 = 444.
        int pageMargin = (metrics.widthPixels / 9) * 4;

        binding.viewPager.setPageMargin(-pageMargin);
        g.h context = T();
        FragmentLiftAccessBinding binding = this.binding;
        ViewPager pager = binding.viewPager;
        TextView[] textViews = dotViews;
        LinearLayout linearLayout = binding.dotsLayout;
        SwipeRefreshLayout swipeRefreshLayout = binding.contentRefreshLayout;

        BlockViewPagerAdapter blockViewPagerAdapter = new BlockViewPagerAdapter();
        blockViewPagerAdapter.context = context;
        blockViewPagerAdapter.blocks = liftData;
        LayoutInflater.from(context);
        blockViewPagerAdapter.viewPager = pager;
        blockViewPagerAdapter.dots = textViews;
        blockViewPagerAdapter.dotsContainer = linearLayout;
        blockViewPagerAdapter.swipeRefreshLayout = swipeRefreshLayout;
        pagerAdapter = blockViewPagerAdapter;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.b(pagerAdapter);
        // The offscreen limit equals the block count, so every page stays created; with 5 blocks
        // the pager keeps all 5 alive.
        binding.viewPager.setOffscreenPageLimit(liftData.size());
        binding.viewPager.setCurrentItem(0, true);
        // The adapter gets its fragment reference after being set on the pager, and
        // notifyDataSetChanged then refreshes it.
        pagerAdapter.liftAccessFragment = LiftAccessFragment.this;

        pagerAdapter.notifyDataSetChanged();

        // The dot count comes from lifts and not from the liftData argument.
        dotViews = new TextView[lifts.size()];
        // Old dots are removed first so a repeat call does not append a second row.
        binding.dotsLayout.removeAllViews();

        for (int i = 0; i < dotViews.length; i++)
        {
            Context dotContext = T();
            dotViews[i] = new TextView(dotContext);
            dotViews[i].setText(Html.fromHtml("&#8226;"));
            dotViews[i].setTextSize(0, getResources().getDimension(2131099733));
            dotViews[i].setTextColor(Color.parseColor("#f2f2f2"));
            dotViews[i].setOnClickListener(new BlacklistClickListener(i, 3, LiftAccessFragment.this));
            binding.dotsLayout.addView(dotViews[i]);
        }
        if (dotViews.length > 0)
        {
            // The first dot is colored as active because the pager was set to page 0 above.
            dotViews[0].setTextColor(Color.parseColor("#378AD1"));
        }
    }

    /**
     * Dismisses the progress dialog when one exists and disposes the shared container, so the
     * pending fetch and toolbar click observers are released.
     */
    @Override
    public void E()
    {
            x0 = true;
            DebugLog.log(new Object[0]);
        
        if (progress != null)
        {
            progress.dismiss();
        }
        /**
         * Dispose only if not already disposed.
         */
        if (disposables != null && !disposables.V)
        {
            disposables.dispose();
        }
    }

    @Override
    public void F()
    {
        
            x0 = true;
        // Once binding is cleared, setupPager, showEmptyState and setupRefresh would fail on it,
        // so nothing may call them afterwards.
        binding = null;
    }

    /**
     * Static so the location listener can call it without the fragment; a null location is
     * accepted and takes the else branch.
     */
    public static void logLocation(Location location)
    {
        if (location != null)
        {
            double longi = location.getLongitude();
            double lati = location.getLatitude();
            new StringBuilder("Longitude：").append(longi).append("\n");
            new StringBuilder("Latitude：").append(lati).append("\n");
            DebugLog.log(new Object[0]);
        }
        else
            DebugLog.log(new Object[0]);
    }

    /**
     * Runs only when w() and the network check both pass; otherwise nothing is fetched and the
     * progress is left as it is.
     */
    public void loadLiftAccess()
    {
        if (w() && NetworkUtils.checkNetworkOrShowError(T(), true))
        {
            Y4.a disposables = this.disposables;
            ServiceTask emitter = new ServiceTask(this, 10);
            // ServiceTask mode 10 is the source; the chain is given the RxJava io scheduler and
            // the Android main-thread scheduler before subscription.
            i3.a observable = new f5.g_2(emitter).n(Schedulers.io()).k(AndroidSchedulers.mainThread());
            LiftAccessHandler finishHandler = new LiftAccessHandler(this, 3);
            LiftAccessFragment$2 observer = new LiftAccessFragment$2(this);
            try
            {
                // The LiftAccessFragment$2 observer and LiftAccessHandler mode 3 are combined into
                // one subscriber; a NullPointerException from subscribing is rethrown as is, and
                // any other throwable is passed through A.e_2.h and its result thrown.
                observable.l(new e5.c_2(observer, finishHandler));
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // Adding the observer to disposables lets E dispose it if the view goes away before
            // the fetch finishes.
            disposables.a(observer);
        }
    }

    /**
     * Location.distanceBetween writes the distance in meters into results1[0], which is compared
     * with the parsed radius; for example, 250 m against radius "200" shows the location dialog,
     * while against "300" it opens the lift listing. Unparseable strings throw
     * NumberFormatException.
     */
    public void checkDistance(Location currentLocation)
    {
        float[] results1 = new float[1];
        latitude = currentLocation.getLatitude();
        double longitude = currentLocation.getLongitude();
        Geolocation geo = geolocation;
        String calLat = geo.latitude;
        String calLong = geo.longitude;
        String radius = geo.radius;

        Location.distanceBetween(latitude, longitude, Double.parseDouble(calLat), Double.parseDouble(calLong), results1);
        if (results1[0] > Double.parseDouble(radius))
        {
            if (locationDialog == null)
            {
                locationDialog = new SimpleAppDialog(T());
                locationDialog.setIcon(2131165621);
                locationDialog.setSpannedMessage(Html.fromHtml(getString(2131820857)));
                locationDialog.setPositiveButton(getResources().getString(2131821279), new LiftAccessClickListener(LiftAccessFragment.this, 0));
                locationDialog.show();
            }
            Double.parseDouble(radius);
            DebugLog.log(new Object[0]);
        }
        else
        {
            openLiftListing();
            Double.parseDouble(radius);
            DebugLog.log(new Object[0]);
        }
    }

    /**
     * Packs the level lists and the client and building values into the listing fragment's
     * arguments, adds it in one transaction and records that on the back stack as
     * "LiftAccessFragment", so a back press reverses it; the progress is dismissed after the
     * commit.
     */
    public void openLiftListing()
    {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_FROM", "LiftAccessFragment");
        bundle.putSerializable("liftLevel", liftLevels);
        bundle.putSerializable("accessLevel", accessLevels);
        bundle.putString("clientId", clientId);
        bundle.putString("clientPassword", clientPassword);
        bundle.putString("buildingId", buildingId);
        bundle.putString("buildingName", buildingName);
        bundle.putString("koneAPIBuildingId", koneApiBuildingId);
        Fragment listingFragmentt = new LiftAccessListingFragment();
        listingFragmentt.setArguments(bundle);
        FragmentManager fragmentManager = T().k();
        BackStackRecord transaction = fragmentManager.beginTransaction();
        transaction.add(2131231231, listingFragmentt);
        transaction.h(LiftAccessFragment.this);
        transaction.addToBackStack("LiftAccessFragment");
        transaction.commit();
        progress.dismiss();
    }

    /**
     * Hides the content layout, shows the empty layout and resets its message; it needs a live
     * binding.
     */
    public void showEmptyState()
    {
        binding.contentRefreshLayout.setVisibility(View.GONE);
        binding.emptyRefreshLayout.setVisibility(View.VISIBLE);
        binding.noData.title.setText(getResources().getString(2131821157));
    }

    /**
     * Set up the toolbar click and refresh listeners.
     */
    public void setupRefresh()
    {
        // Toolbar button clicks flow through TextChangeMapper into LiftAccessHandler mode 0; that
        // observer joins disposables, so disposables must already be created.
        Y4.a disposables = this.disposables;
        i3.a clicks = new TextChangeMapper(binding.toolbar.button);
        e5.d_2 clickObserver = new e5.d_2(new LiftAccessHandler(LiftAccessFragment.this, 0));
        clicks.l(clickObserver);
        disposables.a(clickObserver);
        // The content and empty layouts get separate handlers, modes 1 and 2, since only one of
        // them is visible at a time.
        binding.contentRefreshLayout.setOnRefreshListener(new LiftAccessHandler(this, 1));
        binding.emptyRefreshLayout.setOnRefreshListener(new LiftAccessHandler(this, 2));
    }

}
