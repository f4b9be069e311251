/*
 * Edits an existing sub-user's username and role, starting from a User passed in the launching
 * Intent. onCreate fills the form from that User. onClick requires a non-empty username and calls
 * editSubUser, which posts the name, the role and the User's id to the edit-profile service
 * through HttpRequester. onTaskCompleted closes the progress dialog, then finishes the screen on
 * success or shows the server's message. The email is displayed but is not sent.
 */
package com.zenlemex.manager.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zenlemex.manager.R;
import com.zenlemex.manager.databinding.ActivityEditSubUserBinding;
import com.zenlemex.manager.model.User;
import com.zenlemex.manager.parse.AsyncTaskCompleteListener;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;

import java.util.HashMap;

public class EditSubUserActivity extends BaseActivity implements View.OnClickListener, AsyncTaskCompleteListener {

    private ActivityEditSubUserBinding binding;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sub_user);

        // The launching Intent must carry a User under "user_info"; if the extra is missing or the
        // user type is null, the lines below throw.
        user = (User) getIntent().getSerializableExtra("user_info");
        binding.edtEUUname.setText(user.getUserName());
        binding.edtEUEmail.setText(user.getEmail());
        // The comparison ignores case, so "agent" selects Agent and any other type, such as
        // "Admin", selects Manager.
        if (user.getUserType().equalsIgnoreCase("Agent"))
            binding.rbEditAgent.setChecked(true);
        else
            binding.rbEditManager.setChecked(true);

        binding.mToolBar.mTextViewToolbarTitle.setText("Edit User");
        binding.btnEuAdd.setOnClickListener(this);
        // The back arrow shares this listener and is handled by the mImageViewBack case in
        // onClick.
        binding.mToolBar.mImageViewBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mImageViewBack:
                onBackPressed();
                break;
            case R.id.btnEuAdd:
                if (binding.edtEUUname.getText().toString().trim().length() == 0) {
                    AndyUtils.showToast("Please enter username", this);
                    return;
                }
                editSubUser();
                break;
        }
    }

    /***
     * edit sub user api call
     */
    private void editSubUser() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("url", "https://www.checkin-service.example/webservices/subusereditprofile.php");
        params.put("username", binding.edtEUUname.getText().toString().trim());
        // The id comes from the User passed in, not from the form, so the record that is edited is
        // always the one that was opened.
        params.put("sub_user_id", user.getUserId());
        if (binding.rbEditAgent.isChecked()) {
            params.put("user_type", "Agent");
        } else {
            params.put("user_type", "Manager");
        }
        // ServiceCode.SUB_USER_EDIT_PROFILE must match the check in onTaskCompleted.
        new HttpRequester(this, params, AndyConstants.ServiceCode.SUB_USER_EDIT_PROFILE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // The dialog is closed before the checks so it never outlives the request.
        AndyUtils.removeSimpleProgressDialog();
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast("Server not responding", this);
        } else {
            if (serviceCode == AndyConstants.ServiceCode.SUB_USER_EDIT_PROFILE) {
                AppLog.Log("TAG", "Add sub user: " + response);
                if (!new ParseContent(this).isSuccess(response)) {
                    AndyUtils.showToast(new ParseContent(this).getMessage(response),this);
                    return;
                }
                AndyUtils.showToast("Subuser profile edited Successfully.", this);
                finish();
            }
        }
    }
}
