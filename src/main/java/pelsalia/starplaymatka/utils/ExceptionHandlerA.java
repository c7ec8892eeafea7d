package pelsalia.starplaymatka.utils;

import android.content.Intent;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

import pelsalia.starplaymatka.Activity.DeshBoardActivity;

/**
 * Builds the same crash report as ExceptionHandler and opens the app's launcher, the dashboard,
 * with it in the "error" extra.
 */
public class ExceptionHandlerA implements Thread.UncaughtExceptionHandler
{
    private final AppCompatActivity myContext;
    private final String LINE_SEPARATOR = "\n";

    public ExceptionHandlerA(AppCompatActivity context)
    {
        myContext = context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception)
    {
        StringWriter stackTrace = new StringWriter();
        // Sends the full stack trace, including causes, into a string for the Intent extra.
        exception.printStackTrace(new PrintWriter(stackTrace));
        String errorReport = stackTrace.toString();

        //Create a String with all the information of the device
        String info = null;

        //add basic info for the device
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String model = Build.MODEL;
        String id = Build.ID;
        String product = Build.PRODUCT;

        //add build info
        String sdk = Build.VERSION.SDK;
        String release = Build.VERSION.RELEASE;
        String incremental = Build.VERSION.INCREMENTAL;

        //Launch the message Activity with the message in the Intent


        Intent intent = new Intent (myContext, DeshBoardActivity.class);
        info = "************ CAUSE OF ERROR ************\n\n";
        info = info + errorReport;

        info = info + "\n************ DEVICE INFORMATION ***********\n";
        info = info + "Brand: ";
        info = info + brand;
        info = info + "\nDevice: ";
        info = info + device;
        info = info + "\nModel: ";
        info = info + model;
        info = info + "\nId: ";
        info = info + id;
        info = info + "\nProduct: ";
        info = info + product;
        info = info + "\n\n************ FIRMWARE ************\n";
        info = info + "SDK: ";
        info = info + sdk;
        info = info + "\nRelease: ";
        info = info + release;
        info = info + "\nIncremental: ";
        info = info + incremental;
        info = info + "\n";


        intent.putExtra("error", info);
        // The activity is started before the process is killed so the request leaves the process
        // first.
        myContext.startActivity(intent);

        // Ends the process after the crash so the app does not keep running in that state.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);



    }
}
