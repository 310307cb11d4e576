/*
 * Displays one image full screen with an optional toolbar title. The image comes from the starting
 * Intent: a "bitmap" extra is shown when present, otherwise the "url" extra is loaded. Clicks on
 * the toolbar's back button are observed through disposables, which onDestroy disposes.
 */
package com.ixririx.vms.activity;

import app.actions.LanguageUpdateErrorAction;

import logging.DebugLog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixririx.vms.databinding.ActivityViewImageBinding;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;

import g.h;

import app.ui.binding.TextChangeMapper;

public class ViewImageActivity extends h {

    public static final int NO_RESULT_CODE = 0;

    public Y4.a disposables;
    public String imageTitle, imageUrl;
    public Bitmap imageBitmap;

    public ActivityViewImageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonUtilities.setupRootViewInsets(binding.toolbar.appBarLayout);
        CommonUtilities.setupViewInsets(binding.photoView);

        Window win = getWindow();
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        win.setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Without extras, all three fields stay null and the url branch below is taken.
        if (getIntent().getExtras() != null) {
            String from = getIntent().getStringExtra("fragment_from");
            imageUrl = getIntent().getStringExtra("url");
            imageTitle = getIntent().getStringExtra("title");
            // The bitmap is read as a Parcelable extra, so the caller must put it into the Intent
            // as a Bitmap.
            imageBitmap = (Bitmap) getIntent().getParcelableExtra("bitmap");
            DebugLog.log(new Object[]{getIntent().getExtras()});
        }

        // It is created before the click subscription below, which is added to it.
        disposables = new Y4.a(0);

        // Handle clicks on the toolbar button
        i3.a buttonClicks = new TextChangeMapper(binding.toolbar.backButton);
        // Each click on backButton is passed to a LanguageUpdateErrorAction built with this
        // activity and 4.
        e5.d_2 clickObserver = new e5.d_2(new LanguageUpdateErrorAction(this, 4));
        buttonClicks.subscribe(clickObserver);
        disposables.add(clickObserver);

        // An empty or missing title leaves the toolbar text as the layout sets it.
        if (!TextUtils.isEmpty(imageTitle)) {
            binding.toolbar.titleText.setText(imageTitle);
        }

        // When both a bitmap and a url are given, the bitmap is shown.
        if(imageBitmap!=null){
            ImageLoader.loadBitmapInto(this, imageBitmap, binding.photoView);
        }else {
            ImageLoader.loadUrlInto(this, imageUrl, binding.photoView);
        }
    }

    @Override
    public final void onBackPressed() {
        // The system Back action just finishes the activity, with no other handling.
        finish();
    }

    @Override
    public final void onDestroy() {
        DebugLog.log(new Object[0]);
        super.onDestroy();
        if (!disposables.disposed)
            disposables.dispose();
    }

}
