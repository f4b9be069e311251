/*
 * Checks DBAdapter's pending check-in and check-out tables and ParseContent's JSON parsing
 * directly, without any activity. Each test builds its own DBAdapter on the shared test context
 * and writes through the add methods or a parse call. It then reads the rows back and flattens
 * them with pending() into "orderId:count" pairs, so a whole table compares as one string. The
 * ticket() and order() helpers fix every other field, so only the order id and the count vary
 * between calls.
 */
package com.zenlemex.manager;

import com.zenlemex.manager.model.OrderDetails;
import com.zenlemex.manager.model.Ticket;
import com.zenlemex.manager.parse.ParseContent;
import com.zenlemex.manager.utills.DBAdapter;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** The rules check-in rests on: offsetting pending check-ins and check-outs, and parsing tickets and orders. */
public class CheckInRulesTest extends StandInTestCase {

    @Test
    public void checkOutOffsetsPendingCheckIn() {
        DBAdapter db = new DBAdapter(context);
        for (String order : new String[]{"1", "2", "3"}) {
            db.addEventsCheckIn(ticket(order, 0), 5);
        }
        // Each order already holds a pending check-in of 5, and the expected tables show how
        // check-outs offset it. Order 1's equal check-out of 5 clears both sides. Order 2's
        // check-out of 2 leaves 5 - 2 = 3 checked in, and the 2 also stays pending. Order 3's
        // check-out of 7 clears the check-in and is kept as 7, and the later check-out of 1 adds
        // to it, giving 8.
        db.addEventsCheckOut(ticket("1", 5), 5);
        db.addEventsCheckOut(ticket("2", 5), 2);
        db.addEventsCheckOut(ticket("3", 5), 7);
        db.addEventsCheckOut(ticket("3", 5), 1);
        assertEquals("2:3", pending(db.getAllCheckInEventList(new ArrayList<Ticket>())));
        assertEquals("2:2,3:8", pending(db.getAllCheckOutEventList(new ArrayList<Ticket>())));
    }

    @Test
    public void checkInOffsetsPendingCheckOut() {
        DBAdapter db = new DBAdapter(context);
        for (String order : new String[]{"1", "2", "3"}) {
            db.addEventsCheckOut(ticket(order, 4), 4);
        }
        // This mirrors the test above: pending check-outs of 4 meet check-ins of 4, 1 and 6. Order
        // 1 cancels out. Order 2 leaves 4 - 1 = 3 to check out beside its check-in of 1. Order 3's
        // larger check-in clears the check-out and is kept whole.
        db.addEventsCheckIn(ticket("1", 0), 4);
        db.addEventsCheckIn(ticket("2", 0), 1);
        db.addEventsCheckIn(ticket("3", 0), 6);
        assertEquals("2:3", pending(db.getAllCheckOutEventList(new ArrayList<Ticket>())));
        assertEquals("2:1,3:6", pending(db.getAllCheckInEventList(new ArrayList<Ticket>())));
        // The id and total strings join the remaining check-in rows with commas, in the same order
        // as the list.
        assertEquals("2,3", db.getAllCheckInIDs());
        assertEquals("1,6", db.getAllCheckInTotal());
    }

    @Test
    public void parseOrderDetailsGroupsByOrderIdIgnoringCase() {
        // "A7" and "a7" fall into one order, so three entries give two orders, and that order
        // keeps one level per entry in input order.
        ArrayList<OrderDetails> orders = new ParseContent(context).parseOrderDetails("{\"status\":\"true\",\"OrderLists\":["
                + order("A7", "Ann Lee", "VIP", "Y", "A1 , A2,A3") + "," + order("B8", "Ben Ray", "General", "N", "C1") + ","
                + order("a7", "Ann Lee", "General", "Y", "") + "]}", new ArrayList<OrderDetails>());
        assertEquals(2, orders.size());
        assertEquals("Ann Lee", orders.get(0).getCustomer_name());
        assertEquals(2, orders.get(0).getOrderLevels().size());
        // The seat string "A1 , A2,A3" is split on commas and trimmed, while an empty seat string
        // gives no seats.
        assertEquals("[A1, A2, A3]", orders.get(0).getOrderLevels().get(0).getSeats().toString());
        assertEquals("General", orders.get(0).getOrderLevels().get(1).getLevel());
        assertEquals("[]", orders.get(0).getOrderLevels().get(1).getSeats().toString());
        // Order B8 lists seat C1 but its assigned flag is "N", and the test expects no seats for
        // it.
        assertEquals("[]", orders.get(1).getOrderLevels().get(0).getSeats().toString());
    }

    @Test
    public void parseTicketListMirrorsTicketTable() {
        ParseContent parseContent = new ParseContent(context);
        DBAdapter db = new DBAdapter(context);
        ArrayList<Ticket> tickets = parseContent.parseTicketList("{\"status\":\"true\",\"userList\":["
                + "{\"id\":\"1\",\"uid\":\"U1\",\"cancelled\":\"0\",\"quantity\":3,\"checkedin\":\"1\",\"firstname\":\"Ann\","
                + "\"lastname\":\"Lee\",\"orderid\":\"A7\",\"total_checkedin\":2},"
                + "{\"id\":\"2\",\"uid\":\"U2\",\"cancelled\":\"0\",\"quantity\":1,\"checkedin\":\"0\",\"firstname\":\"Ben\","
                + "\"lastname\":\"Ray\",\"orderid\":\"B8\"}]}", new ArrayList<Ticket>());
        // The second entry has no total_checkedin, so its count is expected as 0.
        assertEquals("A7:2,B8:0", pending(tickets));
        assertEquals("Ann Lee", tickets.get(0).getFullName());
        // Parsing also rewrites the ticket table, so a read through a fresh DBAdapter returns the
        // same rows, including quantity and uid.
        ArrayList<Ticket> table = db.getTicketList(new ArrayList<Ticket>());
        assertEquals("A7:2,B8:0", pending(table));
        assertEquals("Ann Lee 3 U1", table.get(0).getFullName() + " " + table.get(0).getQuantity() + " " + table.get(0).getuId());

        // A refusal or an entry missing a field keeps the stored tickets.
        parseContent.parseTicketList("{\"status\":\"false\",\"response\":\"No tickets found\"}", tickets);
        parseContent.parseTicketList("{\"status\":\"true\",\"userList\":[{\"id\":\"3\"}]}", tickets);
        assertEquals("A7:2,B8:0", pending(db.getTicketList(new ArrayList<Ticket>())));
    }

    /**
     * The count passed beside this ticket, not its totalCheckedIn, is what the tables record, as
     * the expected strings show.
     */
    private static Ticket ticket(String orderId, int totalCheckedIn) {
        Ticket ticket = new Ticket();
        ticket.setOrderId(orderId);
        ticket.setQuantity(5);
        ticket.setTotalCheckedIn(totalCheckedIn);
        return ticket;
    }

    /** Order id and count of each row. */
    private static String pending(ArrayList<Ticket> rows) {
        String text = "";
        for (Ticket ticket : rows) {
            // The comma goes before every pair but the first, so an empty list gives an empty
            // string.
            text += (text.isEmpty() ? "" : ",") + ticket.getOrderId() + ":" + ticket.getTotalCheckedIn();
        }
        return text;
    }

    private static String order(String orderId, String name, String level, String assigned, String seats) {
        // Quantity "1" and rate "40" are fixed, and seats is one comma-separated string; no
        // argument is escaped, so none may hold a quote.
        return "{\"orderid\":\"" + orderId + "\",\"customer_name\":\"" + name + "\",\"level\":\"" + level
                + "\",\"quantity\":\"1\",\"rate\":\"40\",\"assigned\":\"" + assigned + "\",\"seats\":\"" + seats + "\"}";
    }
}
