/*
 * Shows a group's visitors in a list inside a dialog, backed by a GroupVisitorAdapter over
 * details.groupVisitors. initList sets up the adapter, hiding the keyboard on touch, a scroll
 * listener and a click listener for items. The scroll listener's body can request more data
 * through ServiceTask, with results delivered on the main thread. onNext then rebinds or redraws
 * the list and stores the new VisitationDetails. The details, adapter, loadedCount and result
 * fields are shared between initList and these callbacks.
 */
package com.ixririx.vms.utils.CustomWidget.CustomDialog;

import app.listeners.ListItemClickListener;
import app.tasks.ServiceTask;

import app.actions.LanguageUpdateErrorAction;

import android.app.AlertDialog;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.ixririx.vms.adapter.GroupVisitorAdapter;
import com.ixririx.vms.databinding.DialogGroupVisitorListBinding;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.model.VisitationDetails;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import g.h;

import logging.DebugLog;

import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class GroupVisitorListDialog {
    public h context;
    public User user;
    public VisitationDetails details;
    public Result result;
    public LoadingProgress loadingProgress;
    public DialogGroupVisitorListBinding binding;
    public GroupVisitorAdapter adapter;
    public AlertDialog dialog;
    public Y4.a disposables;
    public boolean loadingEnabled;
    /**
     * Counts rows already requested. It grows by 20 for each request made from the scroll
     * listener, and onNext compares it with 0 to choose between a new adapter and a redraw.
     */
    public int loadedCount;
    // Whether outside touches close the dialog (VisitorDetailsActionConsumer 9 builds it).
    public boolean cancelable;

    public static String extraKeyOne;
    public static String extraKeyTwo;

    /**
     * details must be set before this runs, because the first adapter is built straight from
     * details.groupVisitors.
     */
    public final void initList() {
        LinearLayout layout = binding.layoutContainer;
        h activity = this.context;
        // Touches on the container hide the soft keyboard.
        CommonUtilities.setupTouchToHideKeyboard(activity, layout);
        GroupVisitorAdapter adapter = this.adapter = new GroupVisitorAdapter(activity, details.groupVisitors);
        binding.listVisitors.setAdapter(adapter);
        this.adapter.notifyDataSetChanged();
        binding.listVisitors.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                GroupVisitorListDialog listDialog = GroupVisitorListDialog.this;
                if (totalItemCount <= 0 && totalItemCount > visibleItemCount && firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0 && totalItemCount % 20 == 0) {
                    // The count rises before the network check, so it also rises when the check
                    // fails and no request is sent.
                    listDialog.loadedCount += 20;
                    if (NetworkUtils.isNetworkAvailable(listDialog.context, true)) {
                        Y4.a disposables = listDialog.disposables;
                        ServiceTask task = new ServiceTask(listDialog, 23);
                        // ServiceTask runs on the io scheduler and its callbacks come back on the
                        // main thread.
                        i3.a stream = new f5.g_2(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        LanguageUpdateErrorAction finallyAction = new LanguageUpdateErrorAction(listDialog, 9);
                        W4.a observer = new W4.a(1) {
                            @Override
                            public final void onComplete() {
                                GroupVisitorListDialog.this.loadingProgress.dismiss();
                            }

                            @Override
                            public final void onNext(Object o) {
                                VisitationDetails loaded = (VisitationDetails) o;
                                GroupVisitorListDialog owner = GroupVisitorListDialog.this;
                                DebugLog.log(new Object[]{owner.details.groupVisitors.size()});
                                // With an empty loaded list and loadedCount 0, the list view is
                                // left as it was. Any other case either rebinds the list or
                                // redraws it.
                                if (!loaded.groupVisitors.isEmpty() || owner.loadedCount != 0) {
                                    // At count 0 a new adapter over the loaded visitors replaces
                                    // the old one. Otherwise the existing adapter is only told to
                                    // redraw.
                                    if (owner.loadedCount == 0) {
                                        ArrayList list = loaded.groupVisitors;
                                        h activity = owner.context;
                                        GroupVisitorAdapter newAdapter = owner.adapter = new GroupVisitorAdapter(activity, list);
                                        owner.binding.listVisitors.setAdapter(newAdapter);
                                        owner.adapter.notifyDataSetChanged();
                                    } else {
                                        owner.adapter.notifyDataSetChanged();
                                    }
                                }
                                // details is replaced in every case, even when the loaded list was
                                // empty and the view was left alone.
                                owner.details = loaded;
                            }

                            @Override
                            public final void onError(Throwable e) {
                                GroupVisitorListDialog owner = GroupVisitorListDialog.this;
                                // The Throwable is ignored; the message and session check come
                                // from the result field.
                                DebugLog.log(new Object[]{owner.result.message});
                                owner.loadingProgress.dismiss();
                                // An invalid session opens the confirm dialog, and other failures
                                // show the generic error toast.
                                if (owner.result.isInvalidSession()) {
                                    CommonUtilities.showConfirmDialog(owner.context);
                                } else {
                                    CommonUtilities.showGenericErrorToast(owner.context);
                                }
                            }
                        };
                        try {
                            stream.subscribe(new e5.c_2(observer, finallyAction));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            // Any other failure is rethrown wrapped in a NullPointerException
                            throw A.e_2.h(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                        }
                        disposables.add(observer);
                    }
                }
            }

            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {}
        });
        // Item taps go to ListItemClickListener, which is given this dialog.
        binding.listVisitors.setOnItemClickListener(new ListItemClickListener(this, 6));
    }
}
