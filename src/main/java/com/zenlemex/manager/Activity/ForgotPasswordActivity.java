/*
 * Sends a password-reset request for the email the user enters. onClick requires a non-empty email
 * and calls sendData, which posts to the resetpass service through HttpRequester. onTaskCompleted
 * closes the dialog, then finishes the screen on success or shows "Invalid email". Unlike the
 * other screens it extends plain Activity rather than BaseActivity.
 */
package com.zenlemex.manager.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenlemex.manager.R;
import com.zenlemex.manager.parse.AsyncTaskCompleteListener;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;

import java.util.HashMap;

public class ForgotPasswordActivity extends Activity implements View.OnClickListener, AsyncTaskCompleteListener {

    private EditText edtEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        edtEmail = findViewById(R.id.edtForgotPassword);
        findViewById(R.id.btnForgetSubmit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnForgetSubmit) {
            // Only an empty field is rejected here; the format is left to the server, whose
            // failure becomes the "Invalid email" toast.
            if (edtEmail.getText().toString().trim().length() == 0) {
                AndyUtils.showToast("Please enter email", this);
                return;
            }
            sendData();
        }
    }

    /***
     * Send Data and Api Call
     */
    private void sendData() {
        // Connectivity is checked before the progress dialog is shown, so nothing is left open
        // when offline.
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("url", "https://www.checkin-service.example/webservices/resetpass.php");
        params.put("apitoken", "YOUR_API_TOKEN");
        params.put("request", "resetpass");
        params.put("email", edtEmail.getText().toString().trim());

        // ServiceCode.RESET_PASS must match the check in onTaskCompleted.
        new HttpRequester(this, params, AndyConstants.ServiceCode.RESET_PASS, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {

        // The dialog is removed first so it closes on every path, including an empty response.
        AndyUtils.removeSimpleProgressDialog();
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast("Server not responding", this);
        } else {
            if (serviceCode == AndyConstants.ServiceCode.RESET_PASS) {
                AppLog.Log("TAG", "Sending Data Res: " + response);
                if (new ParseContent(this).isSuccess(response)) {
                    AndyUtils.showToast("Please check mail you will got link for reset password!", this);
                    finish();
                } else {
                    // Every failure the server reports is shown as "Invalid email", whatever the
                    // server's own message says.
                    AndyUtils.showToast("Invalid email", this);
                }
            }
        }

    }
}
