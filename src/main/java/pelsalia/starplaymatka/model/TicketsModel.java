/*
 * Mutable holder that ViewTicketActivity.tickets fills for the tickets, balance and notification
 * screens alike. Every field is set through optString, so once parsed a key missing from a reply
 * is an empty string, never null. The holder does no parsing itself and keeps amounts, dates and
 * times as the reply's strings.
 */
package pelsalia.starplaymatka.model;

/**
 * One ticket, balance-sheet row or notification, as the server lists it.
 */
public class TicketsModel {
    String ticket_number;
    String date;
    String time;
    String name;
    String type;
    String tot_amount;

    public String getTicket_number() {
        return ticket_number;
    }

    public void setTicket_number(String ticket_number) {
        this.ticket_number = ticket_number;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The total as the reply sent it; nothing here checks that it is numeric.
     */
    public String getTot_amount() {
        return tot_amount;
    }

    public void setTot_amount(String tot_amount) {
        this.tot_amount = tot_amount;
    }
}
