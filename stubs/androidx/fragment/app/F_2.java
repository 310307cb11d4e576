// Stand-in for an R8-merged androidx.activity.result.contract.ActivityResultContract (F_2); the
// int picks the contract: 2 = PickVisualMedia (result: the picked Uri, or null),
// 1 = PickMultipleVisualMedia (result: a List of Uris, empty when nothing was picked).
package androidx.fragment.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.util.ArrayList;

public class F_2 {

    final int kind;

    public F_2(int kind) {
        this.kind = kind;
    }

    /** The picker intent for an androidx.activity.result.i request */
    Intent createIntent(Object input) {
        Object mediaType = input instanceof androidx.activity.result.i ? ((androidx.activity.result.i) input).a : null;
        String mime = mediaType instanceof e.b_2 ? "image/*" : null;
        Intent intent;
        // This stub picks the intent by SDK level alone, unlike androidx, which also uses the
        // system photo picker on Android 11 and 12 devices whose SDK extension level provides it.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            if (mime != null) intent.setType(mime);
            if (kind == 1) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, MediaStore.getPickImagesMaxLimit());
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType(mime != null ? mime : "*/*");
            if (mime == null) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            if (kind == 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    Object parseResult(int resultCode, Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getData() != null) uris.add(data.getData());
            ClipData clip = data.getClipData();
            for (int n = 0; clip != null && n < clip.getItemCount(); n++) {
                Uri uri = clip.getItemAt(n).getUri();
                if (uri != null && !uris.contains(uri)) uris.add(uri);
            }
        }
        if (kind == 1) return uris;
        return uris.isEmpty() ? null : uris.get(0);
    }
}
