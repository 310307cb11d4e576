/*
 * Builds and runs the home screen. C loads the session user, account settings and role, and
 * registers a local receiver for user-info reloads. D inflates the layout and requires each needed
 * view to exist, restores and wires the floating chatbot, subscribes the avatar, company name and
 * feature cards, and picks which cards show from the user's role and account type. openTab and
 * openChatbot put another fragment into the container through a fragment transaction, openTab only
 * after role access checks. E disposes the subscriptions and, like F, unregisters the receiver; F
 * also drops the binding. C must run before D, because D reads user, accountSettings and
 * systemRole.
 */
package com.ixririx.vms.fragment;

import app.listeners.HomeClickListener;
import app.listeners.HomeFragmentNavigator;
import app.listeners.HomeViewPositioner;

import logging.DebugLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import transition.SlideTransition;

import app.receiver.LocalBroadcastHelper;

import com.google.android.gms.internal.measurement.x1;
import com.ixririx.vms.R;
import com.ixririx.vms.databinding.FragmentHomeBinding;
import com.ixririx.vms.model.accountSettings.AccountSettings;
import com.ixririx.vms.model.accountSettings.SystemRole;
import com.ixririx.vms.model.user.User;
import com.ixririx.vms.model.user.UserProfileCompany;
import com.ixririx.vms.utils.ClickUtils;
import com.ixririx.vms.utils.CommonUtilities;
import com.ixririx.vms.utils.CustomWidget.CustomDialog.AppDialog;
import com.ixririx.vms.utils.CustomWidget.UnderlinedTextView;
import com.ixririx.vms.utils.ImageLoader;
import com.ixririx.vms.utils.SharedPreferenceUtils.AccountSettingsManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SessionManager;
import com.ixririx.vms.utils.SharedPreferenceUtils.SettingsManager;

import pl.droidsonroids.gif.GifImageView;

import app.ui.binding.TextChangeMapper;

public class HomeFragment extends Fragment {
    /**
     * Read once in C. D uses its accountType, which may be null or empty, to choose the restaurant
     * layout of the cards.
     */
    public AccountSettings accountSettings;
    /**
     * Holds every observer subscribed in D so that E can dispose them together; each D call
     * replaces it with a new container.
     */
    public Y4.a disposables;
    public FragmentHomeBinding binding;
    /**
     * Set in C, so it refers to the home screen that was added, not to one that showFragment(0)
     * builds and never adds.
     */
    public static HomeFragment instance = null;
    /**
     * Built the first time the overlay permission is found missing, then reused for every later
     * prompt.
     */
    public AppDialog overlayDialog = null;
    /**
     * Taken from accountSettings in C and not refreshed afterwards. findAccess on it picks card
     * icons in D and blocks several destinations in openTab.
     */
    public SystemRole systemRole = null;
    /**
     * Set in C and again by every loadUserInfo call, so D's card setup sees the copy read just
     * before it. When null, D skips all card setup.
     */
    public User user = null;
    /**
     * Registered in C and unregistered in both E and F; stays null until C runs.
     */
    public BroadcastReceiver userInfoReceiver = null;

    /**
     * Persists the chatbot view's coordinates under chatbot_x and chatbot_y, which D reads back
     * with -1 as the marker for a missing value. Each key goes through its own SettingsManager
     * editor and commit, and commit writes synchronously, so both values are stored before this
     * returns. The drag clamping keeps both coordinates at 0 or more, so a saved 0 counts as a
     * real position in D's check.
     */
    public static void saveChatbotPosition(HomeFragment fragment, float x, float y) {

        SharedPreferences.Editor editorX = new SettingsManager(fragment.T()).editor;
        editorX.putFloat("chatbot_x", x);
        editorX.commit();

        SharedPreferences.Editor editorY = new SettingsManager(fragment.T()).editor;
        editorY.putFloat("chatbot_y", y);
        editorY.commit();
    }

    public HomeFragment() {
    }

    /**
     * When the result for request code 5469 comes back, the overlay permission is checked again;
     * if it is still not granted, checkOverlayPermission shows the same dialog again, so the
     * prompt repeats until it is granted. Results with other request codes only reach the
     * superclass.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5469) {
            if (!Settings.canDrawOverlays(T())) {
                checkOverlayPermission();
            }
        }
    }

    /**
     * Loads the state that D and openTab depend on and starts listening for reload broadcasts.
     * getUser may return null, which D and loadUserInfo both check, but the result of
     * getAccountSettings is dereferenced on the next lines, so it must not be null here.
     */
    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
        instance = this;

        user = new SessionManager(T()).getUser(true);
        accountSettings = new AccountSettingsManager(T()).getAccountSettings();
        // Cached only here; loadUserInfo refreshes user but not the role, so later access checks
        // keep using the role read in this call.
        systemRole = accountSettings.getSystemRole();
        DebugLog.log(new Object[]{accountSettings.accountType});

        // The receiver keeps a reference to this fragment and calls loadUserInfo, which writes
        // into binding, so a reload broadcast only updates the screen while a binding from D
        // exists.
        userInfoReceiver = new HomeFragment$1(this);
        LocalBroadcastHelper broadcastHelper = LocalBroadcastHelper.getInstance(T());
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ixririx.vms.load_user_info");
        // Only this one action is registered; HomeFragment$1 still compares it again, ignoring
        // case, before it reloads.
        broadcastHelper.registerReceiver(userInfoReceiver, filter);
    }

    /**
     * Inflates the home layout, then passes the root view and one ID at a time to x1.c and
     * requires each result to be non-null. i always holds the ID under test, so when any result is
     * null the nested ifs fall through to the throw at the end, which names that ID's resource.
     * Only when every result is non-null is binding built; everything after it, including
     * loadUserInfo, depends on binding.
     */
    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the returned root is the inflated layout itself and is not yet
        // added to container.
        View rootView = inflater.inflate(2131427427, container, false);
        int i = 2131230954;
        ConstraintLayout constraintLayout = (ConstraintLayout) x1.c(rootView, i);
        if (constraintLayout != null) {
            i = 2131230955;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) x1.c(rootView, i);
            if (constraintLayout2 != null) {
                i = 2131230956;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) x1.c(rootView, i);
                if (constraintLayout3 != null) {
                    i = 2131230957;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) x1.c(rootView, i);
                    if (constraintLayout4 != null) {
                        i = 2131230958;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) x1.c(rootView, i);
                        if (constraintLayout5 != null) {
                            i = 2131230959;
                            ConstraintLayout constraintLayout6 = (ConstraintLayout) x1.c(rootView, i);
                            if (constraintLayout6 != null) {
                                i = 2131230973;
                                // Some results, like this one, are only null-checked and are not
                                // kept for the binding.
                                if ((ConstraintLayout) x1.c(rootView, i) != null) {
                                    i = 2131230974;
                                    if ((ConstraintLayout) x1.c(rootView, i) != null) {
                                        i = 2131230975;
                                        if ((ConstraintLayout) x1.c(rootView, i) != null) {
                                            i = 2131230984;
                                            if ((ConstraintLayout) x1.c(rootView, i) != null) {
                                                // The inflated root is cast to ConstraintLayout; it
                                                // becomes the binding's root and the value D
                                                // returns.
                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                i = 2131231023;
                                                if ((ConstraintLayout) x1.c(rootView, i) != null) {
                                                    i = 2131231200;
                                                    GifImageView gifImageView = (GifImageView) x1.c(rootView, i);
                                                    if (gifImageView != null) {
                                                        i = 2131231310;
                                                        ImageView imageView = (ImageView) x1.c(rootView, i);
                                                        if (imageView != null) {
                                                            i = 2131231311;
                                                            ImageView imageView2 = (ImageView) x1.c(rootView, i);
                                                            if (imageView2 != null) {
                                                                i = 2131231312;
                                                                ImageView imageView3 = (ImageView) x1.c(rootView, i);
                                                                if (imageView3 != null) {
                                                                    i = 2131231313;
                                                                    ImageView imageView4 = (ImageView) x1.c(rootView, i);
                                                                    if (imageView4 != null) {
                                                                        i = 2131231314;
                                                                        ImageView imageView5 = (ImageView) x1.c(rootView, i);
                                                                        if (imageView5 != null) {
                                                                            i = 2131231315;
                                                                            ImageView imageView6 = (ImageView) x1.c(rootView, i);
                                                                            if (imageView6 != null) {
                                                                                i = 2131231326;
                                                                                ImageView imageView7 = (ImageView) x1.c(rootView, i);
                                                                                if (imageView7 != null) {
                                                                                    i = 2131231385;
                                                                                    ImageView imageView8 = (ImageView) x1.c(rootView, i);
                                                                                    if (imageView8 != null) {
                                                                                        i = 2131231633;
                                                                                        if ((LinearLayout) x1.c(rootView, i) != null) {
                                                                                            i = 2131232049;
                                                                                            TextView textView = (TextView) x1.c(rootView, i);
                                                                                            if (textView != null) {
                                                                                                i = 2131232050;
                                                                                                TextView textView2 = (TextView) x1.c(rootView, i);
                                                                                                if (textView2 != null) {
                                                                                                    i = 2131232051;
                                                                                                    TextView textView3 = (TextView) x1.c(rootView, i);
                                                                                                    if (textView3 != null) {
                                                                                                        i = 2131232052;
                                                                                                        TextView textView4 = (TextView) x1.c(rootView, i);
                                                                                                        if (textView4 != null) {
                                                                                                            i = 2131232053;
                                                                                                            TextView textView5 = (TextView) x1.c(rootView, i);
                                                                                                            if (textView5 != null) {
                                                                                                                i = 2131232054;
                                                                                                                TextView textView6 = (TextView) x1.c(rootView, i);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = 2131232119;
                                                                                                                    UnderlinedTextView underlinedTextView = (UnderlinedTextView) x1.c(rootView, i);
                                                                                                                    if (underlinedTextView != null) {
                                                                                                                        i = 2131232309;
                                                                                                                        TextView textView7 = (TextView) x1.c(rootView, i);
                                                                                                                        if (textView7 != null) {
                                                                                                                            // The argument order must match
                                                                                                                            // FragmentHomeBinding's constructor: root, six
                                                                                                                            // constraint layouts, the gif view, eight image
                                                                                                                            // views, six text views, the underlined text view,
                                                                                                                            // then the last text view.
                                                                                                                            binding = new FragmentHomeBinding(rootLayout, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, gifImageView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, textView, textView2, textView3, textView4, textView5, textView6, underlinedTextView, textView7);

                                                                                                                            // Restore saved chat bot position
                                                                                                                            SettingsManager settingsManager = new SettingsManager(T());
                                                                                                                            // -1 marks a missing key. The position is restored
                                                                                                                            // only when both values are 0 or more, so (0, 340)
                                                                                                                            // is restored and (-1, 340) is not.
                                                                                                                            float savedX = settingsManager.preferences.getFloat("chatbot_x", -1f);
                                                                                                                            float savedY = settingsManager.preferences.getFloat("chatbot_y", -1f);
                                                                                                                            if (savedX >= 0 && savedY >= 0) {
                                                                                                                                // Posting defers HomeViewPositioner to a later turn
                                                                                                                                // of the UI thread's message queue instead of
                                                                                                                                // running it during D.
                                                                                                                                binding.chatbotGif.post(new HomeViewPositioner(this, savedX, savedY));
                                                                                                                            }

                                                                                                                            // A new container for each D call; E later disposes
                                                                                                                            // it together with every observer added below.
                                                                                                                            disposables = new Y4.a(0);
                                                                                                                            // Each view stream below follows the same steps:
                                                                                                                            // wrap the view in TextChangeMapper, subscribe an
                                                                                                                            // e5.d_2 built around a HomeFragmentNavigator with
                                                                                                                            // its own index, and add that observer to
                                                                                                                            // disposables so E can dispose it.
                                                                                                                            i3.a avatarClicks = new TextChangeMapper(binding.userAvatar);
                                                                                                                            e5.d_2 avatarObserver = new e5.d_2(new HomeFragmentNavigator(this, 1));
                                                                                                                            avatarClicks.subscribe(avatarObserver);
                                                                                                                            disposables.add(avatarObserver);
                                                                                                                            i3.a companyClicks = new TextChangeMapper(binding.companyName);
                                                                                                                            e5.d_2 companyObserver = new e5.d_2(new HomeFragmentNavigator(this, 2));
                                                                                                                            companyClicks.subscribe(companyObserver);
                                                                                                                            disposables.add(companyObserver);

                                                                                                                            // The touch listener from HomeFragment$2 moves this
                                                                                                                            // view, and on a short tap it calls openChatbot and
                                                                                                                            // saveChatbotPosition.
                                                                                                                            binding.chatbotGif.setOnClickListener(new HomeClickListener(this, 2));
                                                                                                                            binding.chatbotGif.setOnTouchListener(new HomeFragment$2(this));

                                                                                                                            // Import user info
                                                                                                                            loadUserInfo();

                                                                                                                            // user here is the copy that loadUserInfo just read.
                                                                                                                            // With no session user, no card gets an icon, a
                                                                                                                            // title or a subscription, and every card keeps the
                                                                                                                            // visibility set by the layout.
                                                                                                                            if (user != null) {
                                                                                                                                // The role is compared with equals, which is case
                                                                                                                                // sensitive, so only the exact values OWNER and
                                                                                                                                // ADMIN take the else branch further down.
                                                                                                                                String str = user.profile.role;

                                                                                                                                // For a restaurant account, whatever the role, the
                                                                                                                                // first card shows and is subscribed with index 0.
                                                                                                                                // The second and third cards stay hidden for the
                                                                                                                                // rest of D, because the later branch that shows
                                                                                                                                // them only runs for other account types.
                                                                                                                                if (!TextUtils.isEmpty(accountSettings.accountType) && accountSettings.accountType.equalsIgnoreCase("RESTAURANT")) {
                                                                                                                                    binding.firstCard.setVisibility(View.VISIBLE);

                                                                                                                                    binding.secondCard.setVisibility(View.GONE);
                                                                                                                                    binding.thirdCard.setVisibility(View.GONE);

                                                                                                                                    binding.firstCardIcon.setImageResource(2131165749);
                                                                                                                                    binding.firstCardTitle.setText(r().getString(2131821571));

                                                                                                                                    i3.a firstCardClicks = new TextChangeMapper(binding.firstCard);
                                                                                                                                    e5.d_2 firstCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 0));
                                                                                                                                    firstCardClicks.subscribe(firstCardObserver);
                                                                                                                                    disposables.add(firstCardObserver);
                                                                                                                                }

                                                                                                                                // Roles other than OWNER and ADMIN get a layout
                                                                                                                                // chosen by account type alone, with no findAccess
                                                                                                                                // checks. On a restaurant account they end with the
                                                                                                                                // first and fourth cards shown and the second,
                                                                                                                                // third, fifth and sixth hidden. On any other
                                                                                                                                // account type the second, third, fifth and sixth
                                                                                                                                // cards show, and the first and fourth are hidden.
                                                                                                                                if (!str.equals("OWNER") && !str.equals("ADMIN")) {
                                                                                                                                    if (accountSettings.accountType != null && accountSettings.accountType.equalsIgnoreCase("RESTAURANT") && !accountSettings.accountType.equalsIgnoreCase("OFFICE")) {
                                                                                                                                        binding.secondCard.setVisibility(View.GONE);
                                                                                                                                        binding.thirdCard.setVisibility(View.GONE);
                                                                                                                                        binding.firstCard.setVisibility(View.VISIBLE);

                                                                                                                                        binding.firstCardIcon.setImageResource(2131165749);
                                                                                                                                        binding.firstCardTitle.setText(r().getString(2131821571));

                                                                                                                                        i3.a firstCardClicks = new TextChangeMapper(binding.firstCard);
                                                                                                                                        e5.d_2 firstCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 6));
                                                                                                                                        firstCardClicks.subscribe(firstCardObserver);
                                                                                                                                        disposables.add(firstCardObserver);

                                                                                                                                    } else {
                                                                                                                                        binding.secondCard.setVisibility(View.VISIBLE);
                                                                                                                                        binding.thirdCard.setVisibility(View.VISIBLE);
                                                                                                                                        binding.firstCard.setVisibility(View.GONE);

                                                                                                                                        binding.secondCardIcon.setImageResource(2131165683);
                                                                                                                                        binding.secondCardTitle.setText(r().getString(2131821138));

                                                                                                                                        i3.a secondCardClicks = new TextChangeMapper(binding.secondCard);
                                                                                                                                        e5.d_2 secondCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 7));
                                                                                                                                        secondCardClicks.subscribe(secondCardObserver);
                                                                                                                                        disposables.add(secondCardObserver);

                                                                                                                                        binding.thirdCardIcon.setImageResource(2131165749);
                                                                                                                                        binding.thirdCardTitle.setText(r().getString(2131821571));

                                                                                                                                        i3.a thirdCardClicks = new TextChangeMapper(binding.thirdCard);
                                                                                                                                        e5.d_2 thirdCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 8));
                                                                                                                                        thirdCardClicks.subscribe(thirdCardObserver);
                                                                                                                                        disposables.add(thirdCardObserver);
                                                                                                                                    }

                                                                                                                                    // The account type is tested again, this time to
                                                                                                                                    // choose between the fourth card and the fifth and
                                                                                                                                    // sixth: a restaurant account shows only the fourth
                                                                                                                                    // card, with index 9; otherwise the sixth card gets
                                                                                                                                    // index 10, and the fifth is wired after this block.
                                                                                                                                    if (accountSettings.accountType.equalsIgnoreCase("RESTAURANT")) {
                                                                                                                                        binding.fourthCard.setVisibility(View.VISIBLE);

                                                                                                                                        binding.fifthCard.setVisibility(View.GONE);
                                                                                                                                        binding.sixthCard.setVisibility(View.GONE);
                                                                                                                                        binding.fourthCardIcon.setImageResource(2131165672);
                                                                                                                                        binding.fourthCardTitle.setText(r().getString(2131821006));

                                                                                                                                        i3.a fourthCardClicks = new TextChangeMapper(binding.fourthCard);
                                                                                                                                        e5.d_2 fourthCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 9));
                                                                                                                                        fourthCardClicks.subscribe(fourthCardObserver);
                                                                                                                                        disposables.add(fourthCardObserver);
                                                                                                                                    } else {
                                                                                                                                        binding.fourthCard.setVisibility(View.GONE);

                                                                                                                                        binding.fifthCard.setVisibility(View.VISIBLE);
                                                                                                                                        binding.sixthCard.setVisibility(View.VISIBLE);

                                                                                                                                        binding.sixthCardIcon.setImageResource(2131165644);
                                                                                                                                        binding.sixthCardTitle.setText(r().getString(2131821366));

                                                                                                                                        i3.a sixthCardClicks = new TextChangeMapper(binding.sixthCard);
                                                                                                                                        e5.d_2 sixthCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 10));
                                                                                                                                        sixthCardClicks.subscribe(sixthCardObserver);
                                                                                                                                        disposables.add(sixthCardObserver);
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    // For OWNER and ADMIN, the second and third card
                                                                                                                                    // icons each pick one of two drawables from the
                                                                                                                                    // VISITORS canView flag, and the cards stay
                                                                                                                                    // subscribed either way. No visibility changes here,
                                                                                                                                    // and openTab checks the same flag for its positions
                                                                                                                                    // 3 and 5.
                                                                                                                                    binding.secondCardIcon.setImageResource(systemRole.findAccess("VISITORS").canView ? 2131165749 : 2131165750);
                                                                                                                                    binding.secondCardTitle.setText(r().getString(2131821571));

                                                                                                                                    i3.a secondCardClicks = new TextChangeMapper(binding.secondCard);
                                                                                                                                    e5.d_2 secondCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 3));
                                                                                                                                    secondCardClicks.subscribe(secondCardObserver);
                                                                                                                                    disposables.add(secondCardObserver);

                                                                                                                                    binding.thirdCardIcon.setImageResource(systemRole.findAccess("VISITORS").canView ? 2131165644 : 2131165645);
                                                                                                                                    binding.thirdCardTitle.setText(r().getString(2131821366));

                                                                                                                                    i3.a thirdCardClicks = new TextChangeMapper(binding.thirdCard);
                                                                                                                                    e5.d_2 thirdCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 4));
                                                                                                                                    thirdCardClicks.subscribe(thirdCardObserver);
                                                                                                                                    disposables.add(thirdCardObserver);

                                                                                                                                    binding.sixthCardIcon.setImageResource(2131165712);
                                                                                                                                    binding.sixthCardTitle.setText(r().getString(2131821133));

                                                                                                                                    i3.a sixthCardClicks = new TextChangeMapper(binding.sixthCard);
                                                                                                                                    e5.d_2 sixthCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 5));
                                                                                                                                    sixthCardClicks.subscribe(sixthCardObserver);
                                                                                                                                    disposables.add(sixthCardObserver);
                                                                                                                                }

                                                                                                                                // The fifth card's icon, title and index 11
                                                                                                                                // subscription are set for every role whenever user
                                                                                                                                // is non-null, even where an earlier branch hid that
                                                                                                                                // card.
                                                                                                                                binding.fifthCardIcon.setImageResource(2131165672);
                                                                                                                                binding.fifthCardTitle.setText(r().getString(2131821006));

                                                                                                                                i3.a fifthCardClicks = new TextChangeMapper(binding.fifthCard);
                                                                                                                                e5.d_2 fifthCardObserver = new e5.d_2(new HomeFragmentNavigator(this, 11));
                                                                                                                                fifthCardClicks.subscribe(fifthCardObserver);
                                                                                                                                disposables.add(fifthCardObserver);
                                                                                                                            }

                                                                                                                            // Runs on every D call, so the overlay prompt can
                                                                                                                            // appear again each time the view is rebuilt while
                                                                                                                            // the permission is missing.
                                                                                                                            checkOverlayPermission();
                                                                                                                            return rootLayout;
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
                        }
                    }
                }
            }
        }
        // Reached only when some result above was null; i then holds that ID, so the message names
        // the resource of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Disposes every subscription that D added and stops the user-info receiver. F makes the same
     * unregister call.
     */
    @Override
    public final void E() {
        x0 = true;
        DebugLog.log(new Object[0]);
        // The null check covers an E call without an earlier D, and the disposed check skips a
        // container that has already been disposed.
        if (disposables != null && !disposables.disposed) {
            disposables.dispose();
        }

        if (userInfoReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(userInfoReceiver);
        }
    }

    /**
     * Drops the binding, so loadUserInfo and the card code need a new D before they can run again;
     * the receiver that calls loadUserInfo is unregistered right after.
     */
    @Override
    public final void F() {
        x0 = true;
        binding = null;

        if (userInfoReceiver != null) {
            LocalBroadcastHelper.getInstance(T()).unregisterReceiver(userInfoReceiver);
        }
    }

    @Override
    public final void K() {
        x0 = true;
        DebugLog.log(new Object[0]);
    }

    /**
     * Prompts only while Settings.canDrawOverlays reports no overlay permission; once it is
     * granted, calls do nothing. The dialog is built once, with its message and two buttons tied
     * to HomeClickListener indices 0 and 1, and every later call shows that same instance again.
     */
    public final void checkOverlayPermission() {
        if (!Settings.canDrawOverlays(T())) {
            if (overlayDialog == null) {
                overlayDialog = new AppDialog(T());
                overlayDialog.setIcon();
                overlayDialog.setMessageText(r().getString(2131820859));
                overlayDialog.setSecondaryButton(r().getString(2131820931), new HomeClickListener(this, 0));
                overlayDialog.setPrimaryButton(r().getString(2131820849), new HomeClickListener(this, 1));
            }
            overlayDialog.show();
        }
    }

    /**
     * Maps positions 0 to 6 to a destination fragment; any other value leaves it null, and nothing
     * opens. Guarded positions show CommonUtilities.showLogoutDialog instead of opening when the
     * role lacks view access. For example, position 3 with VISITORS canView false shows that
     * dialog and opens nothing; with the flag true, TabVisitorFragment opens.
     */
    public final void openTab(int position) {
        Fragment openedFragment = null;

        switch (position) {
            case 0:
                openedFragment = new UserProfileFragment();
                break;

            case 1:
                // The user's profile supplies the company screen. A CompanyListingFragment needs
                // MANAGE COMPANY view access and a CompanyProfileDetailsFragment needs OFFICE view
                // access; any other type opens without a check, and a null result opens nothing.
                openedFragment = user.profile.getCompanyFragment();

                if (openedFragment instanceof CompanyListingFragment) {
                    if (!systemRole.findAccess("MANAGE COMPANY").canView) {
                        openedFragment = null;
                        CommonUtilities.showLogoutDialog(T());
                    }
                } else if (openedFragment instanceof CompanyProfileDetailsFragment) {
                    if (!systemRole.findAccess("OFFICE").canView) {
                        openedFragment = null;
                        CommonUtilities.showLogoutDialog(T());
                    }
                }
                break;

            case 2:
                openedFragment = new InvitationFragment();
                break;

            case 3:
                if (systemRole.findAccess("VISITORS").canView) {
                    openedFragment = new TabVisitorFragment();
                } else {
                    openedFragment = null;
                    CommonUtilities.showLogoutDialog(T());
                }
                break;

            case 4:
                openedFragment = new ContactListingFragment();
                break;

            case 5:
                if (systemRole.findAccess("VISITORS").canView) {
                    openedFragment = new BlacklistedVisitorFragment();
                } else {
                    openedFragment = null;
                    CommonUtilities.showLogoutDialog(T());
                }
                break;

            case 6:
                openedFragment = new InformationFragment();
                break;
        }

        // A NullPointerException from any step below, including building the transaction, is
        // caught and only logged under the tag HomeFragment, so openTab returns normally.
        if (openedFragment != null) {
            try {
                // The same slide transition, X(false) call and transaction steps appear in
                // openChatbot.
                openedFragment.a0(new SlideTransition(8388613));
                openedFragment.X(false);
                FragmentManager fragmentManager = T().k();
                // Commit fragment swap transaction
                androidx.fragment.app.BackStackRecord _fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                _fragmentTransaction.f(R.id.container, openedFragment, null, 1);
                _fragmentTransaction.h(this);
                _fragmentTransaction.c("HomeFragment");
                _fragmentTransaction.e(false);
            } catch (NullPointerException e) {
                CommonUtilities.logError("HomeFragment");
            }
        }
    }

    /**
     * Re-reads the session user into the field and, when one exists, fills the name, company name,
     * avatar and logo views. It is called from D and from the HomeFragment$1 receiver, and it
     * needs binding to be set. A null user leaves every view as it was.
     */
    public final void loadUserInfo() {
        user = new SessionManager(T()).getUser(true);

        if (user != null) {
            binding.userName.setText(CommonUtilities.unescapeJava(user.name));

            // A main company shows its own name. A sub-company shows its parent's name, or its own
            // name when it has no parent or when reading the parent's name throws
            // NullPointerException. Every name passes through unescapeJava before it is shown.
            if (user.profile.company.isMainCompany()) {
                binding.companyName.setText(CommonUtilities.unescapeJava(user.profile.company.name));
            } else {
                if (user.profile.company.parentCompany != null) {
                    try {
                        binding.companyName.setText(CommonUtilities.unescapeJava(user.profile.company.parentCompany.name));
                    } catch (NullPointerException e) {
                        CommonUtilities.logError("HomeFragment");
                        binding.companyName.setText(CommonUtilities.unescapeJava(user.profile.company.name));
                    }
                } else {
                    binding.companyName.setText(CommonUtilities.unescapeJava(user.profile.company.name));
                }
            }

            user.loadAvatar(U(), binding.userAvatar);
            UserProfileCompany company = user.profile.company;
            Context context = U();
            ImageView logoView = binding.companyLogo;
            String logoUrl = company.logoUrl;
            // An empty or null logoUrl loads the placeholder resource directly; otherwise the URL
            // loads with that same resource as its placeholder.
            if (!TextUtils.isEmpty(logoUrl)) {
                ImageLoader.loadUrlWithPlaceholder(context, logoUrl, logoView, 2131165310);
            } else {
                ImageLoader.loadResourceInto(context, 2131165310, logoView);
            }
        }
    }

    /**
     * Opens the chatbot page in a WebViewFragment under the given title; HomeFragment$2 calls it
     * on a tap. It runs only when ClickUtils.isDoubleClick(500L) returns false.
     */
    public final void openChatbot(String title) {
        if (!ClickUtils.isDoubleClick(500L)) {
            // The address ends with the sLang parameter set to the saved language code from
            // SettingsManager, so it changes with that setting.
            String url = "https://app.wonderchat.io/chatbot/YOUR_CHATBOT_ID?sLang="
                    + new SettingsManager(T()).getLanguageCode();
            DebugLog.log(new Object[]{url});

            Fragment fragment = new WebViewFragment();
            // WebViewFragment gets the address and the title in this bundle under the keys url and
            // title.
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", title);
            fragment.Z(bundle);
            fragment.a0(new SlideTransition(8388613));
            fragment.X(false);

            // The transaction steps match openTab's, but with no NullPointerException handling
            // here, so a failure reaches the caller, which is the touch handler in HomeFragment$2.
            FragmentManager fragmentManager = T().k();
            androidx.fragment.app.BackStackRecord _fragmentTransaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
            _fragmentTransaction.f(R.id.container, fragment, null, 1);
            _fragmentTransaction.h(this);
            _fragmentTransaction.c("HomeFragment");
            _fragmentTransaction.e(false);
        }
    }
}
