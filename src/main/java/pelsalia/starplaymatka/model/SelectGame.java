/*
 * Mutable bid holder. addBid fills it from the trimmed inputs, add() parses value as an int for
 * the total, and submit sends name, close and value as "number", "close" and "amount".
 */
package pelsalia.starplaymatka.model;

/**
 * One bid being placed: name is the number (the open for half sangam), value the amount and
 * close the close.
 */
public class SelectGame {
    String name;
    String value;
    String close;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }
}
