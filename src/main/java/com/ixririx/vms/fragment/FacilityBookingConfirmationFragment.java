/*
 * Drives the booking confirmation screen: it gathers attachments from the camera, a file picker or
 * picked media, lists them, and uploads each one once a booking id arrives. C reads the facility
 * fields from the arguments and flattens the booked slots. D builds the binding, spinner and
 * disposable set that later steps need. Captured or picked files pass through size and type checks
 * in A and handleSelectedMedia before landing in attachments, and refreshAttachments redraws them.
 * Uploads run through uploadAttachment, whose observers share pendingUploads and end by calling
 * showBookedDialog.
 */
package com.ixririx.vms.fragment;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.click.ViewClickListener;
import app.click.WebServiceTask;

import app.listeners.FacilityBookingConfirmationHandler;
import app.listeners.ImagePickerDialogListener;
import app.listeners.StoragePermissionDialogListener2;

import app.tasks.DispatchRunnable;
import A.e_2;
import app.tasks.SortComparator;



import logging.DebugLog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.F_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.x1;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixririx.vms.adapter.AddAttachmentAdapter;
import com.ixririx.vms.databinding.FragmentFacilityBookingConfirmBinding;
import com.ixririx.vms.databinding.ToolbarBinding;
import com.ixririx.vms.model.facility.Attachment;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.LoadingProgress;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.SimpleAppDialog;
import com.ixririx.vms.utils.FileUtils;
import com.ixririx.vms.utils.NetworkUtils;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.WebServiceUtils.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class FacilityBookingConfirmationFragment extends Fragment
{

	public FacilityBookingConfirmationFragment()
	{
		new ArrayList<>();
		attachments = new ArrayList<>();
		allSlots = new ArrayList<>();
		slotLists = new ArrayList<>();
		bookedSlots = new ArrayList<>();
		tempSlots = new ArrayList<>();
		permissions = new String[] {
			"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"
		};
	}

	/**
	 * Builds a fresh SimpleAppDialog on each call and keeps it in confirmDialog. The message is a
	 * string resource with its [facility] placeholder replaced by facilityName, so C must have set
	 * facilityName before this runs. It is called by the booking observer when there are no
	 * attachments, and by whichever upload observer finishes last.
	 */
	public static void showBookedDialog(FacilityBookingConfirmationFragment fragment)
	{
		(fragment.confirmDialog = new SimpleAppDialog(fragment.T())).setIcon(2131165741);
		fragment.confirmDialog.setMessage(fragment.r().getString(2131820919).replace("[facility]", fragment.facilityName));
		fragment.confirmDialog.setPositiveButton(fragment.r().getString(2131821279), new ViewClickListener(fragment, 4));
		fragment.confirmDialog.show();
	}

	/**
	 * Returns true when the lowercased path contains any of the first six imageExtensions
	 * (category image) or any of the first eight documentExtensions (category document). The
	 * category is matched ignoring case, and any other category gives false. Because it tests
	 * contains rather than the ending, an extension string anywhere in the path, folders included,
	 * counts as a match.
	 */
	public static boolean isValidFileType(String s, String s1)
	{
		if(s1.toLowerCase().equalsIgnoreCase("image"))
		{
			for(int i = 0; i < 6; i++)
				if(s.toLowerCase().contains(CommonUtilities.imageExtensions[i]))
					return true;
			return false;
		}
		if(s1.toLowerCase().equalsIgnoreCase("document"))
		{
			for(int j = 0; j < 8; j++)
				if(s.toLowerCase().contains(CommonUtilities.documentExtensions[j]))
					return true;
		}
		return false;
	}

	/**
	 * Dispatches on request code i and result code j. Code 2 takes the photo written by
	 * launchCamera, and code 3 takes a file chosen through a GET_CONTENT picker; both pass a 25 MB
	 * check before being added to attachments. Only j == -1 adds anything. Any other j with
	 * request code 103 opens the picker under code 3, but only if the camera permission is held.
	 */
	@Override
	public final void A(int i, int j, Intent intent)
	{
		super.A(i, j, intent);
		ArrayList arraylist = attachments;
		int k = 0;
		if(j == -1)
		{
			if(i == 2)
			{
				try
				{
					File externalFilesDir = U().getExternalFilesDir(null);
					Objects.requireNonNull(externalFilesDir);
					String s = externalFilesDir.toString();
					File file = new File(s);
					File afile[] = file.listFiles();
					Objects.requireNonNull(afile);
					int length = afile.length;
					for(; k < length; k++)
					{
						File file1 = afile[k];
						// The photo is found by the exact name launchCamera built from timeStamp,
						// so timeStamp must still hold the value set when the camera was launched.
						if(file1.getName().equals("img_" + timeStamp + ".jpg"))
						{
							file = file1;
							break;
						}
					}
					filePath = file.getAbsolutePath();
					// Size in MB; attachments above 25 MB are rejected
					long size = new File(filePath).length() / 1048576L;
					new HashMap<>();
					// Integer division rounds down. A file of 26 MiB minus one byte still counts
					// as 25 and is accepted, while exactly 26 MiB counts as 26 and is rejected.
					if(size > 25L)
					{
						showSizeLimitDialog();
					} else
					{
						arraylist.add(new Attachment(filePath));
						refreshAttachments();
					}
				}
				catch(Exception exception1)
				{
					exception1.printStackTrace();
				}
			} else
			if(i == 3)
			{
				try
				{
					Uri uri = intent.getData();
					// FileUtils resolves the picked Uri to a path. The name after the last slash
					// is checked for special characters before size or type are looked at.
					String s = FileUtils.getFilePath(T(), uri);
					filePath = s;
					if(FileUtils.hasSpecialChars(s.substring(s.lastIndexOf("/") + 1)))
					{
						(warningDialog = new SimpleAppDialog(T())).setIcon(2131165621);
						warningDialog.setMessage(r().getString(2131821136));
						warningDialog.show();
					} else
					{
						long size = new File(filePath).length() / 1048576L;
						new HashMap<>();
						if(size > 25L)
						{
							showSizeLimitDialog();
						} else
						{
							// Only paths matching an image or document extension are added;
							// refreshAttachments runs either way.
							if(!isValidFileType(filePath, "image") && !isValidFileType(filePath, "document"))
								CommonUtilities.showToast(T(), s(2131821500));
							else
								arraylist.add(new Attachment(filePath));
							refreshAttachments();
						}
					}
				}
				catch(Exception exception)
				{
					// Any failure in this branch, such as a null intent or path, ends in the
					// generic error toast, and nothing is added.
					exception.printStackTrace();
					CommonUtilities.showToast(T(), s(2131821263));
				}
			}
		} else
		if(i == 103 && ContextCompat.checkSelfPermission(T(), permissions[0]) == 0)
		{
			Intent intent1 = new Intent("android.intent.action.GET_CONTENT");
			intent1.addCategory("android.intent.category.OPENABLE");
			intent1.setType("*/*");
			d0(3, intent1);
		}
		Object aobj[] = {arraylist.size()};
		DebugLog.log(aobj);
	}

	/**
	 * Reads the facility, employee and office ids, the facility name, the booking type and the
	 * booked slots from the bundle in a0. When that bundle exists, allBookedSlots and bookType
	 * must both be present, because size() and equalsIgnoreCase are called on them without a null
	 * check.
	 */
	@Override
	public final void C(Bundle bundle)
	{
		super.C(bundle);
		Context context = T();
		T();
		context.getSharedPreferences("permissionStatus", 0);
		user = new SessionManager(T()).getUser(true);
		Bundle arguments = a0;
		if(arguments != null)
		{
			facilityId = arguments.getString("facilityId");
			facilityName = a0.getString("facilityName");
			bookType = a0.getString("bookType");
			employeeId = a0.getString("employeeId");
			officeId = a0.getString("officeId");
			bookedSlots = (ArrayList)a0.getSerializable("allBookedSlots");
			ArrayList arraylist = (ArrayList)a0.getSerializable("facilityUnits");
			// bookType is rewritten to one of two string resources, depending on whether it
			// matches a third one, ignoring case.
			if(bookType.equalsIgnoreCase(r().getString(2131821198)))
				bookType = r().getString(2131821293);
			else
				bookType = r().getString(2131821281);
			// Each element of bookedSlots is itself a collection. All of them are flattened into
			// allSlots, which is sorted with SortComparator mode 4 and then added to slotLists as
			// one sorted list.
			for(int i = 0; i < bookedSlots.size(); i++)
				allSlots.addAll((Collection)bookedSlots.get(i));

			Collections.sort(allSlots, new SortComparator(4));
			slotLists.add(allSlots);
			Object aobj[] = {a0};
			DebugLog.log(aobj);
		}
	}

	/**
	 * Inflates the layout, checks that each required child view exists, and builds the binding
	 * from them. i holds the id of the view being checked, so the final exception names the first
	 * missing view. This also creates disposables and loadingProgress, which uploadAttachment, the
	 * observers and E rely on, so it must run before any upload.
	 */
	@Override
	public final View D(LayoutInflater layoutinflater, ViewGroup viewgroup)
	{
		View rootView = layoutinflater.inflate(2131427421, viewgroup, false);
		int i = 2131231156;
		TextInputEditText textinputedittext = (TextInputEditText)x1.c(rootView, 2131231156);
		if(textinputedittext != null)
		{
			i = 2131231256;
			ImageButton imagebutton = (ImageButton)x1.c(rootView, 2131231256);
			if(imagebutton != null)
			{
				i = 2131231257;
				ImageButton imagebutton1 = (ImageButton)x1.c(rootView, 2131231257);
				if(imagebutton1 != null)
				{
					i = 2131231317;
					if((ImageView)x1.c(rootView, 2131231317) != null)
					{
						i = 2131231401;
						View view = x1.c(rootView, 2131231401);
						if(view != null)
						{
							ToolbarBinding toolbarbinding = ToolbarBinding.bind(view);
							i = 2131231433;
							if((LinearLayout)x1.c(rootView, 2131231433) != null)
							{
								i = 2131231448;
								LinearLayout linearlayout = (LinearLayout)x1.c(rootView, 2131231448);
								if(linearlayout != null)
								{
									i = 2131231494;
									if((LinearLayout)x1.c(rootView, 2131231494) != null)
									{
										i = 2131231596;
										if((LinearLayout)x1.c(rootView, 2131231596) != null)
										{
											LinearLayout linearlayout1 = (LinearLayout)rootView;
											i = 2131231822;
											RelativeLayout relativelayout = (RelativeLayout)x1.c(rootView, 2131231822);
											if(relativelayout != null)
											{
												i = 2131231831;
												RecyclerView recyclerview = (RecyclerView)x1.c(rootView, 2131231831);
												if(recyclerview != null)
												{
													i = 2131232009;
													TextInputLayout textinputlayout = (TextInputLayout)x1.c(rootView, 2131232009);
													if(textinputlayout != null)
													{
														binding = new FragmentFacilityBookingConfirmBinding(linearlayout1, textinputedittext, imagebutton, imagebutton1, toolbarbinding, linearlayout, linearlayout1, relativelayout, recyclerview, textinputlayout);
														recyclerview.setHasFixedSize(true);
														T();
														LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(0);
														binding.recyclerView.setLayoutManager(linearlayoutmanager);
														binding.toolbar.title.setText(r().getString(2131820910));
														binding.toolbar.button1.setBackgroundResource(2131165784);
														binding.toolbar.button1.setVisibility(0);
														disposables = new Y4.a(0);
														loadingProgress = new LoadingProgress(T());
														CommonUtilities.setupRootViewInsets(binding.toolbar.appBar);
														F_2 f_2 = new F_2(2);
														// R is called twice, with handler modes 8 and 0;
														// only the first result is kept, as
														// activityLauncher.
														activityLauncher = R(new FacilityBookingConfirmationHandler(this, 8), f_2);
														F_2 f_2_1 = new F_2(1);
														R(new FacilityBookingConfirmationHandler(this, 0), f_2_1);
														(new Handler()).postDelayed(new DispatchRunnable(this, 20), 50L);
														return linearlayout1;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
	}

	/**
	 * Dismisses the spinner and disposes the set that holds the upload observers, unless it is
	 * already disposed. Both fields are null-checked because D creates them.
	 */
	@Override
	public final void E()
	{
		x0 = true;
		DebugLog.log(new Object[0]);
		LoadingProgress progress = loadingProgress;
		if(progress != null)
			progress.dismiss();
		if(disposables != null && !disposables.disposed)
			disposables.dispose();
	}

	/**
	 * Drops the binding. refreshAttachments reads binding without a check, so it must not run
	 * after this.
	 */
	@Override
	public final void F()
	{
		x0 = true;
		binding = null;
	}

	/**
	 * Routes by request code: 200 opens the camera, 102 opens the GET_CONTENT picker under request
	 * code 3, and 105 reacts only to a denial. A request counts as granted only when ai is
	 * non-empty and its first value is 0; an empty array counts as denied.
	 */
	@Override
	public final void J(int i, String as[], int ai[])
	{
		int l = 0;
		if(i == 200)
		{
			if(ai.length > 0 && ai[0] == 0)
				launchCamera();
			else
				CommonUtilities.showToast(T(), "Camera permission is required to take photos");
		} else
		if(i == 102)
		{
			if(ai.length > 0 && ai[0] == 0)
			{
				Intent intent = new Intent("android.intent.action.GET_CONTENT");
				intent.addCategory("android.intent.category.OPENABLE");
				intent.setType("*/*");
				d0(3, intent);
			} else
			if(Build.VERSION.SDK_INT <= 29)
			{
				if(ActivityCompat.shouldShowRequestPermissionRationale(T(), "android.permission.READ_EXTERNAL_STORAGE"))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(T());
					TextView textview = new TextView(T());
					textview.setText(r().getString(2131820851));
					textview.setTextColor(r().getColor(2131034167));
					textview.setTypeface(null, 1);
					textview.setTextSize(18F);
					textview.setPadding(60, 50, 0, 0);
					builder.setCustomTitle(textview);
					builder.setMessage("This lets Visitor Hub store and access information like photos on your phone and its SD card.");
					builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener2(this, 0));
					builder.setNegativeButton("DENY", new StoragePermissionDialogListener2(this, 1));
					builder.show();
				} else
				{
					Toast.makeText(T(), "Unable to get Permission", 1).show();
				}
			} else
			if(ActivityCompat.shouldShowRequestPermissionRationale(T(), "android.permission.WRITE_EXTERNAL_STORAGE"))
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(T());
				TextView textview = new TextView(T());
				textview.setText(r().getString(2131820851));
				textview.setTextColor(r().getColor(2131034167));
				textview.setTypeface(null, 1);
				textview.setTextSize(18F);
				textview.setPadding(60, 50, 0, 0);
				builder.setCustomTitle(textview);
				builder.setMessage("This lets Visitor Hub store and access information like photos on your phone and its SD card.");
				builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener2(this, 2));
				builder.setNegativeButton("DENY", new StoragePermissionDialogListener2(this, 3));
				builder.show();
			} else
			{
				Toast.makeText(T(), "Unable to get Permission", 1).show();
			}
		} else
		if(i == 105)
		{
			// A granted 105 result does nothing here. A denial gets the same rationale dialogs as
			// 102.
			if(ai.length <= 0 || ai[0] != 0)
			{
				if(Build.VERSION.SDK_INT <= 29)
				{
					if(ActivityCompat.shouldShowRequestPermissionRationale(T(), "android.permission.READ_EXTERNAL_STORAGE"))
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(T());
						TextView textview = new TextView(T());
						textview.setText(r().getString(2131820851));
						textview.setTextColor(r().getColor(2131034167));
						textview.setTypeface(null, 1);
						textview.setTextSize(18F);
						textview.setPadding(60, 50, 0, 0);
						builder.setCustomTitle(textview);
						builder.setMessage("This lets Visitor Hub store and access information like photos on your phone and its SD card.");
						builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener2(this, 4));
						builder.setNegativeButton("DENY", new StoragePermissionDialogListener2(this, 5));
						builder.show();
					} else
					{
						Toast.makeText(T(), "Unable to get Permission", 1).show();
					}
				} else
				if(ActivityCompat.shouldShowRequestPermissionRationale(T(), "android.permission.WRITE_EXTERNAL_STORAGE"))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(T());
					TextView textview = new TextView(T());
					textview.setText(r().getString(2131820851));
					textview.setTextColor(r().getColor(2131034167));
					textview.setTypeface(null, 1);
					textview.setTextSize(18F);
					textview.setPadding(60, 50, 0, 0);
					builder.setCustomTitle(textview);
					builder.setMessage("This lets Visitor Hub store and access information like photos on your phone and its SD card.");
					builder.setPositiveButton("ALLOW", new StoragePermissionDialogListener2(this, 6));
					builder.setNegativeButton("DENY", new StoragePermissionDialogListener2(this, 7));
					builder.show();
				} else
				{
					Toast.makeText(T(), "Unable to get Permission", 1).show();
				}
			}
		} else
		if(i == 100)
		{
			int j = ai.length;
			for(; l < j && ai[l] == 0; l++) { }
		}
	}

	/**
	 * Uploads one attachment for booking id s. The parameters arrive as type, link, s, but
	 * WebServiceTask takes them as s, link, type. Nothing happens unless w() is true and
	 * NetworkUtils reports a network. The work is subscribed on the io scheduler and observed on
	 * the Android main thread, so the FacilityBookingConfirmationFragment$2 callbacks and their
	 * changes to pendingUploads run one at a time on the main thread.
	 */
	public final void uploadAttachment(String type, String link, String s)
	{
		if(w() && NetworkUtils.isNetworkAvailable(T(), true))
		{
			Y4.a disposableset = disposables;
			WebServiceTask task = new WebServiceTask(this, s, link, type, 3);
			i3.a observable = new f5.g_2(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
			FacilityBookingConfirmationHandler handler = new FacilityBookingConfirmationHandler(this, 2);
			FacilityBookingConfirmationFragment$2 observer = new FacilityBookingConfirmationFragment$2(this);
			try
			{
				// The observer is wrapped together with handler mode 2. A NullPointerException
				// from subscribe is rethrown unchanged; any other Throwable goes to e_2.h, and its
				// result is thrown.
				observable.subscribe(new e5.c_2(observer, handler));
			}
			catch(NullPointerException nullpointerexception)
			{
				throw nullpointerexception;
			}
			catch(Throwable throwable)
			{
				throw e_2.h(throwable, throwable, "Actually not, but can't throw other exceptions due to RS", throwable);
			}
			// The observer goes into disposables so that E can dispose it along with every other
			// pending upload.
			disposableset.add(observer);
		}
	}

	/**
	 * Offers three string-resource options; ImagePickerDialogListener receives the same array,
	 * with mode 2.
	 */
	public final void showImagePickerDialog()
	{
		CharSequence options[] = {r().getString(2131821458), r().getString(2131820978), r().getString(2131820835)};
		AlertDialog.Builder builder = new AlertDialog.Builder(T());
		builder.setTitle(r().getString(2131820873));
		builder.setItems(options, new ImagePickerDialogListener(this, options, 2));
		builder.show();
	}

	/**
	 * Copies the Uri's content into file in 4096-byte chunks until read returns zero or less.
	 * Try-with-resources closes both streams, even on an IOException. If the resolver returns no
	 * stream, the output file is still created and left empty.
	 */
	public final void copyUriToFile(Uri uri, File file) throws IOException
	{
		try(InputStream inputstream = U().getContentResolver().openInputStream(uri);
			FileOutputStream fileoutputstream = new FileOutputStream(file))
		{
			if(inputstream != null)
			{
				byte buffer[] = new byte[4096];
				int read;
				while((read = inputstream.read(buffer)) > 0)
					fileoutputstream.write(buffer, 0, read);
			}
		}
	}

	/**
	 * Accepts only content whose resolver MIME type starts with image/ or video/; anything else,
	 * including an unknown type, shows a toast. The content is copied into the external files dir
	 * as selected_<millis> plus an extension: image/jpeg gives .jpg, any other image gives .png,
	 * and video gives .mp4. So a PNG picked at millis t becomes selected_t.png. The 25 MB check
	 * runs on the copy, so the copy comes first.
	 */
	public final void handleSelectedMedia(Uri uri)
	{
		try
		{
			String type = U().getContentResolver().getType(uri);
			boolean isImage = type != null && type.startsWith("image/");
			boolean isVideo = type != null && type.startsWith("video/");
			if(!isImage && !isVideo)
			{
				CommonUtilities.showToast(T(), s(2131821076));
			} else
			{
				StringBuilder builder = new StringBuilder("selected_").append(System.currentTimeMillis());
				String type1 = U().getContentResolver().getType(uri);
				String extension;
				if(type1 != null)
				{
					if(type1.startsWith("image/"))
						extension = type1.equals("image/jpeg") ? ".jpg" : ".png";
					else
					if(type1.startsWith("video/"))
						extension = ".mp4";
					else
						extension = ".tmp";
				} else
				{
					extension = ".tmp";
				}
				String fileName = builder.append(extension).toString();
				File file = new File(U().getExternalFilesDir(null), fileName);
				copyUriToFile(uri, file);
				if(file.length() / 1048576L > 25L)
				{
					showSizeLimitDialog();
					return;
				}
				attachments.add(new Attachment(file.getAbsolutePath()));
				refreshAttachments();
			}
		}
		catch(Exception exception)
		{
			// Any exception, including an IOException from the copy, ends in the generic error
			// toast, and nothing is added.
			DebugLog.error(new Object[0]);
			CommonUtilities.showToast(T(), s(2131821263));
		}
	}

	/**
	 * Stamps timeStamp as yyyyMMddHHmmss and asks the camera to write img_<timeStamp>.jpg in the
	 * external files dir through the com.ixririx.vms.provider FileProvider. Request code 2
	 * handling in A later finds the photo by that same name. The stamp has one-second resolution,
	 * so two launches within the same second name the same file.
	 */
	public final void launchCamera()
	{
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
				.format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
		File file = new File(U().getExternalFilesDir(null), r2_2.k(new StringBuilder("img_"), timeStamp, ".jpg"));
		intent.putExtra("output", FileProvider.getUriForFile(T(), "com.ixririx.vms.provider", file));
		d0(2, intent);
	}

	/**
	 * Every size check in this class (both branches of A and handleSelectedMedia) shows this
	 * warning in a new SimpleAppDialog kept in warningDialog.
	 */
	public final void showSizeLimitDialog()
	{
		(warningDialog = new SimpleAppDialog(T())).setIcon(2131165621);
		warningDialog.setMessage(r().getString(2131820874));
		warningDialog.show();
	}

	/**
	 * Rebuilds the list after attachments changes. A non-empty list is sorted in place with
	 * SortComparator mode 6 and bound to a fresh AddAttachmentAdapter, whose clicks go to handler
	 * mode 3. The add controls then follow the count: 2 attachments show the large area, 3 or 4
	 * show only the small button, and 5 or more hide both.
	 */
	public final void refreshAttachments()
	{
		ArrayList arraylist = attachments;
		if(arraylist.size() > 0)
		{
			arraylist.sort(new SortComparator(6));
			AddAttachmentAdapter adapter = new AddAttachmentAdapter(T(), arraylist, 2);
			attachmentAdapter = adapter;
			adapter.clickListener = new FacilityBookingConfirmationHandler(this, 3);
			adapter.d();
			binding.recyclerView.setAdapter(attachmentAdapter);
		}
		int size = arraylist.size();
		int i = 0;
		// Up to two attachments show the large add area, more switch to the small add button
		if(size > 2)
		{
			binding.addAttachmentLayout.setVisibility(8);
			binding.addAttachmentButton.setVisibility(0);
		} else
		{
			binding.addAttachmentLayout.setVisibility(0);
			binding.addAttachmentButton.setVisibility(8);
		}
		// At five attachments no more can be added
		if(arraylist.size() >= 5)
		{
			binding.addAttachmentLayout.setVisibility(8);
			binding.addAttachmentButton.setVisibility(8);
		}
		for(; i < arraylist.size(); i++)
		{
			Object aobj[] = {((Attachment)arraylist.get(i)).link};
			DebugLog.log(aobj);
		}
	}

	public FragmentFacilityBookingConfirmBinding binding;
	public ArrayList bookedSlots;
	public String bookType;
	public Result bookingResult;
	public String slotSummary;
	public n_2 activityLauncher;
	/**
	 * Set by the booking observer's onNext, empty when the response had no readable iBookingId,
	 * and passed to every upload.
	 */
	public String bookingId;
	// Attachment uploads of the booking that have not finished yet.
	public int pendingUploads;
	public ArrayList tempSlots;
	public AddAttachmentAdapter attachmentAdapter;
	/**
	 * Holds Attachment objects from the camera, the file picker and picked media.
	 * refreshAttachments sorts it in place, and the booking observer starts one upload per entry.
	 */
	public final ArrayList attachments;
	public final ArrayList allSlots;
	public final ArrayList slotLists;
	/**
	 * Set by launchCamera and read back by request code 2 handling in A to find the photo.
	 */
	public String timeStamp = "";
	public ArrayList unitNames = new ArrayList<>();
	public User user;
	public String employeeId;
	/**
	 * Created in D, it receives every upload observer and is disposed in E.
	 */
	public Y4.a disposables;
	/**
	 * Created in D; dismissed by both observers and by E.
	 */
	public LoadingProgress loadingProgress;
	public String officeId;
	public SimpleAppDialog warningDialog;
	public String filePath;
	public ConstraintLayout headerLayouts[];
	public String facilityId;
	public String facilityName;
	/**
	 * Order matters: A checks index 0, the camera permission, for request code 103.
	 */
	public final String permissions[];
	public TextView dateText;
	public TextView unitText;
	public TextView slotText;
	public LinearLayout childContainer;
	public ImageView expandIcons[];
	public ImageView arrowIcon;
	public String encodedSlots;
	/**
	 * Read by the upload observer for its success flag, message and session state.
	 */
	public Result slotResult;
	public SimpleAppDialog confirmDialog;

}
