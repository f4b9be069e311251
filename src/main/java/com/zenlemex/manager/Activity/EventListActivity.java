/*
 * Acts as the home screen after login: fetches the user's events from the getevents service, shows
 * them in a list, and opens EventDetailActivity for the event that is tapped. The admin flag in
 * PreferenceHelper decides three things: whether the user-list button appears, whether the request
 * carries user_type "user", and which spotlight tour runs after a successful load. getEventList
 * runs on create and on refresh, and its reply arrives in onTaskCompleted, which parses it into
 * the list field and sets a new adapter. The list field is shared by the parser and by
 * onItemClick, whose positions index into it.
 */
package com.zenlemex.manager.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.zenlemex.manager.R;
import com.zenlemex.manager.adapter.EventListAdapter;
import com.zenlemex.manager.databinding.ActivityEventListBinding;
import com.zenlemex.manager.model.Event;
import com.zenlemex.manager.parse.AsyncTaskCompleteListener;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;
import com.zenlemex.manager.utills.PreferenceHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.utils.SpotlightSequence;

import java.util.ArrayList;
import java.util.HashMap;

public class EventListActivity extends BaseActivity implements View.OnClickListener, AsyncTaskCompleteListener, AdapterView.OnItemClickListener {

    private ArrayList<Event> list;
    private ActivityEventListBinding binding;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresco must be initialized before drawee views are inflated, so this runs before
        // setContentView; the guard skips a second initialization when the activity is recreated.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }
        binding = DataBindingUtil.setContentView(this,R.layout.activity_event_list);

        preferenceHelper = new PreferenceHelper(this);
        // The list starts empty and is handed to parseEventList, whose return value replaces it.
        list = new ArrayList<>();
        binding.lvEventList.setOnItemClickListener(this);
        binding.btnLogOut.setOnClickListener(this);
        // For non-admins the button is hidden and no listener is attached, so the btnUserList case
        // in onClick is reached only by admins.
        if (!preferenceHelper.getIsAdmin()) {
            binding.btnUserList.setVisibility(View.GONE);
        } else {
            binding.btnUserList.setVisibility(View.VISIBLE);
            binding.btnUserList.setOnClickListener(this);
        }
        binding.mImageViewRefresh.setOnClickListener(this);

        getEventList();
    }

    /***
     * Get Event List Api Call
     */
    private void getEventList() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("url", "https://www.checkin-service.example/webservices/getevents.php");
        params.put("apitoken", "YOUR_API_TOKEN");
        // Admins send no user_type at all, while non-admins send "user".
        if (!preferenceHelper.getIsAdmin()) {
            params.put("user_type", "user");
        }
        params.put("request", "getevents");
        // A fresh PreferenceHelper is used here instead of the field; both read the same stored
        // user id.
        params.put("id", new PreferenceHelper(this).getUserId());

        // ServiceCode.GET_EVENTS must match the check in onTaskCompleted. The refresh button
        // reuses this call.
        new HttpRequester(this, params, AndyConstants.ServiceCode.GET_EVENTS, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUserList:
                startActivity(new Intent(this, UserListActivity.class));
                break;
            case R.id.btnLogOut:
                // setCancelable(false) means the dialog closes only through Yes or No.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you sure you want to logout from this application?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // finish() after starting MainActivity means Back cannot return to
                                // the event list once the user has logged out.
                                new PreferenceHelper(EventListActivity.this).onLogOut();
                                startActivity(new Intent(EventListActivity.this, MainActivity.class));
                                finish();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.mImageViewRefresh:
                getEventList();
                break;
        }
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.removeSimpleProgressDialog();
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast("Server not responding", this);
        } else {
            if (serviceCode == AndyConstants.ServiceCode.GET_EVENTS) {
                AppLog.Log("TAG", "Event list response " + response);
                if (new ParseContent(this).isSuccess(response)) {
                    // Each successful load rebuilds the adapter from the parsed list, which keeps
                    // item positions in step with the list field.
                    list = new ParseContent(this).parseEventList(response, list);
                    AppLog.Log("TAG", "Event list size+" + list.size());
                    binding.lvEventList.setAdapter(new EventListAdapter(this, list));
                    if (!preferenceHelper.getIsAdmin()) {
                        makeShowCaseViewUser();
                    } else {
                        makeShowCaseView();
                    }
                } else {
                    // On failure the toast text comes from getErrorMessage, not getMessage.
                    AndyUtils.showToast(new ParseContent(this).getErrorMessage(response), this);
                }
            }
        }
    }

    /***
     * Spotlight for first time for admin
     */
    private void makeShowCaseView() {
        // One isDisplay flag guards both this tour and the non-admin tour, and it is set right
        // after the sequence starts, so whichever tour runs first is the only one shown.
        if (!preferenceHelper.isDisplay()) {
            SpotlightConfig config = new SpotlightConfig();
            AndyUtils.setConfig(config, this);
            // The steps run in this order: refresh, user list, logout; each has its own spotlight
            // id.
            SpotlightSequence.getInstance(this, config)
                    .addSpotlight(binding.mImageViewRefresh, "GOT IT", "Refresh here for latest sales update", "User Id3", null, "", null)
                    .addSpotlight(binding.btnUserList, "GOT IT", "Manage your Agents here.", "User Id1", null, "", null)
                    .addSpotlight(binding.btnLogOut, "GOT IT", "Logout From Here", "User Id2", null, "", null).
                    startSequence();
            preferenceHelper.setIsDisplay(true);
        }

    }

    /***
     * Spotlight for first time for user
     */
    private void makeShowCaseViewUser() {
        if (!preferenceHelper.isDisplay()) {
            SpotlightConfig config = new SpotlightConfig();
            AndyUtils.setConfig(config, this);
            // The user-list step is left out because that button is hidden for non-admins.
            SpotlightSequence.getInstance(this, config)
                    .addSpotlight(binding.mImageViewRefresh, "GOT IT", "Refresh here for latest sales update", "User Idd5", null, "", null)
                    .addSpotlight(binding.btnLogOut, "GOT IT", "Logout From Here", "User Id2", null, "", null).
                    startSequence();
            preferenceHelper.setIsDisplay(true);
        }

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The event id is stored as a string ("" + id) in preferences, and the Event itself goes
        // to the detail screen as an extra.
        new PreferenceHelper(this).putEventId(list.get(position).getEventId() + "");
        Intent i = new Intent(this, EventDetailActivity.class);
        i.putExtra("event", list.get(position));
        startActivity(i);
    }
}
