/*
 * Builds the account menu: it shows the stored name and e-mail, switches between login and logout
 * entries by session state, and routes each tapped entry to a screen, dialog or share sheet
 * through one onClick switch. onCreateView finds the views and registers the fragment as their
 * click listener, and onActivityCreated then creates the SessionManager that onClick and the
 * logout flow read. Logging out goes through a confirmation dialog, reads the device serial
 * (asking for READ_PHONE_STATE from Android O on) and calls the logout endpoint. A reply status of
 * 0 clears the session and flips the menu back to its logged-out state.
 */
package com.Fenvebex.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.activity.AboutUsActivity;
import com.Fenvebex.activity.ContinueWatchingActivity;
import com.Fenvebex.activity.LoginActivity;
import com.Fenvebex.activity.ProfileActivity;
import com.Fenvebex.activity.R;
import com.Fenvebex.activity.SocialWebviewActivity;
import com.Fenvebex.models.LogOutResponse;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.LogoutApiInterface;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyAccountsFragment extends Fragment implements View.OnClickListener{
    private CircleImageView circleImg;
    private TextView userNameTV,emailIdTV,profileTV,continueWatchingTV,watchlistTV,faqTV,
            aboutusTV,logoutTV,loginTV,shareTV;
    private ImageView youtubeTV,facebookTV,twitterTV,instagramTV;
    private SessionManager session;

    /**
     * Fixed social page addresses; each social button passes its own address to
     * openSocialActivity.
     */
    private String YOUTUBE_URL = "https://www.youtube.com/channel/example-channel";
    /*YouTube channel url*/

    private String FACEBOOK_URL="https://www.facebook.com/example-page/";
    /*Facebook page url*/

    private String TWITTER_URL="https://twitter.com/example_account";
    /*Twitter account url*/

    private String INSTAGRAM_URL="https://www.instagram.com/example_account/";
    /*Instagram page url*/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_my_accounts, container, false);
        // Views are found and listeners set before the view is returned; the session field is only
        // filled later in onActivityCreated.
        initializeViews(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created once the host activity exists; onClick and the logout callback depend on this
        // field.
        session = new SessionManager(getActivity());

        // Filled only here; logout later blanks them directly, but nothing else in this class
        // refreshes them after a new login until this method runs again.
        emailIdTV.setText(session.getEmailId());
        userNameTV.setText(session.getUserName());

        // Exactly one of login and logout is visible; the logout success path restores the same
        // pairing for the logged-out state.
        if (session.isLoggedIn()) {
            loginTV.setVisibility(View.GONE);
            logoutTV.setVisibility(View.VISIBLE);
        } else {
            loginTV.setVisibility(View.VISIBLE);
            logoutTV.setVisibility(View.GONE);
        }

    }

    private void initializeViews(View view ) {
        circleImg = view.findViewById(R.id.circleImg);
        userNameTV = view.findViewById(R.id.userNameTV);
        emailIdTV = view.findViewById(R.id.emailIdTV);
        profileTV = view.findViewById(R.id.profileTV);
        continueWatchingTV = view.findViewById(R.id.continueWatchingTV);
        watchlistTV = view.findViewById(R.id.watchlistTV);
        faqTV = view.findViewById(R.id.faqTV);
        aboutusTV = view.findViewById(R.id.aboutusTV);
        logoutTV = view.findViewById(R.id.logoutTV);
        loginTV = view.findViewById(R.id.loginTV);
        shareTV = view.findViewById(R.id.shareTV);
        youtubeTV = view.findViewById(R.id.youtubeTV);
        facebookTV = view.findViewById(R.id.facebookTV);
        twitterTV = view.findViewById(R.id.twitterTV);
        instagramTV = view.findViewById(R.id.instagramTV);

        // Every entry shares this fragment as listener, so onClick tells them apart by view id.
        profileTV.setOnClickListener(this);
        watchlistTV.setOnClickListener(this);
        faqTV.setOnClickListener(this);
        aboutusTV.setOnClickListener(this);
        logoutTV.setOnClickListener(this);
        loginTV.setOnClickListener(this);
        shareTV.setOnClickListener(this);
        youtubeTV.setOnClickListener(this);
        facebookTV.setOnClickListener(this);
        twitterTV.setOnClickListener(this);
        instagramTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.profileTV:
                /*Profile Button click opens the profile page wherein user can view all his details.*/
                Intent intent1 = new Intent(getActivity(), ProfileActivity.class);
                startActivity(intent1);
                break;

            case R.id.watchlistTV:
                /*Watchlist option available once user logged in*/
                if (session.isLoggedIn()) {
                    Intent intent = new Intent(getActivity(), ContinueWatchingActivity.class);
                    startActivity(intent);
                } else {
                    showCustomDialogsignin("You must be logged In !", "Sign In");
                }
                break;

            case R.id.faqTV:
                    // FAQs and About Us open the same activity and differ only in the "type"
                    // extra; both require a connection first.
                    if(Utils.checkInternetConnection(getActivity())){
                        Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                        intent.putExtra("type","FAQs");
                        startActivity(intent);
                    }else{
                        Utils.showToast(getActivity());
                    }

                break;

            case R.id.aboutusTV:
                /*AboutUs button click opens the about us page*/
                if(Utils.checkInternetConnection(getActivity())){
                    Intent intent = new Intent(getActivity(), AboutUsActivity.class);
                    intent.putExtra("type", "ABOUT US");
                    startActivity(intent);
                }else{
                    Utils.showToast(getActivity());
                }
                break;

            case R.id.logoutTV:
                // Logging out waits for Yes in the confirmation dialog.
                alert(getActivity(), "Are you sure you want to logout?");
                break;

            case R.id.loginTV:
                /*Login option available when user logged out*/
                Intent intent2 = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent2);
                break;

            case R.id.shareTV:
                share();
                break;

            case R.id.youtubeTV:
                /*Youtube button click opens the channel in the in-app web view*/
                openSocialActivity(YOUTUBE_URL);
                break;

            case R.id.facebookTV:
                /*Facebook button click opens the page in the in-app web view*/
                openSocialActivity(FACEBOOK_URL);
                break;

            case R.id.twitterTV:
                /*Twitter button click opens the account in the in-app web view*/
                openSocialActivity(TWITTER_URL);
                break;

            case R.id.instagramTV:
                /*Instagram button click opens the page in the in-app web view*/
                openSocialActivity(INSTAGRAM_URL);
                break;
        }
    }

    /*To open the social activity page with required url.
    * @param [in] url which is opened when respective social button is clicked.*/
    private void openSocialActivity(String url) {
        // Every social entry goes through here, passing its address under the "URL" key.
        Intent intent = new Intent(getActivity(), SocialWebviewActivity.class);
        intent.putExtra("URL",url);
        startActivity(intent);
    }

    /*share method to share app link to other users*/
    public void share () {
        // Implicit ACTION_SEND of plain text holding the store link; createChooser shows the
        // system picker every time instead of using a remembered default app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.Fenvebex.activity&hl=en_IN");
        sendIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    /*Show Logout alert dialog
    * @param [in] context and message which is shown in the dialog
    * Yes logs the user out, No closes the dialog*/
    private void alert(final Context context, String message) {
        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(context);
        alertDialog.setTitle("Logout");
        alertDialog.setMessage(message);

        // Back or a tap outside closes the dialog without logging out.
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismissed first, so the dialog also closes when the handler returns early to ask
                // for permission.
                dialogInterface.dismiss();
                String serialno;
                // From Android O the serial comes from Build.getSerial, which needs
                // READ_PHONE_STATE. Without that permission the handler asks the user for it and
                // returns; once it is granted, the next Yes logs out. Older versions read the
                // Build.SERIAL field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, 0);
                        return;
                    } else {
                        serialno = Build.getSerial();
                    }
                } else {
                    serialno = Build.SERIAL;
                }
                // The connectivity check comes after the serial is read, so the permission prompt
                // can appear even when offline.
                if(Utils.checkInternetConnection(getActivity())){
                    logout(session.getuseridfromsession(),serialno);
                }else{
                    Utils.showToast(getActivity());
                }

            }
        });
        alertDialog.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // The dialog is created before show so the show listener can reach its buttons; getButton
        // only returns them once the dialog is shown, which is why the recolouring sits in onShow.
        final android.app.AlertDialog dialog = alertDialog.create();
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
            }
        });
        dialog.show();
    }

    /*Logout method calls the json api
    * @param [in] userid,serialnumber */
    private void logout(String useridsession, String serialNumber) {
        LogoutApiInterface logoutApiInterface = HomApiClient.createService(LogoutApiInterface.class);
        // Asynchronous; the callback may arrive after the fragment has detached, hence the
        // activity checks before each toast.
        logoutApiInterface.logout("YOUR_API_KEY",useridsession,serialNumber).enqueue(new Callback<LogOutResponse>() {
            @Override
            public void onResponse(Call<LogOutResponse> call, Response<LogOutResponse> response) {
                // status is checked for null before == 0, as it is a boxed value and unboxing null
                // would throw. Any status other than 0 does nothing visible.
                if(response.body() !=null && response.body().status!=null){
                    if(response.body().status == 0){
                        session.logoutUser();
                        userNameTV.setText("");
                        emailIdTV.setText("");

                        logoutTV.setVisibility(View.GONE);
                        loginTV.setVisibility(View.VISIBLE);
                        // The fragment's own views are updated before this check; only the toast
                        // needs an attached activity.
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), response.body().msg, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<LogOutResponse> call, Throwable t) {
                /*Incase if there is a failure in retrofit, toast is shown as Something went wrong*/
                if (getActivity() == null) return;
                Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_LONG).show();

            }
        });

    }

    /*Invokes the custom dialog when guest user clicks on watchlist option.
    * @param [in] message text and sign in button text.
    * Sign in opens the login page, close button dismisses the dialog.*/
    private void showCustomDialogsignin(String displaytext, String buttontextdis) {
        // A titleless dialog on the host activity using the custom_dialog layout; the message and
        // button label come from the arguments.
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        TextView text = (TextView) dialog.findViewById(R.id.textDialog);
        text.setText(displaytext);
        // Shown before the listeners are attached; the views already exist after setContentView,
        // so taps work once the listeners are set just below.
        dialog.show();
        Button Signin = (Button) dialog.findViewById(R.id.btn1);
        TextView image = (TextView) dialog.findViewById(R.id.img1);
        Signin.setText(buttontextdis);

        //open the login page and close the custom dialog
        Signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), LoginActivity.class);
                // CLEAR_TASK together with NEW_TASK clears the current task, so login starts as
                // its only activity and back does not return to this menu.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                dialog.dismiss();
            }
        });

        // img1 is a TextView acting as the close control; it only dismisses the dialog.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
}
