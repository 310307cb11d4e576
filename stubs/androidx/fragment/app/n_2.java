// Stand-in for androidx.activity.result.ActivityResultLauncher (R8 name n_2), as returned by
// Fragment.R (registerForActivityResult). a(input) = launch: starts the contract's intent from
// the fragment's activity, whose result is parsed and handed to the callback.
package androidx.fragment.app;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

public class n_2 {

    final Fragment fragment;
    final F_2 contract;
    final ActivityResultCallback callback;

    n_2(Fragment fragment, F_2 contract, ActivityResultCallback callback) {
        this.fragment = fragment;
        this.contract = contract;
        this.callback = callback;
    }

    /** launch */
    public void a(Object input) {
        fragment.requireActivity().launch(this, contract.createIntent(input));
    }

    @SuppressWarnings("unchecked")
    public void deliver(int resultCode, Intent data) {
        // The callback is called at once here; the real registry waits until the owner is started.
        callback.onActivityResult(contract.parseResult(resultCode, data));
    }
}
