/*
 * Builds the signed-in user's profile from one JSON object, reading one key into each string
 * field. It then puts a picture into an ImageView through ImageLoader. Whenever the profile has no
 * usable photo URL, a placeholder chosen by gender is loaded instead.
 */
package com.ixririx.vms.model.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixririx.vms.R;
import com.ixririx.vms.model.JsonFields;
import com.ixririx.vms.utils.ImageLoader;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The signed-in user's own profile details (getUser). Fields are "" when absent.
 */
public class UserDetails implements Serializable {
    public String name;
    public String email;
    public String phone;
    public String mobile;
    public String mobile2;
    public String nationality;
    public String gender;                                                                           // M or F
    public String photo;
    public String company;
    public String department;
    public String address;

    public UserDetails(JSONObject json) {
        name = JsonFields.str(json, "userName", "UserDetails");
        email = JsonFields.str(json, "userEmail", "UserDetails");
        phone = JsonFields.str(json, "userPhone", "UserDetails");
        mobile = JsonFields.str(json, "userMobile", "UserDetails");
        mobile2 = JsonFields.str(json, "userMobile2", "UserDetails");
        nationality = JsonFields.str(json, "userNationality", "UserDetails");
        gender = JsonFields.str(json, "userGender", "UserDetails");
        photo = JsonFields.str(json, "userPhoto", "UserDetails");
        company = JsonFields.str(json, "userCompany", "UserDetails");
        department = JsonFields.str(json, "userDepartment", "UserDetails");
        address = JsonFields.str(json, "userAddress", "UserDetails");
    }

    /** The photo, or the placeholder of the user's gender when there is none. */
    public final void loadProfilePhoto(Context context, ImageView imageView) {
        // An empty photo, or the literal text "null" in any case, counts as no photo. A URL is
        // loaded with the gender placeholder passed along; otherwise the placeholder resource
        // itself is loaded.
        if (!TextUtils.isEmpty(photo) && !photo.equalsIgnoreCase("null"))
            ImageLoader.loadUrlWithPlaceholderCropped(context, photo, imageView, genderDrawable());
        else
            ImageLoader.loadResourceInto(context, genderDrawable(), imageView);
    }

    /**
     * Always shows the gender placeholder and ignores the photo.
     */
    public final void loadGenderIcon(Context context, ImageView imageView) {
        ImageLoader.loadResourceInto(context, genderDrawable(), imageView);
    }

    private int genderDrawable() {
        // Only "F" (in any case) selects the female placeholder. "M", "" or any other value gives
        // the male one, so a profile without gender shows the male icon.
        return "F".equalsIgnoreCase(gender) ? R.drawable.ic_female_placeholder : R.drawable.ic_male_placeholder;
    }
}
