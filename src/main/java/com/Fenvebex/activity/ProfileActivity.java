/*
 * For a signed-in user, onCreate fetches the profile with profileApiCall("view"), and the callback
 * fills the form. The save button sends the edited fields back through the same method with
 * "update". The tag is captured by the callback, so the same response type either fills the form
 * or confirms the save. A guest gets a sign-in prompt, and the save button is never wired.
 */
package com.Fenvebex.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.Fenvebex.models.ProfileResponse;
import com.Fenvebex.retrofitClient.HomApiClient;
import com.Fenvebex.retrofitClient.ProfileApiInterface;
import com.Fenvebex.utils.SessionManager;
import com.Fenvebex.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the logged-in user's details and saves the edited ones. Both go through /profile_update:
 * tag "view" with no other fields reads, tag "update" with the fields saves.
 */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tv_email;
    private EditText et_name, et_mobile, et_gender, et_dob, et_country, et_state;
    private Button but_save;
    private ImageView iv_back;
    private ProgressBar profileProgress;
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        session = new SessionManager(getApplicationContext());
        tv_email = (TextView) findViewById(R.id.tv_email);
        et_name = (EditText) findViewById(R.id.et_name);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        et_gender = (EditText) findViewById(R.id.et_gender);
        et_dob = (EditText) findViewById(R.id.et_dob);
        et_country = (EditText) findViewById(R.id.et_country);
        et_state = (EditText) findViewById(R.id.et_state);
        but_save = (Button) findViewById(R.id.but_save);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        profileProgress = (ProgressBar) findViewById(R.id.profileProgress);

        // Back is wired before the guest check, so a guest can still leave the screen.
        iv_back.setOnClickListener(this);

        // A guest gets the sign-in prompt and nothing to save.
        if (session.getuseridfromsession() == null) {
            Utils.show(this, "You must be logged In !", "Sign In");
            return;
        }
        but_save.setOnClickListener(this);
        // When offline, the form stays empty apart from a toast; no retry is made.
        if (Utils.checkInternetConnection(this)) {
            profileApiCall("view");
        } else {
            Utils.showToast(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_save:
                // Save needs a connection too; offline it only shows the toast.
                if (Utils.checkInternetConnection(this)) {
                    profileApiCall("update");
                } else {
                    Utils.showToast(this);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * "view" sends only partner, uid and tag; "update" also sends the edited fields.
     */
    private void profileApiCall(final String tag) {
        profileProgress.setVisibility(View.VISIBLE);
        ProfileApiInterface apiService = HomApiClient.createService(ProfileApiInterface.class);
        Call<ProfileResponse> call;
        if (tag.equals("view")) {
            call = apiService.getProfileResponse("ott955", session.getuseridfromsession(), tag, null, null, null, null, null, null);
        } else {
            // The arguments after the tag go in the order dob, country, state, gender, mobile,
            // name. Each is the trimmed field text, so an empty field is sent as "" rather than
            // null. The email is not sent, since it is shown read-only.
            call = apiService.getProfileResponse("ott955", session.getuseridfromsession(), tag,
                    et_dob.getText().toString().trim(), et_country.getText().toString().trim(),
                    et_state.getText().toString().trim(), et_gender.getText().toString().trim(),
                    et_mobile.getText().toString().trim(), et_name.getText().toString().trim());
        }
        call.enqueue(new Callback<ProfileResponse>() {
            @Override
            public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
                profileProgress.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    ProfileResponse profile = response.body();
                    // For either tag, a status other than 1 shows the server's message, and the
                    // form is left untouched.
                    if (profile.getStatus() != 1) {
                        Utils.restartDialogue(ProfileActivity.this, profile.getMessage(), false);
                    } else if (tag.equals("view")) {
                        tv_email.setText(profile.getEmail());
                        et_name.setText(profile.getName());
                        et_mobile.setText(profile.getMobile());
                        et_gender.setText(profile.getGender());
                        et_dob.setText(profile.getDob());
                        et_country.setText(profile.getCountry());
                        et_state.setText(profile.getState());
                    } else {
                        // My account shows the name kept in the session.
                        session.saveUserName(et_name.getText().toString().trim());
                        Toast.makeText(ProfileActivity.this, profile.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when the HTTP code is not a success or the body is missing.
                    Utils.restartDialogue(ProfileActivity.this, "Something went wrong", false);
                }
            }

            @Override
            public void onFailure(Call<ProfileResponse> call, Throwable t) {
                profileProgress.setVisibility(View.GONE);
                // Unlike login, a network failure here always shows the same fixed toast, never
                // the throwable's message.
                Toast.makeText(ProfileActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        });
    }
}
