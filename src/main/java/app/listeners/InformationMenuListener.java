/*
 * Applies a choice from the information screen's popup menus, with kind 0 handling the time-format
 * menu and any other kind the date-format menu. Each recognised item writes a date-pattern string
 * into the settings editor, commits it, and updates the matching label on the fragment's binding.
 * Both branches return true, so the click is reported as handled even when the item id matches
 * none of the known ids.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.InformationFragment;
import com.ixririx.vms.utils.DateUtils;

public final class InformationMenuListener implements PopupMenu.OnMenuItemClickListener {

  public final int kind;
  public final InformationFragment fragment;

  public InformationMenuListener(InformationFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    switch (kind) {
      case 0:
        InformationFragment fragment = this.fragment;
        fragment.getClass();
        int itemId = item.getItemId();

        if (itemId == R.id.time_hour) {
          SharedPreferences.Editor sharedPreferencesEditor = fragment.settingsManager.editor;
          sharedPreferencesEditor.putString("time_format", "h:mm a");
          sharedPreferencesEditor.commit();
          // The time label is set to a fixed resource string, so it changes only when one of the
          // two known items was picked.
          fragment.binding.tvTimeFormat.setText(fragment.getResources().getString(R.string.string_12_hour));
        } else if (itemId == R.id.time_24) {
          SharedPreferences.Editor sharedPreferencesEditor2 = fragment.settingsManager.editor;
          sharedPreferencesEditor2.putString("time_format", "HH:mm");
          sharedPreferencesEditor2.commit();
          fragment.binding.tvTimeFormat.setText(fragment.getResources().getString(R.string.string_24_hour));
        }

        return true;
      default:
        InformationFragment fragment2 = this.fragment;
        fragment2.getClass();
        int itemId2 = item.getItemId();

        if (itemId2 == R.id.date_first) {
          SharedPreferences.Editor sharedPreferencesEditor3 = fragment2.settingsManager.editor;
          sharedPreferencesEditor3.putString("date_format", "MMM dd, yyyy");
          sharedPreferencesEditor3.commit();
        } else if (itemId2 == R.id.date_second) {
          SharedPreferences.Editor sharedPreferencesEditor4 = fragment2.settingsManager.editor;
          sharedPreferencesEditor4.putString("date_format", "dd MMM, yyyy");
          sharedPreferencesEditor4.commit();
        } else if (itemId2 == R.id.date_third) {
          SharedPreferences.Editor sharedPreferencesEditor5 = fragment2.settingsManager.editor;
          sharedPreferencesEditor5.putString("date_format", "yyyy, MMM dd");
          sharedPreferencesEditor5.commit();
        }

        // The date label is refreshed even for an unknown item by formatting the current date with
        // whatever pattern is stored now, falling back to dd MMM, yyyy when none is stored. For
        // example, picking date_third shows today's date laid out as yyyy, MMM dd.
        fragment2.binding.tvDateFormat.setText(DateUtils.formatDateLocalized(fragment2.requireActivity(), DateUtils.now(), fragment2.settingsManager.preferences.getString("date_format",
            "dd MMM, yyyy")));
        return true;
    }
  }
}
