/*
 * One-shot timer that puts a fixed drawable back on a lift row's icon one second after it starts;
 * its ticks do nothing.
 */
package com.ixririx.vms.adapter;

import android.os.CountDownTimer;

class IconResetTimer extends CountDownTimer {
    public final LiftAdapter.ViewHolder holder;

    @Override
    public void onTick(long j) {
    }

    public IconResetTimer(LiftAdapter.ViewHolder holder) {
        super(1000L, 1000L);
        this.holder = holder;
    }

    @Override
    public void onFinish() {
        this.holder.binding.icon.setImageResource(2131165775);
    }
}
