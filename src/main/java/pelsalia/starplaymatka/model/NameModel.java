/*
 * Mutable holder that NameActivity fills from a row's "name_id" and "name"; both stay null until
 * set.
 */
package pelsalia.starplaymatka.model;

/**
 * One chart in the chart list: its id and name.
 */
public class NameModel {
    String name_id;
    String name;

    public String getName_id() {
        return name_id;
    }

    public void setName_id(String name_id) {
        this.name_id = name_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
