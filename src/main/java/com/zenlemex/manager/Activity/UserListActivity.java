/*
 * Shows the signed-in user's sub users and lets the screen add, open or delete them. onCreate
 * builds the adapter around the list field, and onResume calls getUserList, so the list reloads on
 * first display and after returning from the add or edit screens. getUserList and deleteUser post
 * a parameter map through HttpRequester with this activity as the callback, and onTaskCompleted
 * dispatches on service code: a list reply refills the list and adapter, and a successful delete
 * triggers another fetch. The first successful list load also runs a two-step spotlight tour.
 */
package com.zenlemex.manager.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.zenlemex.manager.R;
import com.zenlemex.manager.adapter.UserListAdapter;
import com.zenlemex.manager.databinding.ActivityUserListNewBinding;
import com.zenlemex.manager.model.User;
import com.zenlemex.manager.parse.AsyncTaskCompleteListener;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;
import com.zenlemex.manager.utills.PreferenceHelper;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.utils.SpotlightSequence;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the sub users of the logged-in user. Item taps open the edit screen, and deleteUser
 * removes a sub user. Replies use ServiceCode.GET_MY_SUBUSER for the list and SUB_USER_DELETE
 * for delete.
 */
public class UserListActivity extends BaseActivity implements AsyncTaskCompleteListener, AdapterView.OnItemClickListener {

    private static final String TAG = "UserListActivity";
    private ActivityUserListNewBinding binding;
    private UserListAdapter adapter;
    /**
     * Set in onCreate and cleared by makeShowCaseView, so the tour runs at most once per activity
     * instance however often onResume reloads.
     */
    private boolean isFirstTime = false;
    /**
     * Shared with the adapter created in onCreate; onItemClick and deleteUser look up users in it
     * by position.
     */
    private ArrayList<User> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(UserListActivity.this, R.layout.activity_user_list_new);
        list = new ArrayList<>();
        adapter = new UserListAdapter(this, list);
        binding.lvUserList.setAdapter(adapter);
        binding.lvUserList.setOnItemClickListener(this);
        binding.mToolBar.mImageViewAdd.setVisibility(View.VISIBLE);
        binding.mToolBar.mImageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.mToolBar.mImageViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserListActivity.this, AddSubUserActivity.class));
            }
        });
        isFirstTime = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list whenever the user comes back
        // from AddSubUserActivity or EditSubUserActivity.
        getUserList();
    }

    private void getUserList() {

        if (!AndyUtils.isNetworkAvailable(UserListActivity.this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), UserListActivity.this);
            return;
        }

        AndyUtils.showSimpleProgressDialog(UserListActivity.this);

        HashMap<String, String> hashMapParams = new HashMap<String, String>();
        hashMapParams.put("url", "https://www.checkin-host.example/webservices/getmysubuser.php");
        // The user id stored at login selects whose sub users the server returns.
        hashMapParams.put("user_id", new PreferenceHelper(this).getUserId());
        new HttpRequester(UserListActivity.this, hashMapParams, AndyConstants.ServiceCode.GET_MY_SUBUSER, UserListActivity.this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // For an empty reply the dialog is removed here, because the removals inside the cases
        // below are never reached.
        if (TextUtils.isEmpty(response)) {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast("Server not responding", UserListActivity.this);
            return;
        }
        switch (serviceCode) {

            case AndyConstants.ServiceCode.GET_MY_SUBUSER:
                AndyUtils.removeSimpleProgressDialog();
                AppLog.Log("TAG", "My SubUser Res: " + response);
                // A failed status leaves the list and adapter unchanged and only shows a toast.
                if (new ParseContent(UserListActivity.this).isSuccess(response)) {
                    // The current list goes into parseUserList and its return value replaces the
                    // field; the size check reads that result, so a reply with no entries gives
                    // size 0 and the no-sub-users toast.
                    list = new ParseContent(UserListActivity.this).parseUserList(response, list);
                    AppLog.Log("TAG", "User list size+" + list.size());
                    if (list.size() == 0) AndyUtils.showToast("No sub users found", UserListActivity.this);
                    adapter.notifyDataSetChanged();
                    // Only the first successful load after onCreate starts the tour.
                    if (isFirstTime) makeShowCaseView();
                    binding.lvUserList.setVisibility(View.VISIBLE);
                } else {
                    AndyUtils.showToast("No sub users Found", UserListActivity.this);
                }
                break;

            case AndyConstants.ServiceCode.SUB_USER_DELETE:
                AndyUtils.removeSimpleProgressDialog();
                AppLog.Log("TAG", "Delete User Res: " + response);
                // On failure the server's own message is shown and the list is not reloaded.
                if (!new ParseContent(UserListActivity.this).isSuccess(response)) {
                    AndyUtils.showToast(new ParseContent(UserListActivity.this).getMessage(response), UserListActivity.this);
                    return;
                }
                AndyUtils.showToast("Subuser deleted successfully", UserListActivity.this);
                // The reload shows a new progress dialog, and its reply comes back through the
                // GET_MY_SUBUSER case.
                getUserList();
                break;

        }

    }

    private void makeShowCaseView() {
        // Cleared before the sequence is built, so a later reload cannot start it again.
        isFirstTime = false;
        SpotlightConfig spotlightConfig = new SpotlightConfig();
        AndyUtils.setConfig(spotlightConfig, UserListActivity.this);
        // The first step highlights the add button, the second explains the roles on
        // binding.mDummy, and startSequence plays them in that order.
        SpotlightSequence.getInstance(this, spotlightConfig).addSpotlight(binding.mToolBar.mImageViewAdd, "GOT IT", "Add User form here", "Add", binding.mDummy, "R", null)
                .addSpotlight(binding.mDummy, "GOT IT", "Manager can check-in as well as check-out guests. User can only check-in the guests.", "Dummy", null, "View", binding.mDummy)
                .startSequence();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent(UserListActivity.this, EditSubUserActivity.class);
        // Passing the User as an extra requires it to be Serializable or Parcelable.
        intent.putExtra("user_info", list.get(i));
        startActivity(intent);
    }

    /**
     * Takes an index into list, so a position out of range throws from list.get before any request
     * is made; the reply goes to the SUB_USER_DELETE case.
     */
    public void deleteUser(int position) {
        if (!AndyUtils.isNetworkAvailable(UserListActivity.this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), UserListActivity.this);
            return;
        }

        AndyUtils.showSimpleProgressDialog(UserListActivity.this);

        HashMap<String, String> hashMapParams = new HashMap<String, String>();
        hashMapParams.put("url", "https://www.checkin-host.example/webservices/subUserDelete.php");
        hashMapParams.put("sub_user_id", list.get(position).getUserId());
        new HttpRequester(UserListActivity.this, hashMapParams, AndyConstants.ServiceCode.SUB_USER_DELETE, UserListActivity.this);
    }
}
