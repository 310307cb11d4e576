/*
 * Performs one web-service request chosen by kind and returns its parsed outcome. Most kinds cast
 * target to a particular screen object and read two string arguments. They then build
 * RequestParams with an action name and usually the signed-in user's token, and send them through
 * WebService. Most also store the raw Result on the target and return a model, the Result, or null
 * when the call did not succeed. Any kind without a case instead wraps a Callable and a TaskResult
 * in a CallableRunnable, submits it to the holder's executor, and returns what submit returns.
 */
package app.click;

import app.tasks.CallableRunnable;

import logging.DebugLog;

import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.ixririx.vms.activity.LoginActivity;
import com.ixririx.vms.adapter.WorkerAdapter;
import com.ixririx.vms.fragment.CheckInPersonalDetailsFragment;
import com.ixririx.vms.fragment.DeliveryDetailsFragment;
import com.ixririx.vms.fragment.DeliveryStatusFragment;
import com.ixririx.vms.fragment.EditProfileFragment;
import com.ixririx.vms.fragment.FacilityBookingDetailsFragment;
import com.ixririx.vms.fragment.UserProfileFragment;
import com.ixririx.vms.fragment.VisitorDetailsFragment;
import com.ixririx.vms.fragment.WorkerDetailsFragment;
import com.ixririx.vms.model.delivery.DeliveryDetail;
import com.ixririx.vms.model.delivery.Location;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.vendor.Worker;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.CheckoutNoShowDialog;
import com.ixririx.vms.utils.DeviceUtils;
import com.ixririx.vms.utils.ImageConvertUtils;
import com.ixririx.vms.utils.ValidationUtils;
import com.ixririx.vms.utils.WebServiceUtils.RequestParams;
import com.ixririx.vms.utils.WebServiceUtils.Result;
import com.ixririx.vms.utils.WebServiceUtils.WebService;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import app.tasks.RequestParamsFactory;
import concurrent.TaskResult;
import executors.ExecutorHolder;

public final class WebServiceCallable<T> implements Callable<T>
{

	/**
	 * Cases 0 to 10 are requests; any other value takes the task-submission branch.
	 */
	public final int kind;
	public final Object target;
	/**
	 * firstArg and secondArg are the two inputs, and their types and meaning depend on kind, as
	 * the casts in each case show.
	 */
	public final Object firstArg;
	public final Object secondArg;

	public WebServiceCallable ( Object target , Object firstArg , Object secondArg , int kind )
	{
		this.kind = kind;
		this.target = target;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	/**
	 * Fixes kind 1. Note the argument order: data becomes firstArg, used as the remark, and worker
	 * becomes secondArg, matching the casts in case 1.
	 */
	public WebServiceCallable ( WorkerAdapter adapter , Worker worker , String data )
	{
		this.kind = 1;
		this.target = adapter;
		this.secondArg = worker;
		this.firstArg = data;
	}

	@Override
	public final T call ()
	{
		Object firstArg = this.firstArg;
		Object secondArg = this.secondArg;
		Object target = this.target;
		switch ( kind )
		{

			case 7:
			{

				UserProfileFragment fragment = (UserProfileFragment) target;
				String newPassword = (String) firstArg;
				String confirmPassword = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "updtUserPassword" );
				param.putString( "sToken" , fragment.user.token );
				param.putString( "sApplication" , "ANDROID" );
				// Both values pass through ValidationUtils.md5: firstArg goes as sPassword and
				// secondArg as sNewPassword.
				param.putString( "sPassword" , ValidationUtils.md5( newPassword ) );
				param.putString( "sNewPassword" , ValidationUtils.md5( confirmPassword ) );

				Result result = service.sendRequest( param );

				// Unlike most kinds, the Result is not stored on the fragment; the caller gets it,
				// or null on failure.
				return (T) ( result.success ? result : null );
			}
			case 10:
			{

				CheckoutNoShowDialog dialog = (CheckoutNoShowDialog) target;
				String deliveryId = (String) firstArg;
				String deliveryLocationId = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "getDeliveryLocationInfo" );
				param.putString( "sToken" , dialog.user.token );
				param.putString( "sApplication" , "ANDROID" );
				param.putString( "iDeliveryId" , deliveryId );
				param.putString( "iDeliveryLocationId" , deliveryLocationId );

				Result result = service.sendRequest( param );
				// The Result is stored whether or not it succeeded. On failure, or if the data
				// cannot be turned into a Location, null is returned and only a log line records
				// the parse error.
				dialog.result = result;

				Location location = null;

				if ( result.success )
				{

					try
					{
						JSONObject jsonObject = result.getDataObject();
						location = new Location( jsonObject );
					}
					catch ( Exception e )
					{
						CommonUtilities.logError( "CheckoutNoShowDialog" );
					}

				}

				return (T) location;
			}
			case 2:
			{

				CheckInPersonalDetailsFragment fragment = (CheckInPersonalDetailsFragment) target;
				String visitorMobile = (String) firstArg;
				String visitorEmail = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "getVisitorPreviousVisit" );
				param.putString( "sToken" , fragment.user.token );

				// The mobile number wins when non-empty; otherwise the email is sent, which may
				// itself be empty or null. This request carries no sApplication field.
				if ( ! TextUtils.isEmpty( visitorMobile ) )
				{
					param.putString( "sKeyword" , visitorMobile );
				}
				else
				{
					param.putString( "sKeyword" , visitorEmail );
				}

				Result result = service.sendRequest( param );
				fragment.checkedInStatusResult = result;

				return (T) ( result.success ? result : null );
			}
			case 3:
			{

				DeliveryDetailsFragment fragment = (DeliveryDetailsFragment) target;
				String deliveryId = (String) firstArg;
				String deliveryLocationId = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "getDeliveryInfo" );
				param.putString( "sToken" , fragment.currentUser.token );
				param.putString( "sApplication" , "ANDROID" );
				param.putString( "iDeliveryId" , deliveryId );
				param.putString( "iDeliveryLocationId" , deliveryLocationId );

				Result result = service.sendRequest( param );
				// Stored before parsing, so the fragment can see a failed Result even though null
				// is returned.
				fragment.visitationResult = result;

				DeliveryDetail deliveryDetail = null;

				if ( result.success )
				{

					try
					{
						JSONObject jsonObject = result.getDataObject();
						deliveryDetail = new DeliveryDetail( jsonObject );
					}
					catch ( Exception e )
					{
						CommonUtilities.logError( "VisitorDetailsFragment" );
					}

				}

				return (T) deliveryDetail;
			}
			case 4:
			{

				DeliveryStatusFragment fragment = (DeliveryStatusFragment) target;
				String deliveryId = (String) firstArg;
				String deliveryLocationId = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "getDeliveryLocationInfo" );
				param.putString( "sToken" , fragment.currentUser.token );
				param.putString( "sApplication" , "ANDROID" );
				param.putString( "iDeliveryId" , deliveryId );
				param.putString( "iDeliveryLocationId" , deliveryLocationId );

				Result result = service.sendRequest( param );
				// Same request as kind 10, but the Result is kept on the delivery status fragment.
				fragment.loadResult = result;

				Location location = null;

				if ( result.success )
				{

					try
					{
						JSONObject jsonObject = result.getDataObject();
						location = new Location( jsonObject );
					}
					catch ( Exception e )
					{
						CommonUtilities.logError( "DeliveryStatusFragment" );
					}

				}

				return (T) location;
			}

			case 0:
			{

				LoginActivity activity = (LoginActivity) target;
				String username = (String) firstArg;
				String password = (String) secondArg;

				// Login uses WebService(0) and sendMultipart and sends no token, unlike the
				// token-based requests.
				WebService service = new WebService( 0 );

				RequestParams param = RequestParamsFactory.create( "sAction" , "Login" );
				param.putString( "sUserName" , username );
				param.putString( "sPassword" , ValidationUtils.md5( password ) );
				// The android_id setting gives an identifier for this device as seen by this app.
				param.putString( "sDeviceId" , Settings.Secure.getString( activity.getContentResolver() , "android_id" ) );
				param.putString( "sDeviceModel" , DeviceUtils.getDeviceName() );
				param.putString( "sDeviceVersion" , DeviceUtils.getOsVersion() );
				param.putString( "sAppVersion" , DeviceUtils.getVersionLabel( activity ) );
				param.putString( "sPlatform" , "ANDROID" );

				Result result = service.sendMultipart( param );
				activity.loginResult = result;

				User user = null;

				if ( result.success )
				{
					// Unlike kinds 3, 4 and 10, parsing is not wrapped here, so an exception from
					// getDataObject or the User constructor propagates out of call().
					JSONObject jsonObject = result.getDataObject();
					user = new User( jsonObject );
				}

				return (T) user;
			}
			case 5:
			{

				EditProfileFragment fragment = (EditProfileFragment) target;
				String avatar = (String) firstArg;
				String attachmentType = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "addAttachment" );
				param.putString( "sToken" , fragment.currentUser.token );
				param.putString( "sType" , "USER_PHOTO" );
				param.putString( "iTypeId" , fragment.currentUser.id );

				File file;

				if ( ! TextUtils.isEmpty( avatar ) )
				{

					try
					{

						// The extension is the text after the last dot: "/a/b/photo.jpg" gives
						// "jpg". With no dot, lastIndexOf returns -1, so the whole path is taken.
						String extension = avatar.substring( avatar.lastIndexOf( '.' ) + 1 );

						// Image files are compressed into a new file first; anything else is
						// attached as is. Both go under the part name attachment1.
						if ( ImageConvertUtils.isImageExtension( extension ) )
						{

							file = ImageConvertUtils.compressImageToFile( fragment.T() , avatar );
							param.putFile( file , "attachment1" );

						}
						else
						{

							file = new File( avatar );
							param.putFile( file , "attachment1" );

						}

					}
					catch ( FileNotFoundException e )
					{
						// If the file is missing, the stack trace is printed and the request is
						// still sent.
						e.printStackTrace();
					}

				}

				param.putString( "sAttachmentType" , attachmentType );

				Result result = service.sendMultipart( param );
				fragment.uploadResult = result;

				if ( result.success )
				{
					// On success the avatar path is logged, and the Result just stored on the
					// fragment is returned.
					DebugLog.debug( new File( avatar ) );
					return (T) fragment.uploadResult;
				}

				DebugLog.error();
				return null;
			}
			case 6:
			{

				FacilityBookingDetailsFragment fragment = (FacilityBookingDetailsFragment) target;

				String profileId = (String) firstArg;
				String type = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "sendNoticationToUser" );
				param.putString( "sToken" , fragment.user.token );
				param.putString( "sApplication" , "ANDROID" );
				param.putString( "iReceiverProfileId" , profileId );
				param.putString( "sType" , type );
				// The notification is tied to the booking id held by the fragment.
				param.putString( "iTypeId" , fragment.bookingId );

				Result result = service.sendRequest( param );
				fragment.rejectResult = result;

				return (T) ( result.success ? result : null );

			}
			case 8:
			{

				VisitorDetailsFragment fragment = (VisitorDetailsFragment) target;
				String visitationStatus = (String) firstArg;
				String autoCheckStatus = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = RequestParamsFactory.create( "sAction" , "updtVisitation" );
				param.putString( "sToken" , fragment.currentUser.token );
				param.putString( "sApplication" , "ANDROID" );
				param.putString( "sType" , visitationStatus );
				// visitationId is read from a static field of VisitorDetailsFragment, not from
				// this fragment instance.
				param.putString( "iVisitationId" , VisitorDetailsFragment.visitationId );
				param.putString( "sVisitorToken" , fragment.visitationDetails.visitorToken );

				// The remark is escaped by escapeJava but, unlike kinds 1 and 9, it is not
				// Base64-encoded.
				String noteStr = CommonUtilities.escapeJava( autoCheckStatus );
				param.putString( "sRemark" , noteStr );

				Result result = service.sendRequest( param );
				fragment.visitorResult = result;

				return (T) ( result.success ? result : null );
			}
			case 9:
			{

				WorkerDetailsFragment fragment = (WorkerDetailsFragment) target;
				String requestType = (String) firstArg;
				String autoCheckStatus = (String) secondArg;

				WebService service = new WebService();

				RequestParams param = new RequestParams();

				// Any type other than CHECKIN or CHECKOUT, compared case-insensitively, becomes an
				// adminRestrictWorker call with the plain worker id. requestType must be non-null
				// here.
				if ( ! requestType.equalsIgnoreCase( "CHECKIN" ) && ! requestType.equalsIgnoreCase( "CHECKOUT" ) )
				{

					param.putString( "sAction" , "adminRestrictWorker" );
					param.putString( "iWorkerId" , fragment.worker.workerId );

				}
				else
				{

					param.putString( "sAction" , "checkInOutWorker" );
					JSONArray jsonArray = new JSONArray();
					jsonArray.put( fragment.worker.workerId );
					// The single id is wrapped in a JSON array and Base64-encoded with NO_WRAP, so
					// no line breaks appear. A string id "42" becomes the text ["42"] before
					// encoding.
					String arrWorkerId = Base64.encodeToString( jsonArray.toString().getBytes() , Base64.NO_WRAP );
					param.putString( "arrWorkerId" , arrWorkerId );

					String noteStr = CommonUtilities.escapeJava( autoCheckStatus );
					String remark = Base64.encodeToString( noteStr.getBytes() , Base64.NO_WRAP );
					param.putString( "sRemark" , remark );
				}

				// Fields shared by both branches are added after the branch; sType carries the
				// original requestType.
				param.putString( "sToken" , fragment.user.token );
				param.putString( "sApplication" , "ANDROID" );
				param.putString( "sType" , requestType );
				param.putString( "iVendorId" , fragment.worker.vendorId );

				// Worker requests go through sendVendorRequest rather than sendRequest.
				Result result = service.sendVendorRequest( param );
				fragment.ackResult = result;

				return (T) ( result.success ? result : null );
			}
			case 1:
			{

				WorkerAdapter adapter = (WorkerAdapter) target;
				String key = (String) firstArg;
				Worker worker = (Worker) secondArg;

				WebService service = new WebService();

				RequestParams param = new RequestParams();
				// This is always a checkout for one worker, encoded like the check-in/out branch
				// of kind 9, with the remark taken from firstArg.
				param.putString( "sAction" , "checkInOutWorker" );
				JSONArray jsonArray = new JSONArray();
				jsonArray.put( worker.workerId );
				String arrWorkerId = Base64.encodeToString( jsonArray.toString().getBytes() , Base64.NO_WRAP );
				param.putString( "arrWorkerId" , arrWorkerId );
				String noteStr = CommonUtilities.escapeJava( key );
				String remark = Base64.encodeToString( noteStr.getBytes() , Base64.NO_WRAP );
				param.putString( "sRemark" , remark );
				param.putString( "sToken" , adapter.currentUser.token );
				param.putString( "sApplication" , "ANDROID" );
				param.putString( "sType" , "CHECKOUT" );
				param.putString( "iVendorId" , worker.vendorId );

				Result result = service.sendVendorRequest( param );
				adapter.deleteResult = result;

				return (T) ( result.success ? result : null );
			}
			default:
			{
				ExecutorHolder holder = (ExecutorHolder) target;
				Callable callable = (Callable) firstArg;
				TaskResult taskResult = (TaskResult) secondArg;
				CallableRunnable runnable = new CallableRunnable( callable , 28 , taskResult );
				// Unchecked cast: the caller's T must match the type that submit returns.
				return (T) ( holder.executor.submit( runnable ) );
			}
		}
	}
}
