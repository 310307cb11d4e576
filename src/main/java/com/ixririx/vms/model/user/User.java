package com.ixririx.vms.model.user;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixririx.vms.R;
import com.ixririx.vms.model.JsonFields;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user, built from the login data that SessionManager keeps as JSON: token, USER
 * (the person) and PROFILE (the login profiles). The profile in use is the one whose id the JSON
 * keeps under selectedProfileId, else the first one.
 */
public class User implements Serializable {
    // JSONObject is not serializable, so the JSON goes into a stream as its text.
    public transient JSONObject json;
    public final String token;
    public final String id;
    public String name;
    public String email;
    public String mobile;
    public String photo;
    public String gender;
    public String nationality;
    public String language;
    public ArrayList<UserProfile> profiles = new ArrayList<>();
    public UserProfile profile;
    public String profileId = "";

    public User(JSONObject json) {
        this.json = json;
        token = JsonFields.str(json, "token", "User");
        JSONObject user = JsonFields.obj(json, "USER", "User");
        if (user == null)
            user = new JSONObject();
        id = JsonFields.str(user, "userId", "User");
        name = JsonFields.str(user, "userName", "User");
        email = JsonFields.str(user, "userEmail", "User");
        mobile = JsonFields.str(user, "userMobile", "User");
        photo = JsonFields.str(user, "userPhoto", "User");
        gender = JsonFields.str(user, "userGender", "User");
        nationality = JsonFields.str(user, "userNationality", "User");
        language = JsonFields.str(user, "userLanguage", "User");
        readProfiles(JsonFields.arr(json, "PROFILE", "User"));
    }

    private void readProfiles(JSONArray array) {
        profiles = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                profiles.add(new UserProfile(array.getJSONObject(i)));
            } catch (JSONException e) {
                CommonUtilities.logError("User");
            }
        }
        String selectedId = JsonFields.str(json, "selectedProfileId", "User");
        profile = getProfile(selectedId);
        if (profile == null && !profiles.isEmpty())
            profile = profiles.get(0);
        profileId = profile != null ? profile.id : "";
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(json.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        try {
            json = new JSONObject((String) in.readObject());
        } catch (JSONException e) {
            throw new InvalidObjectException(e.getMessage());
        }
    }

    /** The profile with this id, or null. */
    public final UserProfile getProfile(String profileId) {
        for (UserProfile userProfile : profiles) {
            if (userProfile.id.equals(profileId))
                return userProfile;
        }
        return null;
    }

    public final UserProfile getSelectedProfile() {
        return profile;
    }

    /** Chooses the profile in use; the choice goes into the JSON, which the caller saves. */
    public final void setSelectedProfileId(String profileId) {
        try {
            json.put("selectedProfileId", profileId);
        } catch (JSONException e) {
            CommonUtilities.logError("User");
        }
        UserProfile selected = getProfile(profileId);
        if (selected != null) {
            profile = selected;
            this.profileId = selected.id;
        }
    }

    /** The login e-mail, which the login data may lack, is kept in USER. */
    public final void setEmail(String email) {
        this.email = email;
        try {
            JSONObject user = JsonFields.obj(json, "USER", "User");
            if (user == null)
                user = new JSONObject();
            user.put("userEmail", email);
            json.put("USER", user);
        } catch (JSONException e) {
            CommonUtilities.logError("User");
        }
    }

    /** Replaces the profiles with a fresh PROFILE list (JSON text) and saves the session. */
    public final void saveProfiles(Context context, String profilesJson) {
        try {
            json.put("PROFILE", profilesJson);
            readProfiles(new JSONArray(profilesJson));
            new SessionManager(context).saveUser(json);
        } catch (JSONException e) {
            CommonUtilities.logError("User");
        }
    }

    /** The photo, or the placeholder of the user's gender when there is none. */
    public final void loadAvatar(Context context, ImageView imageView) {
        int placeholder = "F".equalsIgnoreCase(gender) ? R.drawable.ic_female_placeholder : R.drawable.ic_male_placeholder;
        if (!TextUtils.isEmpty(photo) && !photo.equalsIgnoreCase("null"))
            ImageLoader.loadUrlWithPlaceholderCropped(context, photo, imageView, placeholder);
        else
            ImageLoader.loadResourceInto(context, placeholder, imageView);
    }
}
