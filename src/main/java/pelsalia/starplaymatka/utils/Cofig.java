package pelsalia.starplaymatka.utils;

public class Cofig {
    /**
     * Every endpoint below is built from LIVE_URL once, when the class loads. The fields are not
     * final, so a later change to LIVE_URL does not reach them. The system property results.url,
     * when set, takes the place of the default address.
     */
    public static String LIVE_URL = System.getProperty("results.url", "https://results-service.example/api/");
    public static String USER_LOGIN1 = LIVE_URL + "login.php";
    /**
     * USER_GET and USER_SET resolve to the same profile.php endpoint.
     */
    public static String USER_GET = LIVE_URL + "profile.php";
    public static String USER_SET = LIVE_URL + "profile.php";


    public static String GET_TEST_CAT1 = LIVE_URL +"subcategories.php";
    public static String SUBMIT_TICKET = LIVE_URL +"ticket_created.php";
    public static String VIEW_TICKET = LIVE_URL +"view_ticket.php";
    public static String CHANGE_PASS = LIVE_URL +"change_password.php";
    public static String CANCEL_TICKET = LIVE_URL +"cancel.php";
    public static String DELETE_TICKET = LIVE_URL +"ticket_cancel.php";
    public static String SHOW_TICKET = LIVE_URL +"show.php";
    public static String WITHDRAW = LIVE_URL +"withdraw.php";
    public static String RESULT = LIVE_URL +"result.php";
    public static String RESULT_NEW = LIVE_URL +"result_new.php";
    public static String BALANCE = LIVE_URL +"balance_sheet.php";
    public static String NOTI = LIVE_URL +"notification.php";
    public static String OTP = LIVE_URL +"reg.php";
    public static String USER_FORGOT = LIVE_URL +"forget.php";
    public static String HALF = LIVE_URL +"half_sangam_created.php";
    public static String FULL = LIVE_URL +"full_sangam_created.php";
    public static String RESULTNAMEDETAIL = LIVE_URL +"view_result.php";
    public static String RESULTNAME = LIVE_URL +"result_name.php";




}
