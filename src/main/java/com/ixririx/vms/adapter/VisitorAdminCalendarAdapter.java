/*
 * Binds a list of Visitor records to single-visitor row layouts: h inflates a row and wraps its
 * binding in a ViewHolder, f fills one row for a position, and i resets a row leaving use and
 * releases its photo request. For each bind, f first calls resetHolder to hide the optional rows,
 * then writes the text labels, and only then calls one of bindAccessIcon, showBasicActions or
 * bindStatusRow, which reveal rows based on the visitor status and, in bindStatusRow, on label
 * text already written. The signed-in user is read again from SessionManager into the shared
 * currentUser field on each bind, and its profile picks the owner/admin or the resident date
 * format. Each row also starts a photo task, kept on the holder so i can dispose it.
 */
package com.ixririx.vms.adapter;

import tasks.ImageCallback;
import tasks.StatusIconTask;

import app.click.ViewClickListener;

import W0.J_2;
import W0.j0_2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixririx.vms.R;
import com.ixririx.vms.databinding.SingleVisitorBinding;
import com.ixririx.vms.fragment.FragmentClickHandler;
import com.ixririx.vms.model.Visitor;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;

import e5.d_2;

import g.h;

import java.util.ArrayList;
import app.ui.binding.TextChangeMapper;

public class VisitorAdminCalendarAdapter extends J_2 {

    public FragmentClickHandler owner;
    /**
     * Backing list read by position in f and sized by b; it is held by reference, so changes the
     * caller makes to it show on the next count or bind.
     */
    public ArrayList<Visitor> visitors;
    public h context;
    /**
     * Read only by bindAccessIcon, where a non-zero value together with holder.bound lets the
     * status icon be set inline instead of posted.
     */
    public int viewMode;
    public int sortMode;
    /**
     * Overwritten on every bind and again in showBasicActions and bindAccessIcon; f reads its
     * profile to choose the date formats.
     */
    public User currentUser;

    public VisitorAdminCalendarAdapter(h context, ArrayList<Visitor> visitors) {
        this.context = context;
        this.visitors = visitors;
    }

    @Override
    public j0_2 h(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        SingleVisitorBinding binding = SingleVisitorBinding.inflate(inflater, parent);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        // A fresh holder starts with bound false, so bindAccessIcon takes the posted-task path for
        // it.
        holder.bound = false;
        holder.binding = binding;
        return holder;
    }

    @Override
    public void f(j0_2 valueHolder, int arrayPosition) {
        int position = arrayPosition;
        ViewHolder holder = (ViewHolder) valueHolder;
        // Used as the tag when a bind failure is logged.
        String type = "VisitorAdminCalendarAdapter";

        // Any exception while binding is caught below and logged, so a bad record leaves the row
        // partly filled instead of crashing; for example a null status throws at the status equals
        // check after the date and pass labels are already set.
        try {
            Visitor v = visitors.get(position);
            // Reset must come before any label or row is touched, because rows are reused and the
            // visibility left by the previous visitor would otherwise remain.
            resetHolder(holder);

            SessionManager session = new SessionManager(context);
            currentUser = session.getUser(true);

            String visName = v.getName();
            String visPassID = v.getPassId();
            String visPassNumber = v.getPassNumber();
            String vehicleNo = v.getVehicleNo();
            String idNo = v.getIdNumber();
            String visPassOut = v.getPassOutDate();
            String visPassIn = v.getPassInDate();
            String visStatus = v.getStatus();

            String errorMessage = null;

            // Name, ID number and vehicle number are unescaped first, then shown as "-" when empty
            // or equal to the text null in any case; a name of "NULL" shows "-".
            boolean isNullName = TextUtils.isEmpty(CommonUtilities.unescapeJava(visName));

            if (isNullName || CommonUtilities.unescapeJava(visName).equalsIgnoreCase("null")) {
                holder.binding.seventhLabel.setText("-");
            } else {
                //assign name
                holder.binding.seventhLabel.setText(CommonUtilities.unescapeJava(visName));
            }

            ImageView imageView = holder.binding.thumbnail;
            String url = v.getPhotoUrl();
            // With no photo URL the default employee icon is loaded; otherwise the URL is loaded
            // cropped, with the same icon as placeholder.
            if (TextUtils.isEmpty(url)) {
                ImageLoader.loadResourceInto(context, R.drawable.icon_employee, imageView);
            } else {
                ImageLoader.loadUrlWithPlaceholderCropped(context, url, imageView, R.drawable.icon_employee);
            }

            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(idNo)) || CommonUtilities.unescapeJava(idNo).equalsIgnoreCase("null")) {
                holder.binding.sixthLabel.setText("-");
            } else {
                holder.binding.sixthLabel.setText(CommonUtilities.unescapeJava(idNo));
            }

            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(vehicleNo)) || CommonUtilities.unescapeJava(vehicleNo).equalsIgnoreCase("null")) {
                holder.binding.secondLabel.setText("-");
            } else {
                holder.binding.secondLabel.setText(CommonUtilities.unescapeJava(vehicleNo));
            }

            String visDateTime;

            // Owners and admins get date and time joined with a space and passed to DateUtils with
            // the yyyy-MM-dd HH:mm:ss pattern; everyone else gets the date and the time formatted
            // separately and joined with ", ".
            if (currentUser.profile.isOwner() || currentUser.profile.isAdmin()) {
                String visDate = v.getDate();
                String dateTime = visDate + " " + v.getTime();
                visDateTime = DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", dateTime);
            } else {
                //resident
                String visDate = v.getDate();
                visDate = DateUtils.reformatDate(context, "dd MMM yyyy", visDate);
                String visTime = v.getTime();
                visTime = DateUtils.convertDateToPreferredFormat(context, "h:mm a", visTime);

                visDateTime = visDate + ", " + visTime;
            }
            holder.binding.fifthLabel.setText(visDateTime);

            // Pass-in and pass-out values are not unescaped; empty or "null" gives "-", which
            // bindStatusRow later checks when deciding whether rows 3 and 4 appear.
            boolean isNullCheckedIn = TextUtils.isEmpty(visPassIn);
            if (isNullCheckedIn || visPassIn.equalsIgnoreCase("null")) {
                holder.binding.thirdLabel.setText("-");
            } else {
                if (currentUser.profile.isOwner() || currentUser.profile.isAdmin()) {
                    holder.binding.thirdLabel.setText(DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", visPassIn));
                } else {
                    //resident
                    //dd MMM yyyy, hh:mm a
                    holder.binding.thirdLabel.setText(DateUtils.reformatDateTime(context, "dd MMM yyyy, hh:mm a", visPassIn));
                }

            }

            boolean isNullCheckedOut = TextUtils.isEmpty(visPassOut);
            if (isNullCheckedOut || visPassOut.equalsIgnoreCase("null")) {
                holder.binding.fourthLabel.setText("-");
            } else {
                if (currentUser.profile.isOwner() || currentUser.profile.isAdmin()) {
                    holder.binding.fourthLabel.setText(DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", visPassOut));
                } else {
                    //resident
                    //dd MMM yyyy, hh:mm a
                    holder.binding.fourthLabel.setText(DateUtils.reformatDateTime(context, "dd MMM yyyy, hh:mm a", visPassOut));
                }
            }

            // First label shows the pass ID when present, else the pass number, else "-"; a pass
            // ID of "null" with an empty pass number shows "-".
            boolean isNullPassID = TextUtils.isEmpty(visPassID);

            if (isNullPassID || visPassID.equalsIgnoreCase("null")) {
                //get pass number
                if (TextUtils.isEmpty(visPassNumber) || visPassNumber.equalsIgnoreCase("null")) {
                    visPassNumber = "-";
                }
                holder.binding.firstLabel.setText(visPassNumber);
            } else {
                holder.binding.firstLabel.setText(visPassID);
            }

            boolean isCheckIn = visStatus.equals("I");

            String duration = v.getDurationBefore();
            //check not null duration
            if (isCheckIn) {
                if (TextUtils.isEmpty(duration) || duration.equalsIgnoreCase("null")) {
                    duration = "-";
                    holder.binding.ninthLabel.setText(duration);
                } else {
                    holder.binding.ninthLabel.setText(duration);
                }
            } else {

                boolean isCheckOut = visStatus.equals("O");
                String durationAfter = v.getDurationAfter();
                //check not null durationAfter
                if (isCheckOut) {
                    if (TextUtils.isEmpty(durationAfter) || durationAfter.equalsIgnoreCase("null")) {
                        durationAfter = "-";
                        holder.binding.ninthLabel.setText(durationAfter);
                    } else {
                        holder.binding.ninthLabel.setText(durationAfter);
                    }
                } else {

                    if (visStatus.equals("B") || visStatus.equals("PB") ||
                            visStatus.equals("W")) {

                        if (TextUtils.isEmpty(durationAfter) || durationAfter.equalsIgnoreCase("null")) {

                            if (TextUtils.isEmpty(duration) || duration.equalsIgnoreCase("null")) {
                                holder.binding.ninthLabel.setText("-");
                            } else {
                                holder.binding.ninthLabel.setText(duration);
                            }
                        } else {
                            holder.binding.ninthLabel.setText(durationAfter);
                        }
                    } else {
                        duration = "-";
                        holder.binding.ninthLabel.setText(duration);
                    }
                }
            }

            // At most one action branch runs: bindAccessIcon when hasStatusPARCI holds, else
            // showBasicActions for hasStatusI, else bindStatusRow for hasStatusOBPBCEW; when none
            // holds the rows stay as resetHolder left them.
            if (v.hasStatusPARCI()) {
                bindAccessIcon(holder, v);
            } else { //set button
                if (v.hasStatusI()) {
                    showBasicActions(holder);
                } else {
                    if (v.hasStatusOBPBCEW()) {
                        if (!TextUtils.isEmpty(errorMessage)) {
                            throw new NullPointerException();
                        } else {

                            // bindStatusRow reads the first, third, fourth and ninth label text
                            // set above, so this call must stay after the label code.
                            bindStatusRow(holder, v);
                        }

                    }
                }
            }

            //load image
            i3.a flowable = new TextChangeMapper(holder.binding.container);

            // The task wraps an ImageCallback for this visitor and is handed to a TextChangeMapper
            // built on the row container; it is stored on the holder so i can dispose it when the
            // row leaves use.
            ImageCallback photoLoadTask = new ImageCallback(this, v, holder, 10);
            d_2 task = new d_2(photoLoadTask);
            flowable.l(task);

            //store image/photo request
            holder.imageRequest = task;

            // The listener captures the position at bind time, so a row rebound to another
            // position gets a new listener.
            holder.binding.button.setOnClickListener(new ViewClickListener(this, position));

        } catch (Exception e) {
            CommonUtilities.logError(type);
        }
    }

    /**
     * Shows rows 1, 2, 3, 5 and 7 and hides both buttons, overriding the visible main button that
     * resetHolder sets.
     */
    public void showBasicActions(ViewHolder holder) {
        //set default always show
        SessionManager session = new SessionManager(context);
        currentUser = session.getUser(true);
        holder.binding.row5.setVisibility(View.VISIBLE);
        holder.binding.row2.setVisibility(View.VISIBLE);
        holder.binding.row3.setVisibility(View.VISIBLE);
        holder.binding.row1.setVisibility(View.VISIBLE);

        holder.binding.row7.setVisibility(View.VISIBLE);
        holder.binding.button.setVisibility(View.GONE);
        holder.binding.secondButton.setVisibility(View.GONE);

    }

    /**
     * Reveals rows from the status and from label text f has already written, so it gives wrong
     * results if called before the labels are filled.
     */
    public void bindStatusRow(ViewHolder holder, Visitor v) {

        String visStatus = v.getStatus();

        //show cancellation for expired
        if (visStatus.equals("E") || visStatus.equals("C")) {

            holder.binding.badge.setImageResource(R.drawable.ic_remove_circle_red);

            holder.binding.eighthLabel.setTextColor(context.getResources().getColor(R.color.colorRed));

            if (visStatus.equals("E")) {
                holder.binding.eighthLabel.setText(context.getResources().getString(R.string.str_expired));
            } else {
                holder.binding.eighthLabel.setText(context.getResources().getString(R.string.str_cancellation));
            }

            holder.binding.row6.setVisibility(View.VISIBLE);
        } else {

            if (visStatus.equals("PB") || visStatus.equals("B")
                    || visStatus.equals("W")) {

                // Row 1 appears and both buttons hide when either the pass label or the duration
                // label holds anything but "-"; pass "-" with duration "12" still shows row 1.
                // Each check has its own try so one failure does not skip the next.
                try {
                    String pass = holder.binding.firstLabel.getText().toString();
                    String auths = holder.binding.ninthLabel.getText().toString();
                    if (!pass.equals("-") || !auths.equals("-")) {
                        holder.binding.row1.setVisibility(View.VISIBLE);
                        holder.binding.secondButton.setVisibility(View.GONE);
                        holder.binding.button.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    CommonUtilities.logError("VisitorAdminCalendarAdapter");
                }

                try {
                    if (!holder.binding.thirdLabel.getText().toString().equals("-")) {
                        holder.binding.row3.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    CommonUtilities.logError("VisitorAdminCalendarAdapter");
                }

                try {
                    if (!holder.binding.fourthLabel.getText().toString().equals("-")) {
                        holder.binding.row4.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    CommonUtilities.logError("VisitorAdminCalendarAdapter");
                }

                // PB shows the sand-clock icon, B the red cancel icon; W shows neither.
                if (visStatus.equals("PB")) {
                    holder.binding.photo.setImageResource(R.drawable.ic_sand_clock);
                    holder.binding.photo.setVisibility(View.VISIBLE);
                } else if (visStatus.equals("B")) {
                    holder.binding.photo.setImageResource(R.drawable.ic_cancel_circle_red);
                    holder.binding.photo.setVisibility(View.VISIBLE);

                    String pass = holder.binding.firstLabel.getText().toString();
                    String auths = holder.binding.ninthLabel.getText().toString();
                    if (!pass.equals("-") || !auths.equals("-")) {

                        holder.binding.row1.setVisibility(View.VISIBLE);
                        holder.binding.secondButton.setVisibility(View.GONE);
                        holder.binding.button.setVisibility(View.GONE);
                    }

                }

            } else {
                // Status O shows rows 1, 3, 4 and 7 without checking the labels, and hides both
                // buttons.
                if (visStatus.equals("O")) {
                    holder.binding.row1.setVisibility(View.VISIBLE);
                    holder.binding.row3.setVisibility(View.VISIBLE);
                    holder.binding.row4.setVisibility(View.VISIBLE);

                    holder.binding.secondButton.setVisibility(View.GONE);
                    holder.binding.button.setVisibility(View.GONE);

                    holder.binding.row7.setVisibility(View.VISIBLE);
                }
            }

            // Rows 5 and 2 appear for every status except E and C, including statuses that match
            // no branch above.
            holder.binding.row5.setVisibility(View.VISIBLE);
            holder.binding.row2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the status icon for visitors passing hasStatusPARCI, either at once or through a task
     * posted to the status view.
     */
    public void bindAccessIcon(ViewHolder holder, Visitor v) {

        SessionManager session = new SessionManager(context);
        currentUser = session.getUser(true);

        if (holder.bound && viewMode != 0) {

            String visStatus = v.getStatus();

            String status;
            // Statuses other than A, P, R and CI are mapped to P, so they get the pending icon.
            switch (visStatus) {
                case "A":
                    status = "A";
                    break;
                case "P":
                    status = "P";
                    break;
                case "R":
                    status = "R";
                    break;
                case "CI":
                    status = "CI";
                    break;
                default:
                    status = "P";
                    break;
            }

            switch (status) {

                case "R":
                    holder.binding.status.setImageResource(R.drawable.icon_not_permitted);
                    break;
                case "P":
                    holder.binding.status.setImageResource(R.drawable.icon_pending_task);
                    break;
                case "CI":
                case "A":
                    holder.binding.status.setImageResource(R.drawable.icon_allowed);
                    break;
                default:
                    holder.binding.status.setImageResource(R.drawable.icon_pending_task);
                    break;
            }
        } else {
            // Otherwise a StatusIconTask is posted to the status view's message queue and runs
            // later, after this bind returns.
            holder.binding.status.post(new StatusIconTask(this, holder, v, 6));
        }
        // Only this method makes the fifth label visible again after resetHolder hides it, so the
        // date label shows just for these statuses.
        holder.binding.fifthLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void i(j0_2 valueHolder) {
        ViewHolder holder = (ViewHolder) valueHolder;
        resetHolder(holder);
        d_2 imageRequest = holder.imageRequest;

        if (imageRequest != null && imageRequest.e() == false) {
            d_2 task = holder.imageRequest;
            task.dispose();
        }

    }

    /**
     * Static, so it uses no adapter state; it returns a holder to a baseline with optional rows,
     * fifth label, photo and status icons hidden, the main button visible, the pass-in and
     * pass-out labels emptied and bound cleared.
     */
    public static void resetHolder(ViewHolder holder) {

        holder.binding.fifthLabel.setVisibility(View.GONE);
        holder.binding.row5.setVisibility(View.GONE);
        holder.binding.row2.setVisibility(View.GONE);

        holder.binding.row3.setVisibility(View.GONE);
        holder.binding.row4.setVisibility(View.GONE);

        holder.binding.row6.setVisibility(View.GONE);
        holder.binding.row7.setVisibility(View.GONE);
        holder.binding.button.setVisibility(View.VISIBLE);

        holder.binding.photo.setVisibility(View.GONE);
        holder.binding.status.setVisibility(View.GONE);
        holder.binding.row1.setVisibility(View.GONE);

        holder.binding.thirdLabel.setText("");
        holder.binding.fourthLabel.setText("");

        holder.bound = false;

    }

    @Override
    public long c(int position) {
        return position;
    }

    @Override
    public int b() {
        return visitors.size();
    }

    public class ViewHolder extends j0_2 {

        public boolean bound;
        public SingleVisitorBinding binding;
        /**
         * Null until the first bind stores a task; i checks for null before disposing it.
         */
        public d_2 imageRequest;

        public ViewHolder(View rootView) {
            super(rootView);
        }
    }
}
