/*
 * Puts a "+code" label in front of a phone field and opens a searchable country dialog when
 * tapped. The constructor sets the default country and selects it. A row tap in the dialog calls
 * back into setSelectedCountry. setFullNumber fills the number field only if
 * setEditText_registeredCarrierNumber was called first.
 */
package com.ixririx.vms.utils.CCP;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixririx.vms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Country dialing-code picker in front of a phone field: shows "+code" and, when tapped, a
 * searchable country list. With a registered number field, setFullNumber splits a full number
 * into the country and the rest.
 */
public class CountryCodePicker extends RelativeLayout {

    public final List<CountryCode> countries = CountryCode.getAll();
    public List<CountryCode> preferredCountries = new ArrayList<>();
    /**
     * Stays null when no dialing code matches. setSelectedCountry falls back to it for a null
     * country.
     */
    public CountryCode defaultCountry;
    public CountryCode selectedCountry;
    public EditText registeredCarrierNumber;
    public final TextView codeView;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        codeView = new TextView(context);
        codeView.setGravity(Gravity.CENTER_VERTICAL);
        addView(codeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Must run before the next line. Selecting while the default is still null would leave no
        // country for the "+code" label. The code 60 matches Malaysia in the table.
        setDefaultCountryUsingPhoneCode(60);
        setSelectedCountry(defaultCountry);
        setOnClickListener(view -> showCountryList());
    }

    public final void setDefaultCountryUsingPhoneCode(int phoneCode) {
        for (CountryCode country : countries) {
            // Compares text, so 60 becomes "60". The first match wins: 1 gives Canada. No int can
            // produce "000", so "Others" is never the default. With no match, the previous default
            // is kept.
            if (country.phoneCode.equals(String.valueOf(phoneCode))) {
                defaultCountry = country;
                return;
            }
        }
    }

    public final void setSelectedCountry(CountryCode country) {
        // A null country is allowed only once a default exists, since the label needs a selected
        // country.
        if (country == null)
            country = defaultCountry;
        selectedCountry = country;
        codeView.setText(getSelectedCountryCodeWithPlus());
    }

    public final String getSelectedCountryCode() {
        return selectedCountry.phoneCode;
    }

    public final String getSelectedCountryCodeWithPlus() {
        // For example "+60", where getSelectedCountryCode gives "60".
        return "+" + selectedCountry.phoneCode;
    }

    public final void setEditText_registeredCarrierNumber(EditText editText) {
        registeredCarrierNumber = editText;
    }

    /**
     * Takes the country from the longest dialing code the number starts with (the default
     * country wins a shared code) and leaves the rest of the number in the registered field.
     */
    public final void setFullNumber(String fullNumber) {
        // Only "+" and spaces are removed. Other characters stay in the digits and in the
        // remainder.
        String digits = fullNumber.replace("+", "").replace(" ", "");
        CountryCode match = null;
        // A longer code replaces the match. An equal code replaces it only for the default
        // country. For example, "+1 4165550000" keeps Canada (first in the table) unless United
        // States is the default. "+65 91234567" selects Singapore and leaves "91234567".
        for (CountryCode country : countries) {
            if (digits.startsWith(country.phoneCode) && (match == null || country.phoneCode.length() > match.phoneCode.length()
                    || (country == defaultCountry && country.phoneCode.equals(match.phoneCode))))
                match = country;
        }
        // No dialing code prefixes the number: neither the country nor the field changes.
        if (match == null)
            return;
        setSelectedCountry(match);
        if (registeredCarrierNumber != null)
            registeredCarrierNumber.setText(digits.substring(match.phoneCode.length()));
    }

    /** The country list: a search field over the recycler of CountryCodeAdapter. */
    public final void showCountryList() {
        Context context = getContext();
        Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setInputType(InputType.TYPE_CLASS_TEXT);
        TextView emptyView = new TextView(context);
        emptyView.setText(R.string.search_no_result);
        emptyView.setVisibility(GONE);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));

        // Each opening builds a new dialog and adapter. The row click listener reads picker,
        // dialog and context from the adapter, so these are set before the list is attached.
        CountryCodeAdapter adapter = new CountryCodeAdapter();
        adapter.context = context;
        adapter.dialog = dialog;
        adapter.emptyView = emptyView;
        adapter.picker = this;
        adapter.inflater = LayoutInflater.from(context);
        adapter.allCodes = countries;
        // The list starts from the empty query, which matches every country.
        adapter.filteredCodes = adapter.filterCodes("");
        list.setAdapter(adapter);
        search.addTextChangedListener(new SearchTextWatcher(adapter));

        layout.addView(search);
        layout.addView(emptyView);
        // Zero height with weight 1 lets the list take the height left below the search field and
        // the empty-result text.
        layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        dialog.setContentView(layout);
        dialog.show();
    }
}
