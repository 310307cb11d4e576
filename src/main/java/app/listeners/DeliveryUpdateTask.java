/*
 * Sends one update request and stores its result on the fragment given at construction. Modes 0
 * and 1 cast that fragment to DeliveryDetailsFragment; any other mode casts it to
 * DeliveryStatusFragment, so a wrong pairing throws ClassCastException. Modes 0 and 2 send the
 * same location update and differ only in which fragment and field receive the result; mode 1 logs
 * a visitor block. Every mode sends the remark escaped and Base64-encoded with sEncoded "Y", and
 * returns the result on success or null otherwise.
 */
package app.listeners;

import android.util.Base64;

import app.tasks.RequestParamsFactory;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.DeliveryStatusFragment;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.util.concurrent.Callable;

public final class DeliveryUpdateTask implements Callable {
  public final int mode;
  /**
   * Typed as the base Fragment so one task serves both fragments. The mode decides which cast
   * applies.
   */
  public final androidx.fragment.app.Fragment fragment;
  public final String deliveryId;
  public final String locationId;
  public final String type;
  public final String totalParcel;
  public final String remark;
  public DeliveryUpdateTask(androidx.fragment.app.Fragment fragment, String deliveryId, String locationId, String type, String totalParcel, String remark, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.deliveryId = deliveryId;
    this.locationId = locationId;
    this.type = type;
    this.totalParcel = totalParcel;
    this.remark = remark;
  }

  @Override
  public final Object call() {
    switch (mode) {
      case 0: {
        WebService service = new WebService();
        RequestParams params = RequestParamsFactory.create("sAction", "updtDeliveryLocation");
        params.put("sToken", ((DeliveryDetailsFragment) this.fragment).currentUser.token);
        params.put("sApplication", "ANDROID");
        params.put("iDeliveryId", deliveryId);
        params.put("iDeliveryLocationId", locationId);
        params.put("sType", type);
        params.put("iTotalParcel", totalParcel);
        params.put("sEncoded", "Y");
        // getBytes() uses the platform default charset, and NO_WRAP keeps the value on one line.
        // An escaped remark of "ok" is sent as "b2s=".
        params.put("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(remark).getBytes(), Base64.NO_WRAP));
        ((DeliveryDetailsFragment) this.fragment).blacklistResult = service.sendRequest(params);
        // The result is stored before the check, so blacklistResult also keeps a failed response.
        if (((DeliveryDetailsFragment) this.fragment).blacklistResult.success) {
          return ((DeliveryDetailsFragment) this.fragment).blacklistResult;
        }
        return null;
      }
      case 1: {
        // in this mode the fields carry visitor id, block type, start date, end date and remark
        WebService service = new WebService();
        RequestParams params = RequestParamsFactory.create("sAction", "addDeliveryVisitorBlockLog");
        params.put("sToken", ((DeliveryDetailsFragment) this.fragment).currentUser.token);
        params.put("sApplication", "ANDROID");
        // The delivery id comes from the fragment here because the task's deliveryId field carries
        // the visitor id in this mode.
        params.put("iDeliveryId", ((DeliveryDetailsFragment) this.fragment).deliveryId);
        params.put("iVisitorId", deliveryId);
        params.put("sBlockType", locationId);
        params.put("sStartDate", type);
        params.put("sEndDate", totalParcel);
        params.put("sEncoded", "Y");
        params.put("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(remark).getBytes(), Base64.NO_WRAP));
        ((DeliveryDetailsFragment) this.fragment).visitorResult = service.sendRequest(params);
        if (((DeliveryDetailsFragment) this.fragment).visitorResult.success) {
          return ((DeliveryDetailsFragment) this.fragment).visitorResult;
        }
        return null;
      }
      default: {
        WebService service = new WebService();
        RequestParams params = RequestParamsFactory.create("sAction", "updtDeliveryLocation");
        params.put("sToken", ((DeliveryStatusFragment) this.fragment).currentUser.token);
        params.put("sApplication", "ANDROID");
        params.put("iDeliveryId", deliveryId);
        params.put("iDeliveryLocationId", locationId);
        params.put("sType", type);
        params.put("iTotalParcel", totalParcel);
        params.put("sEncoded", "Y");
        params.put("sRemark", Base64.encodeToString(CommonUtilities.escapeJava(remark).getBytes(), Base64.NO_WRAP));
        ((DeliveryStatusFragment) this.fragment).updateResult = service.sendRequest(params);
        if (((DeliveryStatusFragment) this.fragment).updateResult.success) {
          return ((DeliveryStatusFragment) this.fragment).updateResult;
        }
        return null;
      }
    }
  }
}
