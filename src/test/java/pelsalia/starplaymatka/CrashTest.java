/*
 * Checks crash handling. Each screen installs a default uncaught-exception handler. When that
 * handler runs, it starts the dashboard with an "error" extra that contains the exception's class
 * and message, and then calls System.exit with status 10. The crash helper installs a security
 * manager that turns System.exit into an exception, so the test JVM survives and the exit status
 * can be checked. The dashboard then shows the reported error in a dialog with an OK button.
 */
package pelsalia.starplaymatka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import pelsalia.starplaymatka.Activity.DeshBoardActivity;
import pelsalia.starplaymatka.Activity.ViewTicketActivity;
import pelsalia.starplaymatka.utils.ExceptionHandler;
import pelsalia.starplaymatka.utils.ExceptionHandlerA;

public class CrashTest extends AppTestBase {

    /**
     * Drives the handler that the screen registered, with its System.exit refused, and returns
     * the screen that it opens.
     */
    private static Intent crash(Activity screen) {
        // The handler is read before the security manager changes; it is whichever handler the
        // most recently opened screen registered.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The empty checkPermission lets every other check pass, including the later reset to
        // null, so the exit is the only call refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            // Reached only if the handler returns without calling System.exit.
            fail("the process should have ended");
        } catch (SecurityException expected) {
            assertEquals("exit 10", expected.getMessage());
        } finally {
            // Clearing the manager in finally keeps a failed assertion from leaving System.exit
            // blocked for later tests.
            System.setSecurityManager(null);
        }
        // Started activities are recorded on the screen's shadow, so the handler's intent is read
        // from the screen passed in.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void aCrashIsReportedOnTheDashboard() {
        ViewTicketActivity tickets = open(ViewTicketActivity.class);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandler);
        Intent report = crash(tickets);
        assertEquals(DeshBoardActivity.class.getName(), report.getComponent().getClassName());
        String error = report.getStringExtra("error");
        assertTrue(error, error.contains("java.lang.IllegalStateException: boom"));

        // Opening the dashboard with the report intent makes it show the error in an alert, and
        // the alert's text must match the extra exactly.
        open(DeshBoardActivity.class, report);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(error, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void aCrashOnTheDashboardIsReportedThere() {
        DeshBoardActivity dashboard = open(DeshBoardActivity.class);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionHandlerA);
        // checkActivities(true) makes starting an activity that is not declared in the manifest
        // fail, so the report must target a real screen even when the crash happens on the
        // dashboard itself.
        shadowOf(dashboard.getApplication()).checkActivities(true);
        Intent report = crash(dashboard);
        assertEquals(DeshBoardActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("error").contains("java.lang.IllegalStateException: boom"));
    }
}
