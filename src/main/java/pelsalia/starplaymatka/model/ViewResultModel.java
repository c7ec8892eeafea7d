/*
 * Mutable holder for one week of results: a start and end date, plus a final, single and double
 * string for each day from Monday to Saturday, read and written only through getters and setters.
 * It has no Sunday or color fields; NameDetailModel adds those on top of the same field names.
 * Values are stored exactly as passed, and nothing is parsed or validated.
 */
package pelsalia.starplaymatka.model;

public class ViewResultModel {

    /**
     * Package-access fields: classes in the same package can reach them without the accessors, and
     * each is null until its setter is called.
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
     * The Thursday fields keep the prefix thrus, so their accessors are getThrus_final,
     * getThrus_single and getThrus_double.
     */
    String thrus_final;
    String thrus_single;
    String thrus_double;
    String fri_final;
    String fri_single;
    String fri_double;
    String sat_final;
    String sat_single;
    String sat_double;

    /**
     * The two dates are separate strings; no check ties them to each other or to the daily values.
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

    /**
     * Each setter overwrites its field outright, including with null or an empty string; there is
     * no merge with an earlier value.
     */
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

    /**
     * Saturday is the last day held here; Sunday values exist only in NameDetailModel.
     */
    public String getSat_double() {
        return sat_double;
    }

    public void setSat_double(String sat_double) {
        this.sat_double = sat_double;
    }


}
