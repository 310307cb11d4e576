package com.ixririx.vms.model;

import java.io.Serializable;

/**
 * Plain holder with no parsing. countryName stays null until a caller assigns it.
 */
public class CountryList implements Serializable {
    public String countryName;
    // The "nationality" of one getCountryList row (EditProfileCallable 1).
    public String nationality;
}
