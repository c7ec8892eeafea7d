/*
 * Mutable holder for one week of day-by-day values: a start and end date, then for each day from
 * Monday to Sunday a final, single and double string plus a color string. Every field is a String
 * reached through plain getters and setters. Nothing is parsed, checked or derived, so a value
 * comes back exactly as it was stored. It carries the same date and Monday-to-Saturday fields as
 * ViewResultModel, and adds Sunday and the seven color fields.
 */
package pelsalia.starplaymatka.model;

public class NameDetailModel {


    /**
     * Fields have package access, so any class in pelsalia.starplaymatka.model can read or write
     * them directly and skip the accessors; each one stays null until it is set.
     */
    String start_date;
    String end_date;
    String mon_final;
    String mon_single;
    String mon_double;
    String tue_final;
    String tue_single;
    String tue_double;
    String wed_final;
    String wed_single;
    String wed_double;
    /**
     * The Thursday result fields use the prefix thrus, while the Thursday color field below uses
     * thu, and the accessor names follow the field names, as in getThrus_final and getThu_color.
     */
    String thrus_final;
    String thrus_single;
    String thrus_double;
    String fri_final;
    String fri_single;
    String fri_double;
    String sat_final;
    String sat_single;

    /**
     * Sunday's three values live in fields declared further down; where a field sits in the class
     * body has no effect on its use.
     */
    public String getSun_final() {
        return sun_final;
    }

    public void setSun_final(String sun_final) {
        this.sun_final = sun_final;
    }



    public String getSun_single() {
        return sun_single;
    }

    public void setSun_single(String sun_single) {
        this.sun_single = sun_single;
    }

    public String getSun_double() {
        return sun_double;
    }

    public void setSun_double(String sun_double) {
        this.sun_double = sun_double;
    }

    String sun_final;
    String sun_single;
    String sun_double;

    /**
     * Each day's color is stored apart from that day's result values, so setting one never touches
     * the other; a caller that wants both filled must set both.
     */
    public String getSun_color() {
        return sun_color;
    }

    public void setSun_color(String sun_color) {
        this.sun_color = sun_color;
    }

    public String getMon_color() {
        return mon_color;
    }

    public void setMon_color(String mon_color) {
        this.mon_color = mon_color;
    }

    public String getTue_color() {
        return tue_color;
    }

    public void setTue_color(String tue_color) {
        this.tue_color = tue_color;
    }

    public String getWed_color() {
        return wed_color;
    }

    public void setWed_color(String wed_color) {
        this.wed_color = wed_color;
    }

    public String getThu_color() {
        return thu_color;
    }

    public void setThu_color(String thu_color) {
        this.thu_color = thu_color;
    }

    public String getFri_color() {
        return fri_color;
    }

    public void setFri_color(String fri_color) {
        this.fri_color = fri_color;
    }

    public String getSat_color() {
        return sat_color;
    }

    public void setSat_color(String sat_color) {
        this.sat_color = sat_color;
    }

    /**
     * The color fields take any string; no format such as a hex code is enforced here.
     */
    String sun_color;
    String mon_color;
    String tue_color;
    String wed_color;
    String thu_color;
    String fri_color;
    String sat_color;


    /**
     * Start and end dates are plain strings with no ordering check, so an end date before the
     * start date is stored as given.
     */
    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getMon_final() {
        return mon_final;
    }

    public void setMon_final(String mon_final) {
        this.mon_final = mon_final;
    }

    public String getMon_single() {
        return mon_single;
    }

    public void setMon_single(String mon_single) {
        this.mon_single = mon_single;
    }

    public String getMon_double() {
        return mon_double;
    }

    public void setMon_double(String mon_double) {
        this.mon_double = mon_double;
    }

    public String getTue_final() {
        return tue_final;
    }

    public void setTue_final(String tue_final) {
        this.tue_final = tue_final;
    }

    public String getTue_single() {
        return tue_single;
    }

    public void setTue_single(String tue_single) {
        this.tue_single = tue_single;
    }

    public String getTue_double() {
        return tue_double;
    }

    public void setTue_double(String tue_double) {
        this.tue_double = tue_double;
    }

    public String getWed_final() {
        return wed_final;
    }

    public void setWed_final(String wed_final) {
        this.wed_final = wed_final;
    }

    public String getWed_single() {
        return wed_single;
    }

    public void setWed_single(String wed_single) {
        this.wed_single = wed_single;
    }

    public String getWed_double() {
        return wed_double;
    }

    public void setWed_double(String wed_double) {
        this.wed_double = wed_double;
    }

    public String getThrus_final() {
        return thrus_final;
    }

    public void setThrus_final(String thrus_final) {
        this.thrus_final = thrus_final;
    }

    public String getThrus_single() {
        return thrus_single;
    }

    public void setThrus_single(String thrus_single) {
        this.thrus_single = thrus_single;
    }

    public String getThrus_double() {
        return thrus_double;
    }

    public void setThrus_double(String thrus_double) {
        this.thrus_double = thrus_double;
    }

    public String getFri_final() {
        return fri_final;
    }

    public void setFri_final(String fri_final) {
        this.fri_final = fri_final;
    }

    public String getFri_single() {
        return fri_single;
    }

    public void setFri_single(String fri_single) {
        this.fri_single = fri_single;
    }

    public String getFri_double() {
        return fri_double;
    }

    public void setFri_double(String fri_double) {
        this.fri_double = fri_double;
    }

    public String getSat_final() {
        return sat_final;
    }

    public void setSat_final(String sat_final) {
        this.sat_final = sat_final;
    }

    public String getSat_single() {
        return sat_single;
    }

    public void setSat_single(String sat_single) {
        this.sat_single = sat_single;
    }

    public String getSat_double() {
        return sat_double;
    }

    public void setSat_double(String sat_double) {
        this.sat_double = sat_double;
    }

    /**
     * This Saturday field is declared apart from the others at the end of the class, but its
     * accessors above work like every other pair.
     */
    String sat_double;

}
