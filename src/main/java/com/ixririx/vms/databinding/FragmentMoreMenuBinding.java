/*
 * Keeps four views passed to its constructor in public final fields: an image button, an image, a
 * linear container and a text label; it looks nothing up itself.
 */
package com.ixririx.vms.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FragmentMoreMenuBinding {
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Unlike the other bindings here, its root parameter is a CoordinatorLayout.
   */
  public FragmentMoreMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton imageButton, @NonNull ImageView imageIcon,
      @NonNull LinearLayout containerLayout, @NonNull TextView labelText) {
    this.imageButton = imageButton;
    this.imageIcon = imageIcon;
    this.containerLayout = containerLayout;
    this.labelText = labelText;
  }

}
