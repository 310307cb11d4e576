// Stand-in for androidx.appcompat.app.AppCompatActivity (R8 name g.h; the app also calls it
// b.b.k.l and *.ActivityContext). An Activity with a fragment manager (k() =
// getSupportFragmentManager) that follows the activity's lifecycle, a back button that unwinds the
// fragment back stack first, and the routing of activity results and permission results to the
// fragment or result launcher that asked for them.
package g;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;

public class h extends Activity {

    private FragmentManager fragments;
    // Who waits for a result, by the upper 16 bits of the request code sent out for it
    private final SparseArray<Object> waiting = new SparseArray<>();
    private int nextSlot = 1;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) fragments = new FragmentManager(this, null);
        return fragments;
    }

    /** getSupportFragmentManager */
    public FragmentManager k() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getSupportFragmentManager().dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSupportFragmentManager().dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getSupportFragmentManager().dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().dispatchDestroy();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().popBackStackImmediate()) return;
        super.onBackPressed();
    }

    private int waitFor(Object target, int requestCode) {
        int slot = nextSlot++;
        waiting.put(slot, target);
        // Codes over 16 bits are cut silently; FragmentActivity throws on them instead.
        return (slot << 16) | (requestCode & 0xffff);
    }

    private Object takeWaiting(int requestCode) {
        int slot = requestCode >>> 16;
        Object target = waiting.get(slot);
        waiting.remove(slot);
        return target;
    }

    /** Fragment.startActivityForResult: the result goes to that fragment's A() */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        startActivityForResult(intent, waitFor(fragment, requestCode));
    }

    /** ActivityResultLauncher.launch: the result goes to that launcher's callback */
    public void launch(n_2 launcher, Intent intent) {
        startActivityForResult(intent, waitFor(launcher, 0));
    }

    /** Fragment.requestPermissions: the result goes to that fragment's J() */
    public void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(this, permissions, waitFor(fragment, requestCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object target = takeWaiting(requestCode);
        if (target instanceof n_2) {
            ((n_2) target).deliver(resultCode, data);
        } else if (target instanceof Fragment) {
            ((Fragment) target).A(requestCode & 0xffff, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Object target = takeWaiting(requestCode);
        if (target instanceof Fragment) {
            ((Fragment) target).J(requestCode & 0xffff, permissions, grantResults);
        }
    }
}
