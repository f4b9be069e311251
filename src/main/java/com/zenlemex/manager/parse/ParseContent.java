/*
 * Turns JSON bodies from the web service into success flags, messages and model lists. It also
 * stores login results in preferences and replaces the local ticket table with a fetched ticket
 * list. Each list parser clears the caller's list first and returns that same list. The list stays
 * empty on a blank body or a status other than true, and holds only the entries read so far when a
 * JSON error stops the loop; such errors are logged, not thrown. Some methods compare status as
 * the string "true", others read it as a JSON boolean.
 */
package com.zenlemex.manager.parse;

import android.content.Context;
import android.text.TextUtils;

import com.zenlemex.manager.model.Event;
import com.zenlemex.manager.model.OrderDetails;
import com.zenlemex.manager.model.OrderLevel;
import com.zenlemex.manager.model.Ticket;
import com.zenlemex.manager.model.User;
import com.zenlemex.manager.utills.AppLog;
import com.zenlemex.manager.utills.DBAdapter;
import com.zenlemex.manager.utills.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseContent {
    private Context context;
    private PreferenceHelper preferenceHelper;
    private DBAdapter adapter;

    /**
     * Preferences and the database helper are both built on the given context and are used by the
     * login and ticket parsers.
     */
    public ParseContent(Context context) {
        this.context = context;
        preferenceHelper = new PreferenceHelper(context);
        adapter = new DBAdapter(context);
    }

    public final String KEY_SUCCESS = "success";

    /**
     * Reads status as a boolean. A body that is not JSON, or lacks status, yields false.
     */
    public boolean isSuccess(String response) {
        try {
            JSONObject reader = new JSONObject(response);
            return reader.getBoolean("status");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the "response" field. If the body is not JSON or has no such key, it falls back to
     * "Database Error".
     */
    public String getErrorMessage(String response) {
        try {
            JSONObject reader = new JSONObject(response);
            return reader.getString("response");
        } catch (JSONException e) {
            e.printStackTrace();
            return "Database Error";
        }
    }

    /**
     * Same fallback as getErrorMessage, but reads the "message" field.
     */
    public String getMessage(String response) {
        try {
            JSONObject reader = new JSONObject(response);
            return reader.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
            return "Database Error";
        }
    }

    /**
     * On status "true", stores the returned id and fixes the user type as Admin. A missing id
     * throws before anything is written, so preferences stay unchanged and false is returned.
     */
    public boolean parseLogin(String response) {

        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("true")) {
                preferenceHelper.putUserId(jsonObject.getString("id"));
                preferenceHelper.putUserType("Admin");
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * The sub_user_id is stored before user_type is read. A body with a valid user_info but no
     * user_type therefore leaves the new id saved while returning false.
     */
    public boolean parseLoginSubUser(String response) {

        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            if (status) {
                JSONObject subUserObj = jsonObject.getJSONObject("user_info");
                AppLog.Log("TAG", "Sub user Id :" + subUserObj.getString("sub_user_id"));
                preferenceHelper.putUserId(subUserObj.getString("sub_user_id"));

                // Only "Agent", in any letter case, maps to Agent. Every other value, including
                // empty, is stored as Manager.
                if (subUserObj.getString("user_type").equalsIgnoreCase("Agent")) {
                    preferenceHelper.putUserType("Agent");
                }
                else {
                    preferenceHelper.putUserType("Manager");
                }
                return true;
            } else {
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

    }


    /**
     * Builds one Event per EventList entry. A required field missing from an entry stops the loop
     * there and keeps only the earlier events.
     */
    public ArrayList<Event> parseEventList(String response, ArrayList<Event> list) {

        list.clear();
        if (TextUtils.isEmpty(response)) {
            return list;
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");

            if (status.equals("true")) {
                JSONArray eventArray = jsonObject.getJSONArray("EventList");
                for (int i = 0; i < eventArray.length(); i++) {
                    JSONObject object = eventArray.getJSONObject(i);
                    Event event = new Event();
                    event.setEventId(object.getString("id"));
                    event.setEventName(object.getString("event_name"));
                    event.setEventStartDate(object.getString("event_start_date"));
                    event.setEventStartDayNight(object.getString("event_start_daynight"));
                    event.setEventStartTime(object.getString("event_start_time"));
                    event.setEventEndDate(object.getString("event_end_date"));
                    event.setEventEndDayNight(object.getString("event_end_daynight"));
                    event.setEventEndTime(object.getString("event_end_time"));
                    // The images file name is appended to two fixed bases, a thumbnail folder and
                    // a full-size folder, so both URLs share one name.
                    event.setEventNewImage("https://img.ticketsite.example/upload/event/thumb/" + object.getString("images"));
                    event.setEventImage("https://www.ticketsite.example/upload/event/" + object.getString("images"));
                    event.setEventStatus(object.getString("active"));
                    // optString returns "" for a missing key. An event without totals shows " Tkt"
                    // and an empty amount instead of aborting the parse.
                    event.setEventTicket(object.optString("total_tickets") + " Tkt");
                    event.setEventTicketAmount(object.optString("total_amount"));
                    list.add(event);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Expects a boolean status and a data array. user_id becomes the admin id and sub_user_id the
     * user's own id.
     */
    public ArrayList<User> parseUserList(String response, ArrayList<User> list) {
        list.clear();
        if (TextUtils.isEmpty(response)) {
            return list;
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean status = jsonObject.getBoolean("status");
            if (status) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject userObject = jsonArray.getJSONObject(i);
                    User user = new User();
                    user.setAdminId(userObject.getString("user_id"));
                    user.setUserId(userObject.getString("sub_user_id"));
                    user.setEmail(userObject.getString("email"));
                    user.setUserName(userObject.getString("username"));
                    user.setUserType(userObject.getString("user_type"));
                    list.add(user);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;

    }

    /**
     * An empty body returns before touching the database. The local ticket table is wiped and
     * refilled with this list only when status is "true" and every entry parsed; otherwise the
     * stored tickets stay as they were.
     */
    public ArrayList<Ticket> parseTicketList(String response, ArrayList<Ticket> list) {
        list.clear();
        if (TextUtils.isEmpty(response)) {
            return list;
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("true")) {
                JSONArray tickArray = jsonObject.getJSONArray("userList");
                for (int i = 0; i < tickArray.length(); i++) {
                    JSONObject object = tickArray.getJSONObject(i);
                    Ticket ticket = new Ticket();
                    ticket.setId(object.getString("id"));
                    ticket.setuId(object.getString("uid"));
                    ticket.setCancelled(object.getString("cancelled"));
                    // getInt throws on a missing or non-numeric quantity. That ends the loop
                    // before the table is rewritten.
                    ticket.setQuantity(object.getInt("quantity"));
                    ticket.setCheckedIn(object.getString("checkedin"));
                    ticket.setFirstName(object.getString("firstname"));
                    ticket.setLastName(object.getString("lastname"));
                    ticket.setFullName(object.getString("firstname") + " " + object.getString("lastname"));
                    ticket.setOrderId(object.getString("orderid"));
                    // has() separates an absent key from a present one. A present but non-numeric
                    // value still becomes 0 through optInt.
                    if(object.has("total_checkedin")) {
                        ticket.setTotalCheckedIn(object.optInt("total_checkedin"));
                    }
                    else {
                        ticket.setTotalCheckedIn(0);
                    }

                    list.add(ticket);
                }
                // The table is emptied before the new list is inserted, so it ends up holding
                // exactly this response's tickets. The two size logs each read the whole table
                // into a discarded list.
                adapter.deleteTicketTable();
                AppLog.Log("TAG","Before Add Size :" + adapter.getTicketList(new ArrayList<Ticket>()).size());
                adapter.addTickets(list);
                AppLog.Log("TAG","After Add Size :" + adapter.getTicketList(new ArrayList<Ticket>()).size());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Unlike the list parsers, this neither clears its input nor checks for a blank body. It
     * returns the given ticket, updated only when status is "true", and returns null when status
     * is true but orderDetails is absent. Quantity, names and totals are never touched.
     */
    public Ticket parseTicketStatus(String response, Ticket ticket) {

        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("true")) {
                if (!jsonObject.has("orderDetails")) {
                    return null;
                }
                JSONArray tickArray = jsonObject.getJSONArray("orderDetails");
                // Only the first order row is used. An empty array throws here, is caught, and the
                // ticket comes back unchanged.
                JSONObject object = tickArray.getJSONObject(0);
                ticket.setId(object.getString("id"));
                ticket.setuId(object.getString("uid"));
                ticket.setCancelled(object.getString("cancelled"));
                ticket.setCheckedIn(object.getString("checkedin"));
                // A JSON error partway through the setters leaves the ticket partly updated,
                // because earlier fields are already set.
                ticket.setOrderId(object.getString("orderid"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ticket;
    }

    /**
     * Groups flat OrderLists rows into one OrderDetails per order id, compared case-insensitively,
     * with one OrderLevel per row. For example, rows for order A1 at level X, order A1 at level Y
     * and order B2 at level X give two orders, with A1 holding two levels. The customer name comes
     * from the first row of each order.
     */
    public ArrayList<OrderDetails> parseOrderDetails(String response, ArrayList<OrderDetails> list) {

        list.clear();
        if (TextUtils.isEmpty(response)) {
            return list;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String status = jsonObject.getString("status");
            if (status.equals("true")) {
                JSONArray orderArray = jsonObject.getJSONArray("OrderLists");
                for (int i = 0; i < orderArray.length(); i++) {
                    JSONObject object = orderArray.getJSONObject(i);
                    int match = getMatch(object.getString("orderid"), list);
                    if (match == -1) {

                        OrderDetails order = new OrderDetails();
                        order.setCustomer_name(object.getString("customer_name"));
                        order.setOrderId(object.getString("orderid"));
                        ArrayList<OrderLevel> orderlist = new ArrayList<>();
                        OrderLevel orderLevel = new OrderLevel();
                        orderLevel.setLevel(object.getString("level"));
                        orderLevel.setQuantity(object.getString("quantity"));
                        orderLevel.setRate(object.getString("rate"));

                        List<String> seats = new ArrayList<>();
                        // Seats are read only when assigned is Y in any case, and the && keeps
                        // seats unread otherwise. The split trims whitespace around commas, so "A1
                        // , A2,A3" gives A1, A2 and A3 in a fixed-size list. An assigned row
                        // without a seats key throws and ends the parse.
                        if(object.optString("assigned").equalsIgnoreCase("Y") && !TextUtils.isEmpty(object.getString("seats"))) {
                            seats = Arrays.asList(object.getString("seats").split("\\s*,\\s*"));
                        }


                        orderLevel.setSeats(seats);
                        orderlist.add(orderLevel);
                        order.setOrderLevels(orderlist);
                        list.add(order);
                    } else {
                        // The existing order's level list is appended in place. The set calls
                        // store back the same objects and keep the order's position in the list.
                        OrderDetails order = list.get(match);
                        ArrayList<OrderLevel> orderlist = order.getOrderLevels();
                        OrderLevel orderLevel = new OrderLevel();
                        orderLevel.setLevel(object.getString("level"));
                        orderLevel.setQuantity(object.getString("quantity"));
                        orderLevel.setRate(object.getString("rate"));

                        List<String> seats = new ArrayList<>();
                        if(object.optString("assigned").equalsIgnoreCase("Y") && !TextUtils.isEmpty(object.getString("seats"))) {
                            seats = Arrays.asList(object.getString("seats").split("\\s*,\\s*"));
                        }

                        orderLevel.setSeats(seats);
                        orderlist.add(orderLevel);
                        order.setOrderLevels(orderlist);
                        list.set(match, order);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Linear scan returning the first case-insensitive match, or -1 when none exists. Because it
     * runs once per row, grouping costs grow with rows times orders.
     */
    private int getMatch(String orderId, ArrayList<OrderDetails> list) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (orderId.equalsIgnoreCase(list.get(i).getOrderId())) {
                index = i;
                break;
            }
        }
        return index;
    }
}
