/*
 * String keys for SharedPreferences entries used across the app, grouped as device and
 * notification identifiers, per-category notification flags, cached response and site values,
 * login profile fields and a few other counters and flags. Callers pass these constants to
 * SharedPreferences getters and putters, so two constants holding the same string read and write
 * the same stored entry. The fields are static but not final, so assigning to one changes the key
 * for every later caller.
 */
package pelsalia.starplaymatka.utils;

public class SharedPrefData {

                public static String PREF_NOTIFICATION = "notification";
                public static String PREF_FCMTOKENID = "fcm_tocken";
                public static String PREF_DEVICEID = "device_id";
                public static String PREF_QUIZID = "quiz_id";
                public static String PREF_BUTTONCLICKED = "button_clicked";
                public static String PREF_BUTTONCLICKEDCATID = "button_clicked_catid";

                public static String PREF_ISLOGGEDIN = "is_logged_in";
                public static String PREF_ISALLOWNOTIFICATIONS = "is_noti_allow";
                public static String PREF_GK_LANGUAGE = "gk_language";

                public static String PREF_ISNOTISOUND = "is_noti_sound";
                public static String PREF_ISNOTIVIBRATE = "is_noti_vibrate";
                /**
                 * PREF_ISNOTIANY, PREF_ISNOTIDOWNLOAD, PREF_ISNOTIALERT, PREF_ISNOTIEXAM and
                 * PREF_ISNOTIEXAMDETAIL all hold "is_noti_exam_detail", so writing any one of them
                 * changes the value read through the others.
                 */
                public static String PREF_ISNOTIANY = "is_noti_exam_detail";
                public static String PREF_ISNOTIDOWNLOAD = "is_noti_exam_detail";
                public static String PREF_ISNOTIACTIVE = "is_noti_active";
                public static String PREF_ISNOTIALERT = "is_noti_exam_detail";

                public static String PREF_ISNOTISERIES = "is_noti_series";
                public static String PREF_ISNOTIEXAM = "is_noti_exam_detail";
                public static String PREF_ISNOTIQUIZ = "is_noti_quiz";
                public static String PREF_ISNOTICURRENTAFFAIRS = "is_noti_currentaffairs";
                public static String PREF_ISNOTIQUESTIONANSWER = "is_noti_question_answer";

                public static String PREF_ISNOTINEWSALERT = "is_noti_newsalert";
                public static String PREF_ISNOTIEXAMDETAIL = "is_noti_exam_detail";

                public static String PREF_ISNOTIJOBALERT = "is_noti_jobalert";
                public static String PREF_ISNOTIEXAMALERT = "is_noti_examalert";


                public static String PREF_RESPONSEDATA = "responseData";
                public static String PREF_SITE_NAME = "name";
                public static String PREF_SITE_MOBILE = "mobile";
                public static String PREF_FORGOTPASSWORDEMAIL = "forgot_pwd_email";
                public static String PREF_FORGOTPASSWORDCURRENTSTATUS = "forgot_pwd_current_status";
                //Login
                public static String PREF_SOCIAL_LOGIN = "lSocial";
                public static String PREF_LOGINID = "lId";
                public static String PREF_LOGINNAME = "lName";
                public static String PREF_LOGINPASSWORD = "lPassword";
                public static String PREF_LOGINEMAIL = "lEmail";
                public static String PREF_LOGINPHONE = "lPhone";
                public static String PREF_LOGINBAL = "lBal";
                public static String PREF_LOGINTYPE = "lType";
                public static String PREF_LOGINCITY = "lCity";
                public static String PREF_LOGINSTATE = "lState";
                public static String PREF_LOGINUPIID = "lUpiID";
                public static String PREF_LOGINUPINAME = "lUpiName";
                public static String PREF_LOGINIMAGE = "lImage";

                /**
                 * Keys for the game flag, the notification count, data handed on to the read-more
                 * screen and the referring user.
                 */
                public static String PREF_GAME= "is_game";
                public static String PREF_TOTALNOTIFICATIONS= "total_notifications";
                public static String PREF_READMOREDATA= "read_more_activity_data";
                public static String PREF_REFEREDBY= "refer_by";
}
