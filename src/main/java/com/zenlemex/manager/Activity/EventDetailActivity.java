/*
 * Shows one event's ticket list and lets staff check tickets in or out from a detail dialog or by
 * scanning a ticket's QR code. Each check-in or check-out is stored in three places: preferences,
 * a DBAdapter row and the in-memory ticket count. The pending rows are later sent in one sync
 * request. HttpRequester reports every server reply to onTaskCompleted, which tells tickets,
 * orders and sync apart by service code. A successful sync clears the stored records and reloads
 * the tickets. onCreate must build qrReader before onResume, which calls it on every resume; the
 * connectivity receiver is registered in onResume and removed in onPause.
 */
package com.zenlemex.manager.Activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenlemex.manager.R;
import com.zenlemex.manager.adapter.LevelListAdapter;
import com.zenlemex.manager.adapter.TicketListAdapterNew;
import com.zenlemex.manager.databinding.ActivityEventDetailsNewBinding;
import com.zenlemex.manager.model.Event;
import com.zenlemex.manager.model.OrderDetails;
import com.zenlemex.manager.model.Ticket;
import com.zenlemex.manager.parse.AsyncTaskCompleteListener;
import com.zenlemex.manager.parse.HttpRequester;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.AndyConstants;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.AppLog;
import com.zenlemex.manager.utills.DBAdapter;
import com.zenlemex.manager.utills.PermissionManager;
import com.zenlemex.manager.utills.PreferenceHelper;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.roamer.slidelistview.SlideListView;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.utils.SpotlightSequence;

import github.nisrulz.qreader.QRDataListener;
import github.nisrulz.qreader.QREader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Implements AsyncTaskCompleteListener so that each HttpRequester created here can call
 * onTaskCompleted with its reply. Implements View.OnClickListener to handle the toolbar and QR
 * buttons.
 */
public class EventDetailActivity extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener {
    /**
     * Filled from the ORDERDETAILS reply and searched by order id when a list row is tapped. It
     * stays empty until that reply arrives, and in that case the dialog shows only the name and id
     * from the ticket.
     */
    private ArrayList<OrderDetails> orderDetailsArrayList;
    /**
     * Fires on each connectivity broadcast while the activity is resumed and acts only when wifi
     * or mobile data is connected. It always refreshes orders. With no pending local check-ins or
     * check-outs it reloads tickets; otherwise it syncs first, and a successful sync reloads
     * tickets itself. Either way the list ends up fresh from the server.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if ((wifiNetwork != null && wifiNetwork.isConnected())
                    || (mobileNetwork != null && mobileNetwork.isConnected())) {
                Log.d(TAG, "onReceive: " + preferenceHelper.getIsSyncRemain());
                getOrderList();
                if (TextUtils.isEmpty(dbAdapter.getAllCheckInIDs()) && TextUtils.isEmpty(dbAdapter.getAllCheckOutIDs())) {
                    getTicketList(true);
                } else {
                    // Sync needs the event id kept in preferences, so without one the pending
                    // records stay queued.
                    if (!TextUtils.isEmpty(preferenceHelper.getEventId())) {
                        offLineSync();
                    }
                }
            }
        }
    };
    private static final String TAG = "EventDetailActivity";
    public TicketListAdapterNew ticketListAdapter;
    public ActivityEventDetailsNewBinding binding;
    private DBAdapter dbAdapter;
    private PreferenceHelper preferenceHelper;
    /**
     * ticketArrayList is the full, unfiltered list that positions passed to getStatus index into.
     * ticketArrayListNew is only handed to the DBAdapter queries in afterCheckIn.
     */
    public ArrayList<Ticket> ticketArrayList, ticketArrayListTemp, ticketArrayListNew;
    private Event event;
    /**
     * Holds the index that onQRCodeRead's loop reached last, which is the matched ticket when a
     * match returns early.
     */
    private int position = -1;
    private QREader qrReader;
    /**
     * Public and static, so its value is shared by every instance of this activity. It is set true
     * for scans and dialog check-ins and false for dialog check-outs.
     */
    public static boolean isPressCheckIn;
    /**
     * Created in onCreate, replaced on each play and released in onDestroy.
     */
    public MediaPlayer mPlayerBuzz, mPlayerDing;
    private Boolean isMatch = false;
    private PermissionManager permissionManager;
    /**
     * True from onCreate until the first successful ticket load, which shows the spotlight tour
     * once per activity instance.
     */
    private boolean isFirstTime;
    /**
     * Kept as a field so the dialog's own click listeners can dismiss it. Each row tap replaces
     * it.
     */
    private Dialog signDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialised before the layout inflates its drawee views, and the guard
        // keeps this to once per process.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_details_new);
        isFirstTime = true;
        mPlayerBuzz = MediaPlayer.create(this, R.raw.error);
        mPlayerDing = MediaPlayer.create(this, R.raw.ding);
        // initializeWidgets must run first: the search watcher needs ticketListAdapter and the
        // scanner needs the binding.
        initializeWidgets();
        editTextSearchSetAdapter();
        surfaceViewStart();
        setOnClickListener();
    }

    /**
     * Creates the helpers and lists, binds the adapter to ticketArrayList and fills the event
     * header.
     */
    private void initializeWidgets() {
        permissionManager = new PermissionManager(this, this);
        dbAdapter = new DBAdapter(this);
        preferenceHelper = new PreferenceHelper(this);
        ticketArrayList = new ArrayList<>();
        ticketArrayListTemp = new ArrayList<>();
        ticketArrayListNew = new ArrayList<>();
        orderDetailsArrayList = new ArrayList<>();
        ticketListAdapter = new TicketListAdapterNew(this, ticketArrayList);
        binding.lvTicketList.setAdapter(ticketListAdapter);
        // Agents get one slide direction and everyone else gets both, in line with
        // setCheckInOutFromDialog, which refuses check-out for agents.
        if (!preferenceHelper.getUserType().equalsIgnoreCase("Agent")) {
            binding.lvTicketList.setSlideMode(SlideListView.SlideMode.BOTH);
        } else {
            binding.lvTicketList.setSlideMode(SlideListView.SlideMode.RIGHT);
        }
        // The launching intent must carry an Event under "event", because the header and every
        // ticket and order request read from it.
        event = (Event) getIntent().getSerializableExtra("event");
        binding.mSimpleDrawViewEventList.setImageURI(event.getEventNewImage());
        // Shows the start time, a space and the lowercased day/night part.
        binding.tvEventListTime.setText(event.getEventStartTime() + " " + event.getEventStartDayNight().toLowerCase());
        binding.tvEventListName.setText(event.getEventName());
        binding.tvEventListDate.setText(AndyUtils.makeDate(event.getEventStartDate()));
        binding.mToolBar.mImageViewBack.setOnClickListener(this);
        binding.mButtonScanQRCode.setOnClickListener(this);
        binding.btnQRClose.setOnClickListener(this);
        binding.mToolBar.mImageViewRefresh.setOnClickListener(this);
        binding.mToolBar.mImageViewSync.setOnClickListener(this);
    }

    /**
     * Builds the back-camera reader. The detection callback is posted to the surface view so that
     * onQRCodeRead, which changes views and shows toasts, runs on the UI thread.
     */
    private void surfaceViewStart() {
        qrReader = new
                QREader.Builder(this, binding.mSurfaceView, new QRDataListener() {
            @Override
            public void onDetected(final String data) {
                binding.mSurfaceView.post(new Runnable() {
                    @Override
                    public void run() {
                        onQRCodeRead(data);
                    }
                });
            }
        }).facing(QREader.BACK_CAM).enableAutofocus(true).height(binding.mSurfaceView.getHeight()).width(binding.mSurfaceView.getWidth()).build();
    }

    /**
     * Each edit re-runs the adapter's filter. afterCheckIn resets the text, which fires this
     * watcher again and so reapplies the filter to the re-sorted list.
     */
    private void editTextSearchSetAdapter() {
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ticketListAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void setOnClickListener() {
        binding.lvTicketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position comes from the adapter, which may be filtered, so the ticket is
                // read through getItem rather than from ticketArrayList.
                String orderIdFromList = ((Ticket) ticketListAdapter.getItem(position)).getOrderId();
                String userName = ((Ticket) ticketListAdapter.getItem(position)).getFirstName() + " " + ((Ticket) ticketListAdapter.getItem(position)).getLastName();
                Log.d(TAG, "onItemClick: " + orderIdFromList);
                OrderDetails orderDetails = null;
                // Case-insensitive order-id match; if several orders match, the last one wins.
                for (int i = 0; i < orderDetailsArrayList.size(); i++) {
                    if (orderIdFromList.equalsIgnoreCase(orderDetailsArrayList.get(i).getOrderId())) {
                        orderDetails = orderDetailsArrayList.get(i);
                    }
                }
                Log.d(TAG, "onItemClick: " + orderDetails);
                signDialog = new Dialog(EventDetailActivity.this);
                signDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                signDialog.setContentView(R.layout.dialog_tickert_details_new);
                signDialog.setCancelable(true);
                signDialog.setCanceledOnTouchOutside(true);
                signDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Copies the window attributes and widens them to full screen. The transparent
                // background lets the layout draw its own backdrop, and tapping that backdrop
                // dismisses the dialog.
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(signDialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                signDialog.getWindow().setAttributes(lp);
                final TextView mTextViewDialogOrderDetailsName = signDialog.findViewById(R.id.tvDialogOrderDetailsName);
                final TextView mTextViewCheckInOut = signDialog.findViewById(R.id.mTextViewCheckInOut);
                final TextView mTextViewDialogOrderDetailsOrderId = signDialog.findViewById(R.id.tvDialogOrderDetailsOrderId);
                final RelativeLayout mRelativeLayoutMain = signDialog.findViewById(R.id.mRelativeMain);
                mRelativeLayoutMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (signDialog.isShowing()) {
                            signDialog.dismiss();
                        }
                    }
                });
                if (orderDetails != null) {
                    mTextViewDialogOrderDetailsName.setText(orderDetails.getCustomer_name());
                    mTextViewDialogOrderDetailsOrderId.setText("eTicket No. #" + orderDetails.getOrderId());
                    int checkInPos = 0;
                    // Finds the matching index in the full ticketArrayList, because getStatus
                    // indexes that list and not the filtered adapter. The last match wins, and the
                    // index defaults to 0.
                    for (int i = 0; i < ticketArrayList.size(); i++) {
                        if (ticketArrayList.get(i).getOrderId().equalsIgnoreCase(orderDetails.getOrderId())) {
                            checkInPos = i;
                        }
                    }
                    Log.d(TAG, "onItemClick: " + checkInPos);
                    mTextViewCheckInOut.setVisibility(View.VISIBLE);
                    setCheckInOutFromDialog(mTextViewCheckInOut, ticketArrayList.get(checkInPos), checkInPos, signDialog);
                    ListView levels = signDialog.findViewById(R.id.lvDialogOrderDetails);
                    levels.setAdapter(new LevelListAdapter(EventDetailActivity.this, orderDetails.getOrderLevels()));
                    signDialog.show();
                } else {
                    mTextViewDialogOrderDetailsName.setText(userName);
                    mTextViewDialogOrderDetailsOrderId.setText("eTicket No. #" + orderIdFromList);
                    mTextViewCheckInOut.setVisibility(View.GONE);
                    signDialog.show();
                }
            }
        });
    }

    /**
     * The button's look follows the counts: all checked in gives a red "Check-Out", none gives a
     * green "Check-In", and a partial count gives gray with the layout's default text. The click
     * handler reads the counts again at click time, because getStatus changes the same Ticket
     * object.
     */
    private void setCheckInOutFromDialog(TextView mTextViewCheckInOut, final Ticket ticket, final int posTemp, final Dialog signDialog) {
        if (ticket.getTotalCheckedIn() == ticket.getQuantity()) {
            mTextViewCheckInOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_round_corner_light_red));
            mTextViewCheckInOut.setText("Check-Out");
        } else if (ticket.getTotalCheckedIn() == 0) {
            mTextViewCheckInOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_round_corner_green));
            mTextViewCheckInOut.setText("Check-In");
        } else if (ticket.getTotalCheckedIn() < ticket.getQuantity()) {
            mTextViewCheckInOut.setBackgroundDrawable(getResources().getDrawable(R.drawable.rectangle_round_corner_gray));
        }
        // Check-in check-out
        mTextViewCheckInOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // None checked in: checks in the whole quantity. For example, quantity 4 with 0
                // checked in calls getStatus(id, true, 4, pos).
                if (ticket.getTotalCheckedIn() == 0) {
                    isPressCheckIn = true;
                    if (ticket.getTotalCheckedIn() == ticket.getQuantity()) {
                        AndyUtils.showToast("Hmm…Everyone is checked-in already.", EventDetailActivity.this);
                        return;
                    } else {
                        getStatus(ticket.getOrderId(), true, ticket.getQuantity() - ticket.getTotalCheckedIn(), posTemp);
                    }
                } else if (ticket.getTotalCheckedIn() == ticket.getQuantity()) {
                    isPressCheckIn = false;
                    if (new PreferenceHelper(EventDetailActivity.this).getUserType().equalsIgnoreCase("Agent")) {
                        AndyUtils.showToast("Agent can not check-out tickets", EventDetailActivity.this);
                        return;
                    } else if (ticket.getTotalCheckedIn() == 0) {
                        AndyUtils.showToast("Oops! There’s no one checked-in. ", EventDetailActivity.this);
                        return;
                    } else {
                        getStatus(ticket.getOrderId(), false, ticket.getTotalCheckedIn(), posTemp);
                    }
                }
                // Reached after an action or for a partial count; the toast branches return early
                // and leave the dialog open.
                signDialog.dismiss();

            }
        });
    }

    /**
     * Requests the event's order details without a progress dialog; the reply fills
     * orderDetailsArrayList in onTaskCompleted.
     */
    private void getOrderList() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), this);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", "https://checkin-api.example/webservices/orderdetails.php");
        map.put("apitoken", "YOUR_ORDER_API_TOKEN");
        map.put("request", "getorder");
        map.put("id", event.getEventId());
        new HttpRequester(this, map, AndyConstants.ServiceCode.ORDERDETAILS, this);
    }

    /**
     * Requests the event's tickets; every call here passes true. The reply is parsed under
     * GET_TICKETS.
     */
    private void getTicketList(boolean showDialog) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showToast(getString(R.string.toast_no_internet), this);
            return;
        }
        // The progress dialog is removed when the ticket response arrives.
        if (showDialog)
            AndyUtils.showSimpleProgressDialog(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", "https://checkin-api.example/webservices/gettickets.php");
        map.put("apitoken", "YOUR_API_TOKEN");
        map.put("request", "gettickets");
        map.put("eventid", event.getEventId());
        new HttpRequester(this, map, AndyConstants.ServiceCode.GET_TICKETS, this);
    }

    /**
     * Sums quantity and checked-in counts over the full list. For example, quantities 3 and 2 with
     * 1 and 2 checked in give total 5, arrived 3 and absent 2. The same numbers go to both sets of
     * total views. An empty list leaves the previous numbers shown.
     */
    private void setTotalTicketStatus() {
        if (ticketArrayList.size() > 0) {
            int totalQTY = 0, checkIn = 0;
            for (int i = 0; i < ticketArrayList.size(); i++) {
                totalQTY += ticketArrayList.get(i).getQuantity();
                checkIn += ticketArrayList.get(i).getTotalCheckedIn();
            }
            binding.tvTotal.setText(totalQTY + "");
            binding.tvAbsent.setText((totalQTY - checkIn) + "");
            binding.tvArrived.setText(checkIn + "");
            binding.tvTotal222.setText(totalQTY + "");
            binding.tvAbsent22.setText((totalQTY - checkIn) + "");
            binding.tvArrived22.setText(checkIn + "");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Stops the camera, brings the list back, hides the scanner overlay and refreshes the
            // totals that scans may have changed.
            case R.id.btnQRClose:
                qrReader.stop();
                binding.mRelativeLayoutFirst.setVisibility(View.VISIBLE);
                binding.mRelativeSecond.setVisibility(View.VISIBLE);
                binding.llQrView.setVisibility(View.GONE);
                binding.mSurfaceView.setVisibility(View.GONE);
                binding.mRelativeMainForTotalCheckInOut.setVisibility(View.GONE);
                setTotalTicketStatus();
                break;
            case R.id.mImageViewBack:
                onBackPressed();
                break;
            case R.id.mButtonScanQRCode:
                AndyUtils.hideKeyBoard(this);
                // When the camera permission is already granted, scanning starts here. Otherwise
                // onRequestPermissionsResult later runs runnable.
                if (permissionManager.checkAndRequestPermissions(PermissionManager.CAMERA,
                        PermissionManager.CAMERA_SERVICE_CODE)) {
                    isPressCheckIn = true;
                    qrCodePermissionSuccess();
                }
                break;
            // Refresh and sync both call offLineSync, which is a plain ticket reload when nothing
            // is pending.
            case R.id.mImageViewRefresh:
                offLineSync();
                break;
            case R.id.mImageViewSync:
                offLineSync();
                break;
        }
    }

    /**
     * Starts the camera only if it is not running, then swaps the list sections for the scanner
     * view and its totals overlay.
     */
    private void qrCodePermissionSuccess() {
        if (!qrReader.isCameraRunning())
            qrReader.start();
        binding.mRelativeLayoutFirst.setVisibility(View.GONE);
        binding.mRelativeSecond.setVisibility(View.GONE);
        binding.llQrView.setVisibility(View.VISIBLE);
        binding.mSurfaceView.setVisibility(View.VISIBLE);
        binding.mRelativeMainForTotalCheckInOut.setVisibility(View.VISIBLE);
    }

    /**
     * The central check-in/out step. It plays the ding, records the ticket number and quantity in
     * preferences, adds a DB row for the ticket and quantity, and adjusts the in-memory count by
     * the quantity. position must index ticketArrayList, not the filtered adapter. afterCheckIn
     * then re-sorts, refreshes the totals and may start a sync.
     */
    public void getStatus(String ticketNo, boolean isIn, int quantity, int position) {
        Log.d(TAG, "getStatus: ");
        playDing();
        if (isIn) {
            preferenceHelper.putCheckIn(ticketNo);
            preferenceHelper.putCheckInFor(quantity + "");
            dbAdapter.addEventsCheckIn(ticketArrayList.get(position), quantity);
            ticketArrayList.get(position).setTotalCheckedIn(ticketArrayList.get(position).getTotalCheckedIn() + quantity);
            ticketListAdapter.notifyDataSetChanged();
        } else {
            preferenceHelper.putCheckOut(ticketNo);
            preferenceHelper.putCheckOutFor(quantity + "");
            dbAdapter.addEventsCheckOut(ticketArrayList.get(position), quantity);
            ticketArrayList.get(position).setTotalCheckedIn(ticketArrayList.get(position).getTotalCheckedIn() - quantity);
            ticketListAdapter.notifyDataSetChanged();
        }
        afterCheckIn();
    }

    /**
     * Releases the old player and creates a new one, so each call plays the sound from the start
     * even if the last one is still playing.
     */
    private void playDing() {
        Log.d(TAG, "playDing: 1");
        mPlayerDing.release();
        mPlayerDing = MediaPlayer.create(this, R.raw.ding);
        mPlayerDing.start();
        Log.d(TAG, "playDing: 2");

    }

    /**
     * The window token comes from the focused view, so nothing is done when no view has focus.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * With no pending rows this is just a ticket reload. Otherwise it needs a network connection
     * and sends the pending check-in and check-out ids with their matching totals from the DB
     * under the event id kept in preferences. The reply is handled as SET_SYNC.
     */
    private void offLineSync() {
        if (TextUtils.isEmpty(dbAdapter.getAllCheckInIDs()) && TextUtils.isEmpty(dbAdapter.getAllCheckOutIDs())) {
            getTicketList(true);
        } else {
            if (!AndyUtils.isNetworkAvailable(EventDetailActivity.this)) {
                AndyUtils.showToast("No internet connection. Please try syncing again", EventDetailActivity.this);
                return;
            }
            AndyUtils.showSimpleProgressDialog(EventDetailActivity.this, "", "Sync in progress", false);
            HashMap<String, String> map = new HashMap<>();
            map.put("url", "https://checkin-api.example/webservices/setsync.php");
            map.put("apitoken", "YOUR_API_TOKEN");
            map.put("request", "syncdata");
            map.put("eventid", preferenceHelper.getEventId());
            // An id list is sent only together with its totals; if either half is empty, both
            // fields go out as empty strings.
            if (!TextUtils.isEmpty(dbAdapter.getAllCheckInIDs()) && !TextUtils.isEmpty(dbAdapter.getAllCheckInTotal())) {
                map.put("checkin", dbAdapter.getAllCheckInIDs());
                map.put("checkinfor", dbAdapter.getAllCheckInTotal());
            } else {
                map.put("checkin", "");
                map.put("checkinfor", "");
            }
            if (!TextUtils.isEmpty(dbAdapter.getAllCheckOutIDs()) && !TextUtils.isEmpty(dbAdapter.getAllCheckOutTotal())) {
                map.put("checkout", dbAdapter.getAllCheckOutIDs());
                map.put("checkoutfor", dbAdapter.getAllCheckOutTotal());
            } else {
                map.put("checkout", "");
                map.put("checkoutfor", "");
            }
            // The api token is left out of the log
            HashMap<String, String> logMap = new HashMap<>(map);
            logMap.remove("apitoken");
            Log.d(TAG, "offLineSync:--->" + logMap);
            new HttpRequester(EventDetailActivity.this, map, AndyConstants.ServiceCode.SET_SYNC, EventDetailActivity.this);
        }
    }

    /**
     * An empty read only shows a toast and leaves the camera running. Every other outcome stops
     * the camera and schedules a restart through showSemiTransparentDialog, so the code in view is
     * not read again during that pause.
     */
    public void onQRCodeRead(String text) {
        if (TextUtils.isEmpty(text)) {
            AndyUtils.showToast("No Data Found", this);
        } else if (!AndyUtils.numberValidation(text)) {
            AndyUtils.showToast("Not a valid Ticket", this);
            qrReader.stop();
            showSemiTransparentDialog();
        } else {
            isMatch = false;
            // Order ids are compared with exact equals here, while the dialog lookup ignores case.
            for (int i = 0; i < ticketArrayList.size(); i++) {
                position = i;
                if (ticketArrayList.get(i).getOrderId().equals(text)) {
                    isMatch = true;
                    Ticket ticket = ticketArrayList.get(i);
                    // A fully checked-in ticket plays the error sound. Otherwise the remaining
                    // quantity is checked in; for example, quantity 5 with 2 checked in checks in
                    // 3.
                    if (ticket.getTotalCheckedIn() == ticket.getQuantity()) {
                        AndyUtils.showToast("Hmm…Everyone is checked-in already.", EventDetailActivity.this);
                        playSound();
                        qrReader.stop();
                        showSemiTransparentDialog();
                        return;
                    } else {
                        qrReader.stop();
                        getStatus(ticket.getOrderId(), true, ticket.getQuantity() - ticket.getTotalCheckedIn(), position);
                        showSemiTransparentDialog();
                        return;
                    }
                }

            }
            if (!isMatch) {
                AndyUtils.showToast("Not a valid Ticket", EventDetailActivity.this);
                qrReader.stop();
                showSemiTransparentDialog();
            }
        }
    }

    /**
     * Same release-and-recreate pattern as playDing, for the error sound.
     */
    public void playSound() {
        mPlayerBuzz.release();
        mPlayerBuzz = MediaPlayer.create(this, R.raw.error);
        mPlayerBuzz.start();
    }

    /**
     * Shows no dialog. It waits 1500 ms (onTick does nothing) and then starts the camera if it is
     * not already running.
     */
    private void showSemiTransparentDialog() {
        new CountDownTimer(1500, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (!qrReader.isCameraRunning())
                    qrReader.start();
            }
        }.start();
    }

    /**
     * Clears isFirstTime first, so later ticket loads do not repeat the tour. The five spotlights
     * run in the order they are added.
     */
    private void showCaseView() {
        isFirstTime = false;
        SpotlightConfig config = new SpotlightConfig();
        AndyUtils.setConfig(config, this);
        SpotlightSequence.getInstance(this, config)
                .addSpotlight(binding.mToolBar.mImageViewRefresh, "GOT IT", "Refresh list from here", "Refresh", null, "", null)
                .addSpotlight(binding.mButtonScanQRCode, "GOT IT", "Scan QR Code", "QRCode", binding.mRelativeRightSwipe, "R", null)
                .addSpotlight(binding.mSwipeRight.tvCheckInAll, "GOT IT", "To Check-in, please search by name/order number and swipe left", "CheckIn", binding.mRelativeLeftSwipe, "L", null)
                .addSpotlight(binding.mSwipeLeft.tvCheckOutAll, "GOT IT", "To Check-out, please search by name/order number and swipe right.", "CheckOut", null, "H", binding.mRelativeRightSwipe)
                .addSpotlight(binding.mRelativeView, "GOT IT", "Simply tap on any order to get its detail.", "Tap", null, "H", binding.mRelativeLeftSwipe)
                .startSequence();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera and stops watching connectivity while paused; onResume starts both
        // again.
        qrReader.releaseAndCleanup();
        // Must stay paired with registerReceiver in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        // Registered before anything else in onResume so that connectivity changes reach the
        // receiver while the activity is visible.
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        super.onResume();
        // Re-initialises the reader that onPause released, then starts the camera if initAndStart
        // did not.
        qrReader.initAndStart(binding.mSurfaceView);
        if (!qrReader.isCameraRunning())
            qrReader.start();
        if (ticketArrayList != null) {
            setTotalTicketStatus();
        }
    }

    @Override
    public void onBackPressed() {
        // While the scanner is showing, back closes the scanner through the same path as its close
        // button instead of leaving the activity.
        if (binding.llQrView.getVisibility() == View.VISIBLE) {
            onClick(binding.btnQRClose);
        } else {
            AndyUtils.hideKeyBoard(EventDetailActivity.this);
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both media players; they are not recreated here, because the activity is
        // ending.
        mPlayerDing.release();
        mPlayerBuzz.release();
        if (binding.llQrView.getVisibility() == View.VISIBLE) {
            binding.llQrView.setVisibility(View.GONE);
            binding.mSurfaceView.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to PermissionManager to open the scanner once the camera permission is granted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            qrCodePermissionSuccess();
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request code is passed on; other results are ignored.
        if (requestCode == PermissionManager.CAMERA_SERVICE_CODE) {
            permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, runnable);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        Log.i("TAG", serviceCode + " res " + response);
        // An empty reply removes any progress dialog, so the screen is not left blocked, and then
        // stops.
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast("Server not responding", EventDetailActivity.this);
            AndyUtils.removeSimpleProgressDialog();
            return;
        }
        hideSoftKeyboard();
        // The service codes match those passed to HttpRequester: GET_TICKETS loads tickets,
        // ORDERDETAILS loads orders, SET_SYNC syncs.
        switch (serviceCode) {
            case AndyConstants.ServiceCode.GET_TICKETS:
                AppLog.Log(TAG, "Get Ticket Res: " + response);
                // A successful ticket reply drops the progress dialog and parses into
                // ticketArrayList. afterCheckIn then re-sorts, refreshes the totals and may
                // trigger a sync. The tour is shown only on the first success.
                if (new ParseContent(this).isSuccess(response)) {
                    AndyUtils.removeSimpleProgressDialog();
                    ticketArrayList = new ParseContent(this).parseTicketList(response, ticketArrayList);
                    afterCheckIn();
                    if (isFirstTime)
                        showCaseView();
                } else {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(new ParseContent(this).getErrorMessage(response), this);
                }
                break;
            case AndyConstants.ServiceCode.ORDERDETAILS:
                AppLog.Log(TAG, "Get Order Res: " + response);
                // A failed order reply is ignored without a toast, and any orders already loaded
                // are kept.
                if (new ParseContent(this).isSuccess(response)) {
                    orderDetailsArrayList = new ParseContent(this).parseOrderDetails(response, orderDetailsArrayList);
                    Log.d(TAG, "onTaskCompleted: " + orderDetailsArrayList);
                }
                break;
            case AndyConstants.ServiceCode.SET_SYNC:
                Log.d(TAG, "onTaskCompleted:sync-->" + response);
                // Only a successful sync clears the preference records and the DB rows, so a
                // failed sync keeps the pending records for the next attempt. The ticket reload
                // then picks up the server's counts.
                if (new ParseContent(EventDetailActivity.this).isSuccess(response)) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast("Sync Success", EventDetailActivity.this);
                    preferenceHelper.putIsSyncRemain(false);
                    preferenceHelper.clearCheckIn();
                    preferenceHelper.clearCheckInFor();
                    preferenceHelper.clearCheckOut();
                    preferenceHelper.clearCheckOutFor();
                    getTicketList(true);
                    dbAdapter.deleteAllEntryCheckOut();
                    dbAdapter.deleteAllEntryCheckIn();
                } else {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(new ParseContent(EventDetailActivity.this).getErrorMessage(response), EventDetailActivity.this);
                }
                break;
        }
    }

    /**
     * Re-sorts, redraws and refreshes the totals after any change to the list. Setting the trimmed
     * search text re-fires the filter, and the selection puts the cursor at the end.
     */
    private void afterCheckIn() {
        sortArrayList();
        ticketListAdapter.notifyDataSetChanged();
        setTotalTicketStatus();
        binding.edtSearch.setText(binding.edtSearch.getText().toString().trim());
        binding.edtSearch.setSelection(binding.edtSearch.getText().length());
        // A sync starts only when the pending check-in or check-out count is exactly 15 or 20. For
        // example, going from 14 to 15 triggers it; if that sync fails and the count reaches 16,
        // nothing fires again until 20.
        if (dbAdapter.getAllCheckInEventList(ticketArrayListNew).size() == 15 || dbAdapter.getAllCheckInEventList(ticketArrayListNew).size() == 20 || dbAdapter.getAllCheckOutEventList(ticketArrayListNew).size() == 15 || dbAdapter.getAllCheckOutEventList(ticketArrayListNew).size() == 20) {
            offLineSync();
        }
    }

    /**
     * Drops one trailing lowercase 'x': "123x" becomes "123" and "123xx" becomes "123x". Null or
     * empty input is returned as is.
     */
    public String removeTrailingX(String str) {
        return str != null && str.length() > 0 && str.charAt(str.length() - 1) == 'x' ? str.substring(0, str.length() - 1) : str;
    }

    /**
     * Sorts the full list by first name, ignoring case by lowercasing both names. Collections.sort
     * is stable, so tickets with equal names keep their relative order.
     */
    private void sortArrayList() {
        Collections.sort(this.ticketArrayList, new Comparator<Ticket>() {
            @Override
            public int compare(Ticket object1, Ticket object2) {
                return object1.getFirstName().toLowerCase().compareTo(object2.getFirstName().toLowerCase());
            }
        });
    }
}
