package com.ixririx.vms.databinding;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

/**
 * Holds the views of the scan screen: a camera preview, a text input, an image button and the
 * toolbar.
 */
public final class FragmentScanQrCodeBinding {
  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageButton companyLogo;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * previewView comes before codeInput here, unlike the field order above, so callers must follow
   * this parameter list. rootView is not stored.
   */
  public FragmentScanQrCodeBinding(@NonNull LinearLayout rootView, @NonNull PreviewView previewView,
      @NonNull EditText codeInput, @NonNull ImageButton companyLogo,
      @NonNull ToolbarBinding toolbar) {
    this.previewView = previewView;
    this.codeInput = codeInput;
    this.companyLogo = companyLogo;
    this.toolbar = toolbar;
  }

}
