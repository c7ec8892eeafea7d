/*
 * Mutable holder that TicketDetailsActivity fills from a bid row's "number", "quantity", "amount"
 * and "win_amount" keys. All four are kept as the strings the reply sent, without parsing, and
 * stay null until set.
 */
package pelsalia.starplaymatka.model;

/**
 * One bid inside a ticket.
 */
public class TicketDetailsModel {
    String number;
    String quantity;
    String amount;
    String win_amount;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getWin_amount() {
        return win_amount;
    }

    public void setWin_amount(String win_amount) {
        this.win_amount = win_amount;
    }
}
