/*
 * Collects a username, email, password and role for a new sub-user, checks them, and posts them to
 * the addSubUser web service together with the logged-in account's id. onClick runs the checks and
 * calls addSubUser, which shows a progress dialog and starts an HttpRequester. The reply returns
 * through onTaskCompleted, which closes the dialog and then either finishes the screen or shows
 * the server's message. A spotlight hint over the add button explains the difference between the
 * two roles.
 */
package com.zenlemex.manager.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenlemex.manager.R;
import com.zenlemex.manager.databinding.ActivityAddSubUserBinding;
import com.zenlemex.manager.parse.AsyncTaskCompleteListener;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;
import com.zenlemex.manager.utills.PreferenceHelper;
import com.wooplr.spotlight.SpotlightView;

import java.util.HashMap;

public class AddSubUserActivity extends BaseActivity implements View.OnClickListener, AsyncTaskCompleteListener {

    private ActivityAddSubUserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_sub_user);

        // Agent starts selected so a role is always set, and addSubUser sends "Manager" whenever
        // Agent is not checked.
        binding.rbAgent.setChecked(true);
        binding.mToolBar.mTextViewToolbarTitle.setText("Add User");
        binding.mToolBar.mImageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The hint targets the add button, and the usage id "AddUser" identifies this hint within
        // the spotlight library.
        new SpotlightView.Builder(this)
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .headingTvColor(getResources().getColor(R.color.colorPrimary))
                .headingTvSize(20)
                .headingTvText("GOT IT")
                .subHeadingTvColor(getResources().getColor(R.color.white))
                .subHeadingTvSize(16)
                .subHeadingTvText("Manager can check-in as well as check-out guests.\nUser can only check-in the guests.")
                .maskColor(getResources().getColor(R.color.mask_color))
                .target(binding.btnAuAdd)
                .lineAnimDuration(400)
                .lineAndArcColor(getResources().getColor(R.color.light_pink))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .usageId("AddUser") //UNIQUE ID
                .show();

        binding.btnAuAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks run in order and each failure shows one toast and returns, so one tap reports
        // only the first problem; for example, "abc" in both password fields stops at the length
        // check.
        if (v.getId() == R.id.btnAuAdd) {
            if (binding.edtAUUname.getText().toString().trim().length() == 0) {
                AndyUtils.showToast("Please enter username", this);
                return;
            }
            if (binding.edtAUEmail.getText().toString().trim().length() == 0) {
                AndyUtils.showToast("Please enter email", this);
                return;
            }
            if (!AndyUtils.eMailValidation(binding.edtAUEmail.getText().toString().trim())) {
                AndyUtils.showToast("Please enter valid email", this);
                return;
            }
            if (binding.edtAUPassword.getText().toString().trim().length() == 0) {
                AndyUtils.showToast("Please enter password", this);
                return;
            }
            // Length is counted after trimming, so "  12345  " counts as 5 characters and is
            // rejected.
            if (binding.edtAUPassword.getText().toString().trim().length() < 6) {
                AndyUtils.showToast("Password should be atleast 6 characters long", this);
                return;
            }
            // Both sides are trimmed before comparing, so trailing spaces in either field do not
            // cause a mismatch.
            if (!binding.edtAUPassword.getText().toString().trim().equals(binding.edtAUConfirmPassword.getText().toString().trim())) {
                AndyUtils.showToast("Both password should match.", this);
                return;
            }
            addSubUser();
        }
    }

    /***
     * add sub user api call
     */
    private void addSubUser() {
        // Connectivity is checked before the progress dialog is shown, so going offline never
        // leaves a dialog open.
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        // The endpoint travels in the same map as the form fields, under the "url" key.
        params.put("url", "https://www.checkin-service.example/webservices/addSubUser.php");
        params.put("password", binding.edtAUPassword.getText().toString().trim());
        params.put("username", binding.edtAUUname.getText().toString().trim());
        // The owner id comes from the stored login, which ties the new sub-user to the account
        // that is signed in.
        params.put("user_id", new PreferenceHelper(AddSubUserActivity.this).getUserId());
        if (binding.rbAgent.isChecked()) {
            params.put("user_type", "Agent");
        } else {
            params.put("user_type", "Manager");
        }
        params.put("email", binding.edtAUEmail.getText().toString().trim());
        // ServiceCode.ADD_SUB_USER must match the check in onTaskCompleted.
        new HttpRequester(this, params, AndyConstants.ServiceCode.ADD_SUB_USER, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // The dialog is removed first so it closes on every path, including an empty response.
        AndyUtils.removeSimpleProgressDialog();
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast("Server not responding", this);
        } else {
            if (serviceCode == AndyConstants.ServiceCode.ADD_SUB_USER) {
                AppLog.Log("TAG", "Add sub user: " + response);
                // On failure the server's message is shown and the screen stays open, so the user
                // can correct the input and try again.
                if (!new ParseContent(this).isSuccess(response)) {
                    AndyUtils.showToast(new ParseContent(this).getMessage(response),this);
                    return;
                }
                AndyUtils.showToast("Subuser added Successfully.", this);
                finish();
            }
        }
    }
}
