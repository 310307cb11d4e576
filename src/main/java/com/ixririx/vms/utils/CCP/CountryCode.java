/*
 * Holds the fixed country table of the dialing-code picker and the match test its search uses.
 * getAll builds a new mutable list on each call, so a caller can filter or reorder its copy. The
 * entries themselves are immutable.
 */
package com.ixririx.vms.utils.CCP;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One country of the picker: its name, ISO code and dialing code. "Others" (dialing code "000")
 * stands for numbers saved without a country code.
 */
public class CountryCode implements Serializable {
    public final String name;
    /**
     * Lowercase two-letter code; "Others" uses "zz".
     */
    public final String isoCode;
    /**
     * Digits only, without "+". It is kept as a string so "000" keeps its zeros and prefix tests
     * work.
     */
    public final String phoneCode;

    public CountryCode(String name, String isoCode, String phoneCode) {
        this.name = name;
        this.isoCode = isoCode;
        this.phoneCode = phoneCode;
    }

    /** No flag images are bundled; 0 leaves the flag view empty. */
    public final int getFlagResId() {
        return 0;
    }

    /** The query is lowercase, without a leading "+". */
    public final boolean matchesQuery(String query) {
        // Name and ISO code match anywhere in the text; the dialing code matches only as a prefix.
        // An empty query matches every country. The query must be non-null and already lowercase,
        // or names never match. Example: "86" matches China only, since Taiwan "886" and
        // Bangladesh "880" start with "88". "1" matches Canada and United States.
        return query.isEmpty() || name.toLowerCase().contains(query) || isoCode.toLowerCase().contains(query)
                || phoneCode.startsWith(query);
    }

    /** The countries the picker offers, by name. */
    public static List<CountryCode> getAll() {
        // Sorted by name with "Others" last. Canada and United States share "1", so a lookup by
        // dialing code that keeps the first match gets Canada.
        return new ArrayList<>(Arrays.asList(
                new CountryCode("Australia", "au", "61"), new CountryCode("Bangladesh", "bd", "880"),
                new CountryCode("Brazil", "br", "55"), new CountryCode("Brunei Darussalam", "bn", "673"),
                new CountryCode("Cambodia", "kh", "855"), new CountryCode("Canada", "ca", "1"),
                new CountryCode("China", "cn", "86"), new CountryCode("Egypt", "eg", "20"),
                new CountryCode("France", "fr", "33"), new CountryCode("Germany", "de", "49"),
                new CountryCode("Hong Kong", "hk", "852"), new CountryCode("India", "in", "91"),
                new CountryCode("Indonesia", "id", "62"), new CountryCode("Italy", "it", "39"),
                new CountryCode("Japan", "jp", "81"), new CountryCode("Korea, Republic of", "kr", "82"),
                new CountryCode("Laos", "la", "856"), new CountryCode("Macao", "mo", "853"),
                new CountryCode("Malaysia", "my", "60"), new CountryCode("Mexico", "mx", "52"),
                new CountryCode("Myanmar", "mm", "95"), new CountryCode("Nepal", "np", "977"),
                new CountryCode("Netherlands", "nl", "31"), new CountryCode("New Zealand", "nz", "64"),
                new CountryCode("Pakistan", "pk", "92"), new CountryCode("Philippines", "ph", "63"),
                new CountryCode("Saudi Arabia", "sa", "966"), new CountryCode("Singapore", "sg", "65"),
                new CountryCode("Spain", "es", "34"), new CountryCode("Sri Lanka", "lk", "94"),
                new CountryCode("Taiwan", "tw", "886"), new CountryCode("Thailand", "th", "66"),
                new CountryCode("Turkey", "tr", "90"), new CountryCode("United Arab Emirates", "ae", "971"),
                new CountryCode("United Kingdom", "gb", "44"), new CountryCode("United States", "us", "1"),
                new CountryCode("Vietnam", "vn", "84"), new CountryCode("Others", "zz", "000")));
    }
}
