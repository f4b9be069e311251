/*
 * Signs a person in either as an account owner or as a sub user, then opens the event list.
 * onCreate forwards straight on when a user id is already stored; otherwise it wires the click,
 * check and text listeners and shows a spotlight hint on the Organizer button. A login tap checks
 * that both fields are non-blank, then loginAdmin or loginUser posts a parameter map through
 * HttpRequester with this activity as the callback. onTaskCompleted removes the progress dialog,
 * parses the reply by service code, stores the isAdmin field kept by onCheckedChanged and moves to
 * EventListActivity.
 */
package com.zenlemex.manager.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.zenlemex.manager.R;
import com.zenlemex.manager.databinding.ActivityLoginNewBinding;
import com.zenlemex.manager.parse.AsyncTaskCompleteListener;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;
import com.zenlemex.manager.utills.PreferenceHelper;
import com.wooplr.spotlight.SpotlightView;

import java.util.HashMap;

/**
 * Login screen. The Organizer/User radio choice picks which endpoint is called
 * (ServiceCode.LOGIN or LOGIN_SUB_USER), and the same choice is saved as the admin flag on success.
 */
public class MainActivity extends Activity implements View.OnClickListener, AsyncTaskCompleteListener, CompoundButton.OnCheckedChangeListener {

    /**
     * TAG is also passed as the spotlight usageId below, so renaming it changes the id the hint is
     * keyed by.
     */
    private static final String TAG = "MainActivity";
    private PreferenceHelper preferenceHelper;
    private ActivityLoginNewBinding binding;
    /**
     * Starts true to match the Organizer button checked in onCreate, and is written to preferences
     * only after a successful login reply.
     */
    private boolean isAdmin = true;
    private static final String SHOWCASE_ID = "Login";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty stored user id is taken as an existing session, so the screen forwards to
        // the event list instead of asking for credentials.
        if (!TextUtils.isEmpty(new PreferenceHelper(MainActivity.this).getUserId())) {
            startActivity(new Intent(MainActivity.this, EventListActivity.class));
            finish();
        }
        preferenceHelper = new PreferenceHelper(this);
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_login_new);
        binding.mButtonLogin.setOnClickListener(this);
        binding.mTextViewForgotPassword.setOnClickListener(this);
        binding.mRadioButtonOrganizer.setOnCheckedChangeListener(this);
        binding.mRadioButtonUser.setOnCheckedChangeListener(this);
        // Organizer is the default choice, which matches the initial value of isAdmin.
        binding.mRadioButtonOrganizer.setChecked(true);
        // Points at the Organizer button with a hint explaining the two roles; it can be dismissed
        // by touch or back press and is keyed by TAG as its usage id.
        new SpotlightView.Builder(MainActivity.this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.colorPrimary))
                .headingTvSize(20)
                .headingTvText("GOT IT")
                .subHeadingTvColor(getResources().getColor(R.color.white))
                .subHeadingTvSize(16)
                .subHeadingTvText("Select ‘Organizer\' if you own the account. Else, select ‘User\' if you are just checking-in guests today")
                .maskColor(getResources().getColor(R.color.mask_color))
                .target(binding.mRadioButtonOrganizer)
                .lineAnimDuration(400)
                .lineAndArcColor(getResources().getColor(R.color.light_pink))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId(TAG) //UNIQUE ID
                .show();
        binding.mEditTextEmail.setBackgroundResource(R.drawable.text_bg_no_shadow);
        // Gives live feedback only: the background shows the tick drawable while the trimmed text
        // passes AndyUtils.eMailValidation and the plain one otherwise; the login tap itself
        // checks only for blank fields.
        binding.mEditTextEmail.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                String email = binding.mEditTextEmail.getText().toString().trim();
                if (AndyUtils.eMailValidation(email)) {
                    // setBackground exists from API 16, so older devices fall back to
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT < 16) {
                        binding.mEditTextEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_bg_no_shadow_tick));
                    } else {
                        binding.mEditTextEmail.setBackground(getResources().getDrawable(R.drawable.text_bg_no_shadow_tick));
                    }
                } else {
                    if (Build.VERSION.SDK_INT < 16) {
                        binding.mEditTextEmail.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_bg_no_shadow));
                    } else {
                        binding.mEditTextEmail.setBackground(getResources().getDrawable(R.drawable.text_bg_no_shadow));
                    }
                }
            }

            // Required by TextWatcher; all the work happens in onTextChanged.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.mEditTextPassword.setBackgroundResource(R.drawable.text_bg_no_shadow);
        binding.mEditTextPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                String password = binding.mEditTextPassword.getText().toString().trim();
                // Six trimmed characters earn the tick, so "abc12" stays plain and "abc123" gets
                // it; this is a visual hint, and the login tap accepts any non-blank password.
                if (password.length() >= 6) {
                    if (Build.VERSION.SDK_INT < 16) {
                        binding.mEditTextPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_bg_no_shadow_tick));
                    } else {
                        binding.mEditTextPassword.setBackground(getResources().getDrawable(R.drawable.text_bg_no_shadow_tick));
                    }
                } else {
                    if (Build.VERSION.SDK_INT < 16) {
                        binding.mEditTextPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_bg_no_shadow));
                    } else {
                        binding.mEditTextPassword.setBackground(getResources().getDrawable(R.drawable.text_bg_no_shadow));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mButtonLogin:
                // Both checks run on trimmed text, so a field holding only spaces counts as empty.
                if (binding.mEditTextEmail.getText().toString().trim().length() == 0) {
                    AndyUtils.showToast("Please enter email", MainActivity.this);
                } else if (binding.mEditTextPassword.getText().toString().trim().length() == 0) {
                    AndyUtils.showToast("Please enter password", MainActivity.this);
                } else {
                    // The radio state, not isAdmin, chooses which endpoint is called.
                    if (binding.mRadioButtonOrganizer.isChecked()) {
                        loginAdmin();
                    } else {
                        loginUser();
                    }
                }
                break;
            case R.id.mTextViewForgotPassword:
                startActivity(new Intent(MainActivity.this, ForgotPasswordActivity.class));
                break;
            default:
                break;
        }
    }

    private void loginAdmin() {
        // Returning before the dialog is shown means an offline tap leaves no progress dialog to
        // remove.
        if (!AndyUtils.isNetworkAvailable(MainActivity.this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), MainActivity.this);
            return;
        }

        // The dialog stays up until onTaskCompleted removes it.
        AndyUtils.showSimpleProgressDialog(MainActivity.this);

        // "url" is part of the same map as the form fields. ServiceCode.LOGIN routes the reply to
        // its case in onTaskCompleted.
        HashMap<String, String> hashMapParams = new HashMap<String, String>();
        hashMapParams.put("url", "https://www.checkin-host.example/webservices/login.php");
        hashMapParams.put("apitoken", "YOUR_API_TOKEN");
        hashMapParams.put("request", "login");
        hashMapParams.put("password", binding.mEditTextPassword.getText().toString().trim());
        // The entered address goes out under "username" on this endpoint.
        hashMapParams.put("username", binding.mEditTextEmail.getText().toString().trim());
        // Keep credentials out of the log
        HashMap<String, String> logParams = new HashMap<String, String>(hashMapParams);
        logParams.remove("password");
        logParams.remove("apitoken");
        Log.d(TAG, "loginAdmin:" + logParams);
        new HttpRequester(MainActivity.this, hashMapParams, AndyConstants.ServiceCode.LOGIN, MainActivity.this);
    }

    /**
     * Same flow as loginAdmin against the sub-user endpoint, and called from onClick only while
     * Organizer is unchecked.
     */
    private void loginUser() {
        if (!AndyUtils.isNetworkAvailable(MainActivity.this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), MainActivity.this);
            return;
        }

        AndyUtils.showSimpleProgressDialog(MainActivity.this);

        // The sub-user login sends the address as "email", with no API token. Its
        // ServiceCode.LOGIN_SUB_USER routes the reply to its case.
        HashMap<String, String> hashMapParams = new HashMap<String, String>();
        hashMapParams.put("url", "https://www.checkin-host.example/webservices/loginSubUser.php");
        hashMapParams.put("password", binding.mEditTextPassword.getText().toString().trim());
        hashMapParams.put("email", binding.mEditTextEmail.getText().toString().trim());
        // Keep credentials out of the log
        HashMap<String, String> logParams = new HashMap<String, String>(hashMapParams);
        // Only the password is stripped from the logged copy, since this request carries no token.
        logParams.remove("password");
        Log.d(TAG, "loginUser:" + logParams);
        new HttpRequester(MainActivity.this, hashMapParams, AndyConstants.ServiceCode.LOGIN_SUB_USER, MainActivity.this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // The dialog is removed before any other check, so every reply, including an empty one,
        // clears it.
        AndyUtils.removeSimpleProgressDialog();
        // An empty reply ends here without writing preferences or leaving the screen.
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast("Server not responding", MainActivity.this);
            return;
        }
        switch (serviceCode) {
            case AndyConstants.ServiceCode.LOGIN:
                AppLog.Log("TAG", "Sending Data Res: " + response);
                // Only a true result stores the admin flag and leaves the screen; false keeps the
                // form as typed for another try.
                if (new ParseContent(MainActivity.this).parseLogin(response)) {
                    AndyUtils.showToast("Login Successfully.", MainActivity.this);
                    // Saves the current isAdmin field, which follows the last radio button that
                    // became checked.
                    new PreferenceHelper(MainActivity.this).putisAdmin(isAdmin);
                    startActivity(new Intent(MainActivity.this, EventListActivity.class));
                    finish();
                } else {
                    AndyUtils.showToast("Invalid email or password", MainActivity.this);
                }
                break;
            case AndyConstants.ServiceCode.LOGIN_SUB_USER:
                AppLog.Log("TAG", "Login Sub User Data Res: " + response);
                if (new ParseContent(MainActivity.this).parseLoginSubUser(response)) {
                    // Same flag write as the LOGIN case; the value still comes from the radio
                    // state kept by onCheckedChanged.
                    new PreferenceHelper(MainActivity.this).putisAdmin(isAdmin);
                    AndyUtils.showToast("Login Successfully.", MainActivity.this);
                    startActivity(new Intent(MainActivity.this, EventListActivity.class));
                    finish();
                } else {
                    AndyUtils.showToast("Invalid email or password", MainActivity.this);
                }
                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each button sets the flag only when it becomes checked, so the unchecking callback of
        // the other button changes nothing.
        switch (buttonView.getId()) {
            case R.id.mRadioButtonOrganizer:
                if (isChecked) {
                    isAdmin = true;
                }
                break;
            case R.id.mRadioButtonUser:
                if (isChecked) {
                    isAdmin = false;
                }
                break;
        }
    }

}
