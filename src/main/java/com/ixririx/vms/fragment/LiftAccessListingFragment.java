/*
 * Lets a user pick a start level and an access area for a building, then places a destination lift
 * call over a WebSocket and reports its outcome in dialogs. C reads the level lists, credentials
 * and building ids from a0. D fills a spinner with the start levels and a grid with the access
 * areas. onAccessLevelSelected checks the chosen pair and calls startConnection, which starts a
 * background CallableRunnable while a loading dialog shows. openWebSocket sends the call and
 * handles the replies. A "wait_for_car" reply triggers fetchLiftName, whose result goes back to
 * the UI thread. The token, building id, liftId and both level ids are instance fields that these
 * steps share.
 */
package com.ixririx.vms.fragment;

import app.listeners.LiftAccessListingCallback;
import app.listeners.SimpleDialogClickListener;
import app.tasks.CallableRunnable;
import app.tasks.DispatchRunnable;

import logging.DebugLog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixririx.vms.R;
import com.ixririx.vms.adapter.LiftAdapter;
import com.ixririx.vms.databinding.FragmentLiftAccessListingBinding;
import com.ixririx.vms.model.koneLift.AccessLevel;
import com.ixririx.vms.model.koneLift.LiftLevel;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.NetworkUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import app.ui.binding.TextChangeMapper;
import app.ui.text.EditTextChangeSource;

public class LiftAccessListingFragment extends Fragment {

    /**
     * Set in D and cleared in F, so any use after F would throw a NullPointerException.
     */
    public FragmentLiftAccessListingBinding binding;
    public LiftAdapter liftAdapter = null;
    /**
     * Holds the three observers registered in D so that E can release them together.
     */
    public Y4.a disposables;

    /**
     * Raw lists filled from a0 in C. Elements are cast to LiftLevel and AccessLevel when used, so
     * a list holding any other type fails at the cast.
     */
    public ArrayList liftLevels = new ArrayList();
    public ArrayList accessLevels = new ArrayList();
    /**
     * Counts spinner selection callbacks. The first callback comes from the initial selection when
     * the adapter is attached, not from the user, and is ignored.
     */
    public int selectionCount = 0;
    public LoadingProgress loadingProgress;
    public boolean initialized = false;
    public String clientId, clientPassword;
    public String buildingName;
    public String koneBuildingId;
    public String selectedLiftLevelName;
    public String selectedLevelId;
    /**
     * Defaults to an empty string until fetchLiftName finds a lift whose liftId matches.
     */
    public String liftName = "";
    /**
     * During a comma-separated selection this holds one trimmed source id at a time, not the whole
     * list.
     */
    public String currentAccessId;
    /**
     * Static, so every instance shares one timer. Both rejection paths in onFailure start it.
     */
    public static CountDownTimer retryTimer;
    public String liftId;

    public String accessToken;

    //Getting the lift name from KONE Server
    public static void fetchLiftName(LiftAccessListingFragment fragment) {
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        final String API_FETCH_LIFT_NAME = (com.ixririx.vms.utils.WebServiceUtils.WebService.KONE_URL + "/api/v1/buildings/building:[buildingId]")
                .replace("[buildingId]", fragment.koneBuildingId);

        // The token is inserted as a Bearer credential in the Authorization header.
        String authorization = "Bearer sToken"
                .replace("sToken", fragment.accessToken);

        RequestBody body = null;
        Request request = new Request.Builder()
                .url(API_FETCH_LIFT_NAME)
                .method("GET", body)
                .addHeader("Authorization", authorization)
                .build();

        Response response = null;
        try {
            response = client.newCall(request).execute();
            if (response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                try {
                    // requireNonNull turns a missing body into a NullPointerException, which
                    // neither catch block handles.
                    String jsonString = Objects.requireNonNull(responseBody).string();
                    JSONObject jsonObject = new JSONObject(jsonString);
                    if(jsonObject.has("groups")) {
                        String groups = jsonObject.getString("groups");
                        JSONArray groupsArray = new JSONArray(groups);
                        for (int i = 0; i < groupsArray.length(); i++) {
                            JSONObject groupObject = groupsArray.getJSONObject(i);
                            if (groupObject.has("lifts")) {
                                String lifts = groupObject.getString("lifts");
                                JSONArray liftsArray = new JSONArray(lifts);
                                for (int x = 0; x < liftsArray.length(); x++) {
                                    JSONObject liftsObject = liftsArray.getJSONObject(x);
                                    String getLiftId = liftsObject.getString("liftId");
                                    if (getLiftId.equalsIgnoreCase(fragment.liftId)) {
                                        fragment.liftName = liftsObject.getString("liftName");
                                        // liftName is written on this background thread before the
                                        // post, so the UI runnable reads the value that was just
                                        // set.
                                        fragment.T().runOnUiThread(new DispatchRunnable(fragment, 21));
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void C(@Nullable Bundle savedInstanceState) {
        super.C(savedInstanceState);
        // Only the keys read here are taken from a0. Without a0, both lists stay empty and every
        // string field stays null.
        if (a0 != null) {
            liftLevels = (ArrayList) a0.getSerializable("liftLevel");
            accessLevels = (ArrayList) a0.getSerializable("accessLevel");
            clientId = a0.getString("clientId");
            clientPassword = a0.getString("clientPassword");
            buildingName = a0.getString("buildingName");
            koneBuildingId = a0.getString("koneAPIBuildingId");
        }
        DebugLog.log();
    }

    @NonNull
    @Override
    public final View D(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentLiftAccessListingBinding.inflate(inflater, container, false);

        // isEmpty is evaluated before the null check, so a null list taken from a0 would already
        // throw here.
        if (!liftLevels.isEmpty() && liftLevels != null) {
            // Fills the destination text with the first level's name as the default start,
            // matching the selectedLevelId default set further down.
            binding.customLiftDestination.setText(s(R.string.custom_lift_destination)
                    .replace("[lift_level]", ((LiftLevel) liftLevels.get(0)).name));
        }
        binding.toolbar.title.setText(buildingName);
        disposables = new Y4.a(0);
        loadingProgress = new LoadingProgress(T());
        binding.customLiftDestination.setShowSoftInputOnFocus(false);
        CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);

        // Each observer wraps a LiftAccessListingCallback with its own code: 0 for the toolbar
        // button, 1 for text changes in the destination field, 2 for that field through
        // TextChangeMapper.
        e5.d_2 toolbarButtonObserver = new e5.d_2(new LiftAccessListingCallback(this,0));
        new TextChangeMapper(binding.toolbar.button).l(toolbarButtonObserver);
        disposables.a(toolbarButtonObserver);

        e5.d_2 destinationChangeObserver = new e5.d_2(new LiftAccessListingCallback(this,1));
        new EditTextChangeSource(binding.customLiftDestination).l(destinationChangeObserver);
        disposables.a(destinationChangeObserver);

        e5.d_2 destinationClickObserver = new e5.d_2(new LiftAccessListingCallback(this,2));
        new TextChangeMapper(binding.customLiftDestination).l(destinationClickObserver);
        disposables.a(destinationClickObserver);

        binding.liftLevelDropdownMenu.setPrompt(r().getString(R.string.selectLiftLevel).toUpperCase());
        List<String> liftLevelNames = new ArrayList<>();
        // A placeholder at index 0 shifts each real level up by one. Any position read from the
        // spinner must subtract one to index liftLevels.
        liftLevelNames.add("dummy");

        for (int i = 0; i < liftLevels.size(); i++) {
            LiftLevel liftLevel = (LiftLevel) liftLevels.get(i);
            liftLevelNames.add(liftLevel.name);
        }

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(T(),
                android.R.layout.simple_spinner_item, liftLevelNames) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view;
                // The placeholder row is given zero height and hidden, so the open dropdown lists
                // only real levels.
                if (position == 0) {
                    TextView emptyView = new TextView(U());
                    view = emptyView;
                    emptyView.setHeight(0);
                    view.setVisibility(View.GONE);
                } else {
                    view = super.getDropDownView(position, null, parent);
                }
                parent.setVerticalScrollBarEnabled(false);
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.liftLevelDropdownMenu.setAdapter(spinnerArrayAdapter);
        selectionCount = 0;
        binding.liftLevelDropdownMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectionCount += 1;
                // Skips the first callback. With levels [G, L1, L2], choosing L1 gives position 2,
                // the text shows L1, and selectedLevelId comes from liftLevels.get(1).
                if (selectionCount > 1) {
                    binding.customLiftDestination.setText(s(R.string.custom_lift_destination)
                            .replace("[lift_level]", parent.getSelectedItem().toString()));

                    selectedLiftLevelName = binding.liftLevelDropdownMenu.getSelectedItem().toString();
                    selectedLevelId = ((LiftLevel) liftLevels.get(position - 1)).areaId;

                    DebugLog.log(selectedLiftLevelName);
                    DebugLog.log(selectedLevelId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // If the user never makes a real choice, the first level's areaId stays the start, which
        // matches the text set earlier.
        if (!liftLevels.isEmpty() && liftLevels != null) {
            selectedLevelId = ((LiftLevel) liftLevels.get(0)).areaId;
        }

        // More than two areas go to recView in two columns, and recViewLayout keeps the visibility
        // set by the layout file. Exactly one area uses a single column of recomendedAccessTable.
        // Zero or two areas use two columns of that table. In the last two cases recViewLayout is
        // shown and the recommended layout is hidden.
        if (accessLevels.size() > 2) {
            binding.recView.setLayoutManager(new GridLayoutManager(T(), 2));
        } else if (accessLevels.size() == 1) {
            binding.recomendedAccessTable.setLayoutManager(new GridLayoutManager(T(), 1));
            binding.recViewLayout.setVisibility(View.VISIBLE);
            binding.recomendedAccessLayout.setVisibility(View.GONE);
        } else {
            binding.recomendedAccessTable.setLayoutManager(new GridLayoutManager(T(), 2));
            binding.recViewLayout.setVisibility(View.VISIBLE);
            binding.recomendedAccessLayout.setVisibility(View.GONE);
        }

        Context context = U();
        liftAdapter = new LiftAdapter();
        // Fetches the inflater from the system service by its literal name rather than through
        // LayoutInflater.from.
        liftAdapter.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        liftAdapter.items = accessLevels;
        liftAdapter.notifyDataSetChanged();
        liftAdapter.fragment = this;
        // The adapter goes to whichever list the branch above made visible. In the more-than-two
        // case, this depends on the layout file's initial visibility.
        if (binding.recViewLayout.getVisibility() == View.VISIBLE) {
            binding.recomendedAccessTable.setAdapter(liftAdapter);
        } else {
            binding.recView.setAdapter(liftAdapter);
        }

        return binding.getRoot();
    }

    @Override
    public final void E() {
        super.E();
        DebugLog.log();

        // Dismisses the loading dialog in case a request is still pending, then disposes the
        // observer group so its callbacks stop reaching this fragment.
        if(loadingProgress != null)
            loadingProgress.dismiss();

        if (disposables != null && !disposables.V) {
            disposables.dispose();
        }
    }

    @Override
    public final void F() {
        super.F();
        // Drops the view binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null;
    }

    public final void startConnection() {
        // Builds a "clientId:clientPassword" string and Base64-encodes it without line breaks.
        // This is the same form as an HTTP Basic credential, and the encoded text is handed to
        // CallableRunnable with code 15.
        String clientData = clientId + ":" + clientPassword;
        // Starts empty so the encode below still runs if the UTF-8 lookup throws. Every Java
        // platform supports UTF-8, so the catch is not expected to run.
        byte[] data = new byte[0];
        try {
            data = clientData.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String encodedBase64Text = Base64.encodeToString(data, Base64.NO_WRAP);

        // Shows the loading dialog before the thread starts; later callbacks such as onFailure are
        // responsible for dismissing it. The catch only covers a failure to start the thread, not
        // errors inside it.
        if (NetworkUtils.checkNetworkOrShowError(T(), false)) {
            loadingProgress.show();
            try {
                new Thread(new CallableRunnable(this,15, encodedBase64Text)).start();
            } catch (Exception e) {
                loadingProgress.dismiss();
                CommonUtilities.showToast(T(), r().getString(R.string.general_error_message));
            }
        } else {
            showErrorDialog(r().getString(R.string.error_internet_message));
        }
    }

    //Connecting to KONE server
    public final void openWebSocket(String sourceID, String destinationID) {
        // The access token is placed in the query string by replacing the "+sToken" marker, and
        // the request asks for the subprotocol named in the header.
        final String API_ACCESS_TOKEN = (com.ixririx.vms.utils.WebServiceUtils.WebService.KONE_URL + "/stream-v1?accessToken=+sToken")
                .replace("+sToken", accessToken);

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(API_ACCESS_TOKEN)
                .addHeader("Sec-WebSocket-Protocol", "koneapi")
                .build();

        WebSocketListener listener = new WebSocketListener() {
            @Override
            public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
                // Replies to the server's close with normal code 1000, then cancels so the
                // connection is dropped at once.
                webSocket.close(1000, null);
                webSocket.cancel();
                DebugLog.log();
            }

            @Override
            public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
                DebugLog.log();
                if(loadingProgress != null) {
                    loadingProgress.dismiss();
                }

                // Failures are classified by the throwable's text. Only an "Unauthorized" or "403
                // Forbidden" failure shows a dialog and starts retryTimer; any other failure only
                // dismisses the loading dialog.
                if (t.toString().contains("Unauthorized")) {
                    T().runOnUiThread(()-> {
                        showMessageDialog(s(R.string.invalid_access), "");
                    });
                    retryTimer.start();
                } else if (t.toString().contains("403 Forbidden")) {
                    T().runOnUiThread(()-> {
                        showMessageDialog(s(R.string.service_not_available_at_the_location),
                                s(R.string.access_not_allowed));
                    });
                    retryTimer.start();
                }
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
                DebugLog.log();
                try {
                    JSONObject payload = new JSONObject(text);
                    // Replies lacking "type" or "passengerGuidance" fall through to the "error"
                    // check. Guidance values other than the two handled below are ignored.
                    if (payload.has("type") && payload.has("passengerGuidance")) {
                        String type = payload.getString("type");
                        String passengerGuidance = payload.getString("passengerGuidance");
                        if (type.equalsIgnoreCase("lift-call-state")
                                && passengerGuidance.equalsIgnoreCase("wait_for_car")) {
                            // Saves the assigned lift id before fetchLiftName runs, because that
                            // method reads it from the fragment.
                            liftId = payload.getString("liftId");
                            DebugLog.log(liftId);
                            fetchLiftName(LiftAccessListingFragment.this);
                        } else if (type.equalsIgnoreCase("lift-call-state")
                                && passengerGuidance.equalsIgnoreCase("call_cancelled")) {
                            String cancelReason = payload.getString("cancelReason");
                            T().runOnUiThread(()-> {
                                // Turns the cancel reason into a message. Three reroute-related
                                // reasons share one message, and any unlisted reason gives an
                                // empty message.
                                String cancelMessage = switch (cancelReason) {
                                    case "uncommitted" ->
                                            s(R.string.lift_call_uncommitted_message);
                                    case "auto-reroute" ->
                                            s(R.string.lift_call_autoreroute_message);
                                    case "no-route", "manual-reroute", "overload-reroute" ->
                                            s(R.string.lift_call_no_route_message);
                                    case "new-call" -> s(R.string.lift_call_new_call_message);
                                    case "full-load" -> s(R.string.lift_call_full_load_message);
                                    case "no-free-calls" ->
                                            s(R.string.lift_call_no_free_calls_message);
                                    case "unallowed" -> s(R.string.access_not_allowed);
                                    case "system-initiated" ->
                                            s(R.string.lift_call_cancelled_system_initiated_message);
                                    case "too-large-lift-call-group-size" ->
                                            s(R.string.lift_call_too_large_lift_call_group_size_message);
                                    case "failure" -> s(R.string.lift_call_failure_message);
                                    case "collective" ->
                                            s(R.string.lift_call_collective_down_message);//Means collective down
                                    default -> "";
                                };

                                // For "unallowed" the location-unavailable text becomes the title
                                // and the access message becomes the subtitle. Every other reason
                                // shows its message alone.
                                if (cancelReason.equalsIgnoreCase("unallowed")) {
                                    showMessageDialog(s(R.string.service_not_available_at_the_location),
                                            cancelMessage);
                                } else {
                                    showMessageDialog(cancelMessage, "");
                                }
                            });
                        }
                    } else if (payload.has("type") && payload.getString("type").equalsIgnoreCase("error")) {
                        T().runOnUiThread(()-> {
                            showMessageDialog(s(R.string.general_error_message), "");
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
                // Builds the call with source and destination both scoped to the building. For
                // example, building "B1", source "10" and destination "20" give "area:B1:10" and
                // "area:B1:20". The monitorEvents array uses single quotes, which org.json
                // accepts, and String.valueOf re-serialises it as standard JSON with double quotes
                // before it is sent.
                String smartServiceCall = "{\n" +
                        "    \"type\": \"lift-call\",\n" +
                        "    \"callType\": \"normal\",\n" +
                        "    \"callAction\": \"destination\",\n" +
                        "    \"buildingId\": \"building:" + koneBuildingId + "\",\n" +
                        "    \"sourceId\": \"area:" + koneBuildingId + ":" + sourceID + "\",\n" +
                        "    \"destinationId\": \"area:" + koneBuildingId + ":" + destinationID + "\",\n" +
                        "    \"monitorEvents\": ['call']\n" +
                        "}";
                try {
                    JSONObject data = new JSONObject(smartServiceCall);
                    webSocket.send(String.valueOf(data));
                } catch (JSONException e) {
                    DebugLog.log(e.getMessage());
                }
                DebugLog.log();
            }

            @Override
            public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
                // The hex result is discarded, so binary frames are only logged.
                bytes.hex();
                DebugLog.log();
            }

            @Override
            public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            }
        };

        client.newWebSocket(request, listener);

        // Shuts down this client's dispatcher executor right after the socket is requested. The
        // client is local to this call, and a new one is created on every call.
        client.dispatcher().executorService().shutdown();
    }

    /**
     * pos indexes accessLevels directly, unlike the spinner, which has a placeholder row. An empty
     * selectedLevelId gives a generic error toast. A start equal to the chosen area (compared
     * case-insensitively) gives a dialog and no call.
     */
    public final void onAccessLevelSelected(int pos) {

        AccessLevel accessLevel = (AccessLevel) accessLevels.get(pos);
        currentAccessId = accessLevel.areaId;
        DebugLog.log(currentAccessId);
        DebugLog.log(selectedLevelId);
        if (TextUtils.isEmpty(selectedLevelId)) {
            CommonUtilities.showGenericErrorToast(T());
        } else {
            if (selectedLevelId.equalsIgnoreCase(currentAccessId)) {
                showMessageDialog(s(R.string.same_start_and_end_lifts), "");
            } else {
                // For an area id such as "12, 34", startConnection runs once with "12" and once
                // with "34". currentAccessId ends as the last trimmed id, and each call starts its
                // own background thread.
                if (currentAccessId.contains(",")) { // mean more than one source lift id
                    String[] sourceIDs = currentAccessId.split(",");
                    for (int x = 0; x < sourceIDs.length; x++) {
                        currentAccessId = sourceIDs[x].trim();
                        DebugLog.log(currentAccessId);
                        startConnection();
                    }
                } else {
                    startConnection();
                }
            }
        }
    }

    /**
     * An empty or null subtitle hides the third text line. An error while touching the dialog's
     * binding is logged, and the dialog is still shown.
     */
    public final void showMessageDialog(String message, String subtitle) {
        SimpleAppDialog simpleDialog = new SimpleAppDialog(T());
        simpleDialog.setIcon(R.drawable.img_warning);
        simpleDialog.setMessage(message);
        try {
            if (!TextUtils.isEmpty(subtitle)) {
                simpleDialog.binding.thirdText.setText(subtitle);
                simpleDialog.binding.thirdText.setVisibility(View.VISIBLE);
            } else {
                simpleDialog.binding.thirdText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            CommonUtilities.logError("SimpleAppDialog");
        }
        simpleDialog.show();
        // The OK button is attached after show(), with listener code 1. showErrorDialog uses code
        // 2.
        simpleDialog.setPositiveButton(s(R.string.ok), new SimpleDialogClickListener(simpleDialog, 1));
    }

    public final void showErrorDialog(String message) {
        // Unlike showMessageDialog, this always sets a fixed subtitle and never uses the third
        // text line.
        SimpleAppDialog simpleDialog = new SimpleAppDialog(T());
        simpleDialog.setIcon(R.drawable.img_warning);
        simpleDialog.setSubtitle(s(R.string.shame));
        simpleDialog.setMessage(message);
        simpleDialog.show();
        simpleDialog.setPositiveButton(s(R.string.ok), new SimpleDialogClickListener(simpleDialog, 2));
    }
}
