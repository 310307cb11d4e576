/*
 * Wires five view event sources to EncryptionActionConsumer, each with its own integer code: the
 * toolbar button (0), the decrypt button (1), a long click on the decrypt result (2), the encrypt
 * button (3) and a long click on the encrypt result (4). Every observer is added to disposables,
 * which E disposes, and F drops the view binding.
 */
package com.ixririx.vms.fragment;

import app.listeners.EncryptionActionConsumer;

import logging.DebugLog;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentEncryptionBinding;
import com.ixririx.vms.utils.CommonUtilities;
import checks.Guard;
import functions.AlwaysTrue;
import app.ui.binding.TextChangeMapper;
import app.ui.binding.LongClickEventSource;

public class EncryptionFragment extends Fragment {

    public Y4.a disposables;

    public FragmentEncryptionBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentEncryptionBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Set title
        final String title = r().getString(R.string.login_label_tab_encrypt);
        binding.toolbar.title.setText(title);

        // Setup root view's paddings
        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Subscriptions, disposed when the fragment is destroyed
        disposables = new Y4.a(0);

        // Hide soft keyboard if focus outside keyboard
        CommonUtilities.setupTouchToHideKeyboard(T(), binding.encryptionLayout);

        // Each button stream follows the same order: wrap the view, wrap a consumer whose code
        // picks the action, subscribe, then register the observer for disposal.
        i3.a toolbarClicks = new TextChangeMapper(binding.toolbar.button);
        e5.d_2 toolbarObserver = new e5.d_2(new EncryptionActionConsumer(this, 0));
        toolbarClicks.l(toolbarObserver);
        disposables.a(toolbarObserver);

        i3.a decryptClicks = new TextChangeMapper(binding.decryptButton);
        // Code 1 routes decrypt button events to the consumer, separately from the toolbar's code
        // 0.
        e5.d_2 decryptObserver = new e5.d_2(new EncryptionActionConsumer(this, 1));
        decryptClicks.l(decryptObserver);
        disposables.a(decryptObserver);

        // Subscribe to long clicks on the result text
        View decryptResult = binding.decryptResult;
        // Long clicks on the result text go to action 2; the listener is attached only if Guard.check
        // accepts the observer.
        e5.d_2 decryptResultObserver = new e5.d_2(new EncryptionActionConsumer(this, 2));
        // If Guard.check returns false, no listener is attached to the view, but the observer is
        // still added to disposables below.
        try {
            if (Guard.check(decryptResultObserver)) {
                LongClickEventSource listener = new LongClickEventSource(decryptResult, AlwaysTrue.instance, decryptResultObserver);
                // The observer is given the listener before the view is, so it already holds the
                // listener when the first long click can arrive.
                decryptResultObserver.a(listener);
                decryptResult.setOnLongClickListener(listener);
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Any throwable other than a NullPointerException is rethrown through A.e_2.h,
            // matching the pattern used in DeliveryStatusFragment.
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // The observer is registered whether or not the guard passed, so E disposes it in both
        // cases.
        disposables.a(decryptResultObserver);

        i3.a encryptClicks = new TextChangeMapper(binding.encryptButton);
        // Code 3 routes encrypt button events.
        e5.d_2 encryptObserver = new e5.d_2(new EncryptionActionConsumer(this, 3));
        encryptClicks.l(encryptObserver);
        disposables.a(encryptObserver);

        // Subscribe to long clicks on the result text
        View encryptResult = binding.encryptResult;
        // Same long-click wiring as the decrypt result, but with code 4 for the encrypt result
        // view.
        e5.d_2 encryptResultObserver = new e5.d_2(new EncryptionActionConsumer(this, 4));
        try {
            if (Guard.check(encryptResultObserver)) {
                LongClickEventSource listener = new LongClickEventSource(encryptResult, AlwaysTrue.instance, encryptResultObserver);
                encryptResultObserver.a(listener);
                encryptResult.setOnLongClickListener(listener);
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
        // After this line disposables holds all five observers, and E disposes them together.
        disposables.a(encryptResultObserver);

        return root;
    }

    @Override
    public final void F() {
        super.F();
        // The binding is cleared with the view. Subscriptions stay in disposables until E runs.
        binding = null;
    }

    @Override
    public final void E() {
        super.E();

        DebugLog.log();

        // Dispose all the disposables
        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
    }

}
