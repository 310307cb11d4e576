/*
 * Supplies rows for a list of approvals, each showing the approver's name, remark, response time
 * and avatar plus an action button whose look and click behaviour depend on the approval status.
 * getView reuses recycled rows through a tagged ViewHolder, resets the button and label, then
 * applies the status rules. For pending approvals it compares the approver's profileId with both
 * the fragment's static currentUserId and this adapter's currentUserId, and consults allowEdit, to
 * decide whether the button is hidden or which int it passes to ApproverItemClickListener.
 */
package com.ixririx.vms.adapter;

import logging.DebugLog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.listeners.ApproverItemClickListener;

import com.ixririx.vms.R;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.model.facility.Approval;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.DateUtils;
import com.ixririx.vms.utils.ImageLoader;

import g.h;

import java.util.ArrayList;

public class ApproverAdapter extends BaseAdapter
{
    /**
     * Compared with each approval's profileId to decide whether a pending row gets the click
     * listener built with 0.
     */
    public final String currentUserId;
    public final h context;
    public final ArrayList approvals;
    public final boolean allowEdit;
    public final LayoutInflater inflater;
    public static final int NONE = 0;
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final void setOnClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public ApproverAdapter(h context, ArrayList approvals, boolean allowEdit, String userId)
    {
        this.context = context;
        this.approvals = approvals;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.allowEdit = allowEdit;
        this.currentUserId = userId;
    }

    @Override
    public final int getCount()
    {
        DebugLog.debug(String.valueOf(this.approvals.size()));
        return this.approvals.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return (Approval) this.approvals.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // Row ids are just positions, so they do not stay with an approval when the list changes.
        return position;
    }

    public class ViewHolder
    {
        public ImageView avatar;
        public TextView name;
        public TextView department;
        public TextView dateText;
        public LinearLayout container;
        public ImageView actionButton;
        public TextView statusLabel;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        View convertView = view;
        ViewHolder holder;
        // One resource id serves as the avatar when there is no photo and as the placeholder when
        // there is one.
        int selectedImg = 2131165676;
        try
        {
            // A new row inflates the layout and caches its child views on a ViewHolder tag; a
            // recycled row reads that tag back instead of searching again.
            if (view == null)
            {
                convertView = this.inflater.inflate(2131427536, null);
                holder = new ViewHolder();
                ConstraintLayout constraintLayout = convertView.findViewById(R.id.approvalitembg);
                holder.avatar = convertView.findViewById(R.id.approvalcellicon);
                holder.name = convertView.findViewById(R.id.approvalcellname);
                holder.department = convertView.findViewById(R.id.approvalcelldepartment);
                holder.dateText = convertView.findViewById(R.id.approvalcelldate);
                holder.container = convertView.findViewById(R.id.buttoncontainer);
                holder.actionButton = convertView.findViewById(R.id.approvalcell);
                holder.statusLabel = convertView.findViewById(R.id.approvalcellstatuslabel);
                convertView.setTag(holder);
            } else
            {
                holder = (ViewHolder) view.getTag();
                convertView = view;
            }
            Approval approval = (Approval) this.approvals.get(position);
            String name = approval.name;
            String profileId = approval.profileId;
            String responseTime = approval.responseTime;
            String remark = approval.remark;
            // Empty names and the literal text "null" in any case both show "-".
            if (TextUtils.isEmpty(name) || name.equalsIgnoreCase("null"))
            {
                holder.name.setText("-");
            } else
            {
                holder.name.setText(name);
            }
            // The remark is unescaped first; empty or "null" hides the field, otherwise it shows
            // in the department view.
            if (TextUtils.isEmpty(CommonUtilities.unescapeJava(remark)) || CommonUtilities.unescapeJava(remark).equalsIgnoreCase("null"))
            {
                holder.department.setVisibility(View.GONE);
            } else
            {
                holder.department.setText(CommonUtilities.unescapeJava(remark));
                holder.department.setVisibility(View.VISIBLE);
            }
            h context = this.context;
            String status = approval.status;
            // The date shows only for a non-empty, non-"null" response time on a row whose status
            // is not NR; a null status throws here and is handled by the catch.
            if (TextUtils.isEmpty(responseTime) || responseTime.equalsIgnoreCase("null"))
            {
                holder.dateText.setVisibility(View.GONE);
            } else if (!status.equalsIgnoreCase("NR"))
            {
                String responseTimeStr = DateUtils.reformatDateTime(context, "yyyy-MM-dd HH:mm:ss", responseTime);
                holder.dateText.setText(responseTimeStr);
                holder.dateText.setVisibility(View.VISIBLE);
            } else
            {
                holder.dateText.setVisibility(View.GONE);
            }
            ImageView avatar = holder.avatar;
            String photo = approval.photo;
            if (TextUtils.isEmpty(photo))
            {
                ImageLoader.loadResourceInto(context, selectedImg, avatar);
            } else
            {
                ImageLoader.loadUrlWithPlaceholderCropped(context, photo, avatar, selectedImg);
            }
            // Every bind resets container, label and button visibility and clears the button
            // listener, so a recycled row does not keep the previous approval's state.
            holder.container.setVisibility(View.VISIBLE);
            ViewHolder mHolder = holder;
            holder.statusLabel.setVisibility(View.GONE);
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setOnClickListener(null);
            // Status picks the button: A or NS sets one background, NR shows the label and hides
            // the button, P goes through the user checks below, and any other status sets a second
            // background.
            if (!status.equalsIgnoreCase("A") && !status.equalsIgnoreCase("NS"))
            {
                if (status.equalsIgnoreCase("NR"))
                {
                    holder.statusLabel.setVisibility(View.VISIBLE);
                    holder.actionButton.setVisibility(View.GONE);
                } else if (status.equalsIgnoreCase("P"))
                {
                    // A pending row whose profileId matches the fragment's static currentUserId
                    // hides the button; otherwise the button can get a listener only when buzzTime
                    // is not today.
                    if (!profileId.equalsIgnoreCase(FacilityBookingDetailsFragment.currentUserId))
                    {
                        if (!DateUtils.isToday("yyyy-MM-dd HH:mm:ss", approval.buzzTime))
                        {
                            DebugLog.debug(this.currentUserId);
                            DebugLog.debug(profileId);
                            // The adapter's own user, matched by a non-empty currentUserId, gets
                            // the listener with 0; any other user gets the one with 1 only when
                            // allowEdit is false, and otherwise no listener.
                            if (!TextUtils.isEmpty(this.currentUserId) && profileId.equalsIgnoreCase(this.currentUserId))
                            {
                                mHolder.actionButton.setBackgroundResource(2131165756);
                                mHolder.actionButton.setOnClickListener(new ApproverItemClickListener(this, position, 0));
                            } else if (!this.allowEdit)
                            {
                                mHolder.actionButton.setBackgroundResource(2131165756);
                                mHolder.actionButton.setOnClickListener(new ApproverItemClickListener(this, position, 1));
                            }
                        }
                    } else
                    {
                        mHolder.actionButton.setVisibility(View.GONE);
                    }
                } else
                {
                    mHolder.actionButton.setBackgroundResource(2131165659);
                }
            } else
            {
                mHolder.actionButton.setBackgroundResource(2131165661);
            }
        } catch (Exception e)
        {
            // Any exception stops binding, logs the adapter name and returns the row as far as it
            // was filled.
            CommonUtilities.logError("ApproverAdapter");
            return convertView;
        }
        return convertView;
    }
}
