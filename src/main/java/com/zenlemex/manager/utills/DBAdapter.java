/*
 * Keeps tickets in a local SQLite database with three tables of identical columns: a full ticket
 * list, plus check-in and check-out rows keyed by order id. Every public data method calls open()
 * itself and close() before returning, so no connection stays open between calls and callers never
 * need to open first. addEventsCheckIn and addEventsCheckOut offset each other: each first reduces
 * or removes the opposite table's row for the order and, unless that row's total exactly matched
 * the count, then adds the count to its own table. The getAll…IDs and getAll…Total methods flatten
 * a table's order ids or totals into comma-joined strings.
 */
package com.zenlemex.manager.utills;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zenlemex.manager.model.Ticket;

import java.util.ArrayList;

public class DBAdapter {

    // Database Name
    private static final String DATABASE_NAME = "checkInManagerCity";

    // set version
    private static final int DATABASE_VERSION = 1;

    // table Name
    
    private static final String TICKET_LIST_TABLE = "alarmList";
    private static final String CHECK_IN_EVENTS_TABLE = "checkInEvents";
    private static final String CHECK_OUT_EVENTS_TABLE = "checkOutEvents";

    // column names

    private static final String KEY_UNIQUE_ID = "uniqueID";
    private static final String KEY_ID = "Id";
    private static final String KEY_UID = "uID";
    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_FIRST_NAME = "firstName";
    private static final String KEY_LAST_NAME = "lastName";
    private static final String KEY_QUANTITY = "quantity";
    private static final String KEY_TOTAL_CHECKED_IN = "totalCheckedIn";
    private static final String KEY_CHECKED_IN = "checkedIn";
    private static final String KEY_CANCELED = "cancelled";

    private static final String TAG = "[ DBAdapter ]";

    /**
     * Set by open() and used only between a method's own open() and close(); null until the first
     * successful open.
     */
    private SQLiteDatabase db;
    private DatabaseHelper DBhelper;

    // tables creation
    private static final String TICKET_TABLE = "create table " + TICKET_LIST_TABLE
            + "(" + KEY_UNIQUE_ID + " integer primary key autoincrement,"
            + KEY_ID + " text,"
            + KEY_UID + " text,"
            + KEY_ORDER_ID + " text,"
            + KEY_FIRST_NAME + " text, "
            + KEY_LAST_NAME + "  text,"
            + KEY_QUANTITY + " INTEGER DEFAULT 1, "
            + KEY_TOTAL_CHECKED_IN + " INTEGER DEFAULT 0, "
            + KEY_CANCELED + " text, "
            + KEY_CHECKED_IN + " text"
            + ");";

    /**
     * Same columns in the same order as the ticket table; the readers of this table and the
     * check-out table look columns up by name, while getTicketList on the ticket table uses fixed
     * positions.
     */
    private static final String CHECK_IN_EVENTS = "create table " + CHECK_IN_EVENTS_TABLE
            + "(" + KEY_UNIQUE_ID + " integer primary key autoincrement,"
            + KEY_ID + " text,"
            + KEY_UID + " text,"
            + KEY_ORDER_ID + " text,"
            + KEY_FIRST_NAME + " text, "
            + KEY_LAST_NAME + "  text,"
            + KEY_QUANTITY + " INTEGER DEFAULT 1, "
            + KEY_TOTAL_CHECKED_IN + " INTEGER DEFAULT 0, "
            + KEY_CANCELED + " text, "
            + KEY_CHECKED_IN + " text"
            + ");";

    private static final String CHECK_OUT_EVENTS = "create table " + CHECK_OUT_EVENTS_TABLE
            + "(" + KEY_UNIQUE_ID + " integer primary key autoincrement,"
            + KEY_ID + " text,"
            + KEY_UID + " text,"
            + KEY_ORDER_ID + " text,"
            + KEY_FIRST_NAME + " text, "
            + KEY_LAST_NAME + "  text,"
            + KEY_QUANTITY + " INTEGER DEFAULT 1, "
            + KEY_TOTAL_CHECKED_IN + " INTEGER DEFAULT 0, "
            + KEY_CANCELED + " text, "
            + KEY_CHECKED_IN + " text"
            + ");";

    private ProgressDialog pd;

    // get context to create
    public DBAdapter(Context ctx) {
        // Only builds the helper; no database file is opened until open() calls
        // getWritableDatabase, which runs onCreate on first use.
        DBhelper = new DatabaseHelper(ctx);

    }

    // --- the common methods to open and close the data.----

    public DBAdapter open() {
        // If opening throws SQLiteException, the trace is printed and db keeps its previous value
        // (null on the very first call); returning this lets calls be chained.
        try {
            
            db = DBhelper.getWritableDatabase();
        }
        catch (SQLiteException ex) {
        	ex.printStackTrace();
        }
        return this;
    }

    public boolean isCreated() {
        // False both before any successful open() and after close(), and since every data method
        // closes on exit, false between calls.
        if (db != null) {
            return db.isOpen();
        } else {
            return false;
           
        }
    }

    public boolean isOpen(){
        return db.isOpen();
    }
    
    /**
     * Closes the helper and then the database; the next data access must call open() again, which
     * every method here does.
     */
    public void close() {
        DBhelper.close();
        db.close();
    }

    /**
     * Opens once for the whole batch; each ticket becomes a new row with its own autoincrement
     * uniqueID, and existing rows are never replaced, so adding the same list twice stores every
     * ticket twice. An empty list only opens and closes.
     */
    public void addTickets(ArrayList<Ticket> list) {
        open();
        for (int i = 0; i < list.size(); i++) {
            Ticket ticket = list.get(i);
            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_ID, ticket.getId());
            contentValues.put(KEY_UID, ticket.getuId());
            contentValues.put(KEY_ORDER_ID, ticket.getOrderId());
            contentValues.put(KEY_FIRST_NAME, ticket.getFirstName());
            contentValues.put(KEY_LAST_NAME, ticket.getLastName());
            contentValues.put(KEY_QUANTITY, ticket.getQuantity());
            contentValues.put(KEY_TOTAL_CHECKED_IN, ticket.getTotalCheckedIn());
            contentValues.put(KEY_CHECKED_IN, ticket.getCheckedIn());
            contentValues.put(KEY_CANCELED, ticket.getCancelled());
            db.insert(TICKET_LIST_TABLE, null, contentValues);
        }
        close();
    }


    /**
     * Clears the caller's list first and refills and returns that same object, so an empty table
     * leaves the list empty rather than unchanged.
     */
    public ArrayList<Ticket> getTicketList(ArrayList<Ticket> list) {
       list.clear();
       open();
        Cursor cursor = db.rawQuery("select * from " + TICKET_LIST_TABLE, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Ticket ticket = new Ticket();
                // Reads by position: index 0 is the skipped uniqueID, and 1 to 9 follow the
                // TICKET_TABLE column order, with cancelled at 8 before checkedIn at 9; reordering
                // the create statement would shift every value here.
                ticket.setId(cursor.getString(1));
                ticket.setuId(cursor.getString(2));
                ticket.setOrderId((cursor.getString(3)));
                ticket.setFirstName(cursor.getString(4));
                ticket.setLastName(cursor.getString(5));
                // First and last name joined with one space; a null part becomes the text "null"
                // through string concatenation.
                ticket.setFullName(cursor.getString(4) + " " + cursor.getString(5));
                ticket.setQuantity(cursor.getInt(6));
                ticket.setTotalCheckedIn(cursor.getInt(7));
                ticket.setCancelled(cursor.getString(8));
                ticket.setCheckedIn(cursor.getString(9));
                list.add(ticket);
            }
            cursor.close();
        } else {
           AppLog.Log(TAG, "No tickets found");
            if (cursor != null)
                cursor.close();
        }
       close();
        return list;
    }

    /**
     * Removes every ticket row; because uniqueID uses AUTOINCREMENT, SQLite keeps counting from
     * the highest id ever used instead of restarting at 1.
     */
    public void deleteTicketTable() {
        open();
        db.delete(TICKET_LIST_TABLE, null, null);
        close();
    }

    /**
     * Sets totalCheckedIn on every ticket row whose orderId matches; no match changes nothing, and
     * quantity is left untouched.
     */
    public void updateTicketDetails(String orderId, int total) {
        open();
        AppLog.Log(TAG, "update Ticket details id: " + orderId);
        ContentValues values = new ContentValues();
        values.put(KEY_TOTAL_CHECKED_IN, total);
        this.db.update(TICKET_LIST_TABLE, values, KEY_ORDER_ID + " = ?", new String[]{String.valueOf(orderId)});

        close();
    }

    /**
     * The DELETE runs through execSQL in both branches of the cursor test, so all check-out rows
     * for the order are removed whatever the cursor returns; an absent order leaves the table
     * unchanged.
     */
    public void deleteCheckOutEvent(String orderId) {
        String query = "DELETE FROM checkOutEvents WHERE orderId=?";
        String[] args = {String.valueOf(orderId)};
        open();
        Cursor c = db.rawQuery(query, args);
        if (c.moveToFirst())
            db.execSQL(query, args);
        else
            db.execSQL(query, args);
        c.close();
        close();
    }

    /**
     * Same as deleteCheckOutEvent, but removes the order's rows from the check-in table.
     */
    public void deleteCheckInEvent(String orderId) {
        String query = "DELETE FROM checkInEvents WHERE orderId=?";
        String[] args = {String.valueOf(orderId)};
        open();
        Cursor c = db.rawQuery(query, args);
        if (c.moveToFirst())
            db.execSQL(query, args);
        else
            db.execSQL(query, args);
        c.close();
        close();
    }

    /**
     * Works like getTicketList but finds columns by name, so it does not depend on column order;
     * clears, refills and returns the caller's list.
     */
    public ArrayList<Ticket> getAllCheckOutEventList(ArrayList<Ticket> ticketOldList) {
        ticketOldList.clear();
        open();
        Cursor cursor = db.rawQuery("select * from " + CHECK_OUT_EVENTS_TABLE, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Ticket ticket = new Ticket();
                ticket.setuId(cursor.getString(cursor.getColumnIndex(KEY_UID)));
                ticket.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                ticket.setOrderId((cursor.getString(cursor.getColumnIndex(KEY_ORDER_ID))));
                ticket.setFirstName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)));
                ticket.setLastName(cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setFullName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)) + " " + cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setQuantity(cursor.getInt(cursor.getColumnIndex(KEY_QUANTITY)));
                ticket.setTotalCheckedIn(cursor.getInt(cursor.getColumnIndex(KEY_TOTAL_CHECKED_IN)));
                ticket.setCancelled(cursor.getString(cursor.getColumnIndex(KEY_CANCELED)));
                ticket.setCheckedIn(cursor.getString(cursor.getColumnIndex(KEY_CHECKED_IN)));
                ticketOldList.add(ticket);
            }
            cursor.close();
        } else {
            AppLog.Log(TAG, "No tickets found");
            if (cursor != null)
                cursor.close();
        }
        close();
        return ticketOldList;
    }

    /**
     * Holds the last check-out lookup made by the addEvents methods; it is null after a miss and
     * then passed back in, which does no harm because getCheckOutEvent never reads its argument.
     */
    private Ticket ticketOld = new Ticket();

    /**
     * Returns a new Ticket built from the last row matching the order id, or null when none match;
     * the passed ticket is replaced before it is returned, so the caller's object is never filled.
     */
    public Ticket getCheckOutEvent(String id, Ticket ticket) {
        open();
        String query = "select * from " + CHECK_OUT_EVENTS_TABLE + " WHERE orderId=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                ticket = new Ticket();
                ticket.setuId(cursor.getString(cursor.getColumnIndex(KEY_UID)));
                ticket.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                ticket.setOrderId((cursor.getString(cursor.getColumnIndex(KEY_ORDER_ID))));
                ticket.setFirstName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)));
                ticket.setLastName(cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setFullName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)) + " " + cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setQuantity(cursor.getInt(cursor.getColumnIndex(KEY_QUANTITY)));
                ticket.setTotalCheckedIn(cursor.getInt(cursor.getColumnIndex(KEY_TOTAL_CHECKED_IN)));
                ticket.setCancelled(cursor.getString(cursor.getColumnIndex(KEY_CANCELED)));
                ticket.setCheckedIn(cursor.getString(cursor.getColumnIndex(KEY_CHECKED_IN)));

            }
            // Both the cursor and the database are closed before returning, so the addEvents
            // callers can open the database again straight afterwards.
            cursor.close();
            close();
        } else {
            AppLog.Log(TAG, "No tickets found");
            if (cursor != null)
                cursor.close();
            close();
            return null;
        }
        return ticket;
    }

    /**
     * Check-in counterpart of getAllCheckOutEventList, reading columns by name into the caller's
     * cleared list.
     */
    public ArrayList<Ticket> getAllCheckInEventList(ArrayList<Ticket> ticketIN) {
        ticketIN.clear();
        open();
        Cursor cursor = db.rawQuery("select * from " + CHECK_IN_EVENTS_TABLE, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Ticket ticket = new Ticket();
                ticket.setuId(cursor.getString(cursor.getColumnIndex(KEY_UID)));
                ticket.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                ticket.setOrderId((cursor.getString(cursor.getColumnIndex(KEY_ORDER_ID))));
                ticket.setFirstName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)));
                ticket.setLastName(cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setFullName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)) + " " + cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setQuantity(cursor.getInt(cursor.getColumnIndex(KEY_QUANTITY)));
                ticket.setTotalCheckedIn(cursor.getInt(cursor.getColumnIndex(KEY_TOTAL_CHECKED_IN)));
                ticket.setCancelled(cursor.getString(cursor.getColumnIndex(KEY_CANCELED)));
                ticket.setCheckedIn(cursor.getString(cursor.getColumnIndex(KEY_CHECKED_IN)));
                ticketIN.add(ticket);
            }
            cursor.close();
        } else {
            AppLog.Log(TAG, "No tickets found");
            if (cursor != null)
                cursor.close();
        }
        close();
        return ticketIN;
    }

    /**
     * Holds the last check-in lookup made by the addEvents methods, with the same null-after-miss
     * behaviour as ticketOld.
     */
    private Ticket ticketIN = new Ticket();

    /**
     * Check-in counterpart of getCheckOutEvent: a new Ticket from the last matching row, or null
     * when the order has no check-in row.
     */
    public Ticket getCheckInEvent(String id, Ticket ticket) {
        open();
        String query = "select * from " + CHECK_IN_EVENTS_TABLE + " WHERE orderId=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                ticket = new Ticket();
                ticket.setuId(cursor.getString(cursor.getColumnIndex(KEY_UID)));
                ticket.setId(cursor.getString(cursor.getColumnIndex(KEY_ID)));
                ticket.setOrderId((cursor.getString(cursor.getColumnIndex(KEY_ORDER_ID))));
                ticket.setFirstName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)));
                ticket.setLastName(cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setFullName(cursor.getString(cursor.getColumnIndex(KEY_FIRST_NAME)) + " " + cursor.getString(cursor.getColumnIndex(KEY_LAST_NAME)));
                ticket.setQuantity(cursor.getInt(cursor.getColumnIndex(KEY_QUANTITY)));
                ticket.setTotalCheckedIn(cursor.getInt(cursor.getColumnIndex(KEY_TOTAL_CHECKED_IN)));
                ticket.setCancelled(cursor.getString(cursor.getColumnIndex(KEY_CANCELED)));
                ticket.setCheckedIn(cursor.getString(cursor.getColumnIndex(KEY_CHECKED_IN)));

            }
            cursor.close();
            close();
        } else {
            AppLog.Log(TAG, "No tickets found");
            if (cursor != null)
                cursor.close();
            close();
            return null;
        }
        return ticket;
    }

    /**
     * GROUP_CONCAT yields a single row with all check-in order ids joined by commas, e.g. orders
     * 10 and 12 give "10,12"; on an empty table it yields SQL NULL, so the method returns null,
     * not the empty string.
     */
    public String getAllCheckInIDs() {
        open();
        String ids = "";
        String query = "select GROUP_CONCAT( " + KEY_ORDER_ID + " )  from " + CHECK_IN_EVENTS_TABLE + " ";
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()) {
            ids = cursor.getString(0);
        }
        cursor.close();
        close();
        return ids;
    }
    /**
     * Same single-row shape over the check-in totals, e.g. totals 2 and 1 give "2,1"; returns null
     * when the table is empty.
     */
    public String getAllCheckInTotal() {
        open();
        String ids = "";
        String query = "select GROUP_CONCAT( " + KEY_TOTAL_CHECKED_IN + " )  from " + CHECK_IN_EVENTS_TABLE + " ";
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()) {
            ids = cursor.getString(0);
        }
        cursor.close();
        close();
        return ids;
    }
    /**
     * Check-out totals joined by commas, returning null when the check-out table has no rows.
     */
    public String getAllCheckOutTotal() {
        open();
        String ids = "";
        String query = "select GROUP_CONCAT( " + KEY_TOTAL_CHECKED_IN + " )  from " + CHECK_OUT_EVENTS_TABLE + " ";
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()) {
            ids = cursor.getString(0);
        }
        cursor.close();
        close();
        return ids;
    }

    /**
     * Check-out order ids joined by commas, returning null when the check-out table has no rows.
     */
    public String getAllCheckOutIDs() {
        open();
        String ids = "";
        String query = "select GROUP_CONCAT( " + KEY_ORDER_ID + " )  from " + CHECK_OUT_EVENTS_TABLE + " ";
        Cursor cursor = db.rawQuery(query, null);
        while (cursor.moveToNext()) {
            ids = cursor.getString(0);
        }
        cursor.close();
        close();
        return ids;
    }

    /**
     * Records count check-outs for the ticket's order. An existing check-in row is adjusted first:
     * if its total equals count it is deleted and the method returns without touching the
     * check-out table; if larger, it drops by count; if smaller, it is deleted. Example: check-in
     * total 3, count 1 leaves check-in 2, and then the check-out total gains 1.
     */
    public void addEventsCheckOut(Ticket ticket, int count) {
        // One ContentValues is reused across steps; put overwrites the total key, and the insert
        // branch sets every column itself.
        ContentValues contentValues = new ContentValues();
        ticketIN = getCheckInEvent(ticket.getOrderId(), ticketIN);
        if (ticketIN != null) {
            if (ticketIN.getTotalCheckedIn() == count) {
                deleteCheckInEvent(ticket.getOrderId());
                return;
            } else if (ticketIN.getTotalCheckedIn() - count > 0) {
                open();
                contentValues.put(KEY_TOTAL_CHECKED_IN, ticketIN.getTotalCheckedIn() - count);
                db.update(CHECK_IN_EVENTS_TABLE, contentValues, KEY_ORDER_ID + " = ?", new String[]{String.valueOf(ticket.getOrderId())});
                close();
            } else
                deleteCheckInEvent(ticket.getOrderId());
        }

        // Looked up after the check-in adjustment; each helper call opens and closes its own
        // connection.
        ticketOld = getCheckOutEvent(ticket.getOrderId(), ticketOld);

        if (ticketOld != null && ticketOld.getOrderId().equalsIgnoreCase(ticket.getOrderId())) {

            // An existing check-out row gains count, e.g. 2 plus 1 stores 3; if the sum is zero or
            // less, possible only with a zero or negative count, the row is deleted instead.
            open();

            if (ticketOld.getTotalCheckedIn() + count > 0) {
                contentValues.put(KEY_TOTAL_CHECKED_IN, ticketOld.getTotalCheckedIn() + count);
                db.update(CHECK_OUT_EVENTS_TABLE, contentValues, KEY_ORDER_ID + " = ?", new String[]{String.valueOf(ticket.getOrderId())});
                close();
            } else
                deleteCheckOutEvent(ticket.getOrderId());

        } else if (count > 0) {

            // With no check-out row, a new one is inserted only when count is positive, storing
            // count itself as the total rather than the ticket's own total.
            open();

            contentValues.put(KEY_ID, ticket.getId());
            contentValues.put(KEY_UID, ticket.getuId());
            contentValues.put(KEY_ORDER_ID, ticket.getOrderId());
            contentValues.put(KEY_FIRST_NAME, ticket.getFirstName());
            contentValues.put(KEY_LAST_NAME, ticket.getLastName());
            contentValues.put(KEY_QUANTITY, ticket.getQuantity());
            contentValues.put(KEY_TOTAL_CHECKED_IN, count);
            contentValues.put(KEY_CHECKED_IN, ticket.getCheckedIn());
            contentValues.put(KEY_CANCELED, ticket.getCancelled());

            db.insert(CHECK_OUT_EVENTS_TABLE, null, contentValues);
            close();
        }

    }


    /**
     * Mirror of addEventsCheckOut: a check-out row equal to count is deleted and the method
     * returns; a larger one drops by count; a smaller one is deleted. Only then is the check-in
     * table updated or inserted.
     */
    public void addEventsCheckIn(Ticket ticket, int count) {
        ContentValues contentValues = new ContentValues();
        ticketOld = getCheckOutEvent(ticket.getOrderId(), ticketOld);

        if (ticketOld != null) {
            if (ticketOld.getTotalCheckedIn() == count) {
                deleteCheckOutEvent(ticket.getOrderId());
                return;
            } else if (ticketOld.getTotalCheckedIn() - count > 0) {
                open();
                contentValues.put(KEY_TOTAL_CHECKED_IN, ticketOld.getTotalCheckedIn() - count);
                db.update(CHECK_OUT_EVENTS_TABLE, contentValues, KEY_ORDER_ID + " = ?", new String[]{String.valueOf(ticket.getOrderId())});
                close();
            } else
                deleteCheckOutEvent(ticket.getOrderId());
        }


        // Looked up after the check-out adjustment; null means this order has no check-in row yet.
        ticketIN = getCheckInEvent(ticket.getOrderId(), ticketIN);

        if (ticketIN != null) {
            if (ticketIN.getOrderId().equalsIgnoreCase(ticket.getOrderId())) {

                // The new total is the passed ticket's totalCheckedIn plus count, not the stored
                // row's total, e.g. ticket total 2 and count 1 store 3 whatever the row held; a
                // sum of zero or less deletes the row.
                if (ticket.getTotalCheckedIn() + count > 0) {
                    open();
                    contentValues.put(KEY_TOTAL_CHECKED_IN, ticket.getTotalCheckedIn() + count);
                    db.update(CHECK_IN_EVENTS_TABLE, contentValues, KEY_ORDER_ID + " = ?", new String[]{String.valueOf(ticket.getOrderId())});
                    close();
                } else
                    deleteCheckInEvent(ticket.getOrderId());

            }
        } else {
            // With no check-in row, a row is inserted holding the ticket's total plus count, e.g.
            // 0 plus 2 stores 2, and unlike the check-out insert this happens even when count is
            // zero or negative.
            open();
            contentValues.put(KEY_ID, ticket.getId());
            contentValues.put(KEY_UID, ticket.getuId());
            contentValues.put(KEY_ORDER_ID, ticket.getOrderId());
            contentValues.put(KEY_FIRST_NAME, ticket.getFirstName());
            contentValues.put(KEY_LAST_NAME, ticket.getLastName());
            contentValues.put(KEY_QUANTITY, ticket.getQuantity());
            contentValues.put(KEY_TOTAL_CHECKED_IN, ticket.getTotalCheckedIn() + count);
            contentValues.put(KEY_CHECKED_IN, ticket.getCheckedIn());
            contentValues.put(KEY_CANCELED, ticket.getCancelled());

            db.insert(CHECK_IN_EVENTS_TABLE, null, contentValues);
            close();
        }
    }


    /**
     * Empties the check-in table while leaving the ticket list and check-out rows intact.
     */
    public void deleteAllEntryCheckIn() {
        open();
        db.execSQL("delete from " + CHECK_IN_EVENTS_TABLE);
        close();
    }

    /**
     * Empties the check-out table while leaving the ticket list and check-in rows intact.
     */
    public void deleteAllEntryCheckOut() {
        open();
        db.execSQL("delete from " + CHECK_OUT_EVENTS_TABLE);
        close();
    }

    /**
     * Runs onCreate only when the database file does not yet exist, creating all three tables in
     * one pass.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(TICKET_TABLE);
            db.execSQL(CHECK_IN_EVENTS);
            db.execSQL(CHECK_OUT_EVENTS);
        }

        /**
         * Runs only when DATABASE_VERSION is higher than the stored version; it drops all three
         * tables and recreates them, losing every stored row. A schema change must raise
         * DATABASE_VERSION, or existing installs keep their old tables.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version "
                    + oldVersion + " to " + newVersion
                    + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS " + TICKET_LIST_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + CHECK_IN_EVENTS_TABLE);
            db.execSQL("DROP TABLE IF EXISTS " + CHECK_OUT_EVENTS_TABLE);
            onCreate(db);
        }
    }

}
