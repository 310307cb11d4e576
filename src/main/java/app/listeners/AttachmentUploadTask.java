/*
 * Uploads one attachment for the check-in personal-details screen as a multipart addAttachment
 * request. The fields of the request come from the task's fields and from the fragment's token and
 * ids. call() sets the type fields, attaches the file (compressed first if it has an image
 * extension), sends the request, and stores the response on the fragment. It returns that response
 * on success and null otherwise.
 */
package app.listeners;

import android.text.TextUtils;

import app.tasks.RequestParamsFactory;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.utils.ImageConvertUtils;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;
import logging.DebugLog;

public final class AttachmentUploadTask implements Callable {
    public final CheckInPersonalDetailsFragment fragment;
    /**
     * Attachment kind. 1 and 2 select the two photo types, and 3 or any other value selects
     * HEALTH_SCREENING. Only 3 also changes where iTypeId comes from.
     */
    public final int type;
    public final String path;

    public AttachmentUploadTask(int i, CheckInPersonalDetailsFragment checkInPersonalDetailsFragment, String str) {
        this.fragment = checkInPersonalDetailsFragment;
        this.type = i;
        this.path = str;
    }

    @Override
    public final Object call() {
        CheckInPersonalDetailsFragment checkInPersonalDetailsFragment = this.fragment;
        WebService webService = new WebService();
        RequestParams params = RequestParamsFactory.create("sAction", "addAttachment");
        params.putString("sToken", checkInPersonalDetailsFragment.user.token);
        int i = this.type;
        if (i == 1) {
            params.putString("sType", "VISITOR_IDENTIFICATION_PHOTO");
        } else if (i == 2) {
            params.putString("sType", "VISITOR_PHOTO");
        } else {
            params.putString("sType", "HEALTH_SCREENING");
        }
        // Kind 3 sends the fragment's tempValue as iTypeId; every other kind, 1 and 2 included,
        // sends the visitor id.
        if (i == 3) {
            params.putString("iTypeId", checkInPersonalDetailsFragment.tempValue);
        } else {
            params.putString("iTypeId", checkInPersonalDetailsFragment.visitationDetails.visitorId);
        }
        String str = this.path;
        if (!TextUtils.isEmpty(str)) {
            try {
                // 46 is the '.' character, so the text after the last dot is tested: "scan.v2.jpg"
                // gives "jpg". A path with no dot gives -1 + 1 = 0, so the whole path is tested.
                if (ImageConvertUtils.isImageExtension(str.substring(str.lastIndexOf(46) + 1))) {
                    params.putFile(ImageConvertUtils.compressImageToFile(checkInPersonalDetailsFragment.T(), str), "attachment1");
                } else {
                    params.putFile(new File(str), "attachment1");
                }
            } catch (FileNotFoundException e) {
                // A missing file is only printed, and the request is still sent without
                // attachment1.
                e.printStackTrace();
            }
        }
        // PHOTO is sent for every kind and for non-image files alike.
        params.putString("sAttachmentType", "PHOTO");
        // The response is written to the fragment before success is checked, so the fragment holds
        // the latest reply even when it failed.
        checkInPersonalDetailsFragment.vaccinationResult = webService.sendMultipart(params);
        if (checkInPersonalDetailsFragment.vaccinationResult.success) {
            DebugLog.log(new Object[]{new File(str)});
            return checkInPersonalDetailsFragment.vaccinationResult;
        }
        return null;
    }
}
