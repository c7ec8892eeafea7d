/*
 * Mutable market holder that DeshBoardActivity.markets fills from a row's "name", "time", "close"
 * and "type" keys. The same holder backs both the dashboard grid and the results list, and every
 * field stays null until set.
 */
package pelsalia.starplaymatka.model;

/**
 * One market: its name, open and close times ("hh:mm a") and its result, kept in type.
 */
public class SubCatModel {
    String name;
    String time;
    String close;
    String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
