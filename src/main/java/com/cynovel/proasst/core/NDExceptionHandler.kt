/*
 * Reports errors in two ways. handle is for caught exceptions: it logs under the host object's
 * class name and shows a toast. uncaughtException builds a plain-text crash report with app
 * version, stack trace, device and firmware fields, offers to send it by email through a chooser,
 * then ends the process. All of these use the one context held by the handler, for toasts, package
 * info, string resources and starting activities.
 */
package com.cynovel.proasst.core

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.cynovel.proasst.R
import java.io.PrintWriter
import java.io.StringWriter

class NDExceptionHandler(private val context: Context, private val host: Any) {
    private val LINE_SEPARATOR = "\n"

    fun handle(ex: Exception, errorMessage: String) {
        // The toast shows only this prefixed message; the exception text goes to the log alone.
        val msg = "Error $errorMessage"
        Log.e(logcat, msg + ": " + ex.localizedMessage)
        ex.printStackTrace()
        showMessage(msg)
    }

    private val logcat: String
        get() = host.javaClass.simpleName

    fun showMessage(message: String) {
        // Posting to the main looper lets this be called from any thread, since the toast is shown
        // on the main thread.
        val handler = Handler(Looper.getMainLooper())
        handler.post { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    }

    fun uncaughtException(thread: Thread?, throwable: Throwable) {
        val writer = StringWriter()
        val stackTrace = PrintWriter(writer)
        // Prints the full trace, including causes, into the writer, so the report holds it as
        // text.
        throwable.printStackTrace(stackTrace)

        val errorReport = StringBuilder()
        errorReport.append("************ APP DETAILS ************\n\n")
        errorReport.append(getAppVersionInformation())
        errorReport.append(LINE_SEPARATOR).append(LINE_SEPARATOR)

        errorReport.append("************ CAUSE OF ERROR ************\n\n")
        errorReport.append(writer.toString())

        errorReport.append("\n************ DEVICE INFORMATION ***********\n")
        errorReport.append("Brand: ").append(Build.BRAND).append(LINE_SEPARATOR)
        errorReport.append("Device: ").append(Build.DEVICE).append(LINE_SEPARATOR)
        errorReport.append("Model: ").append(Build.MODEL).append(LINE_SEPARATOR)
        errorReport.append("Id: ").append(Build.ID).append(LINE_SEPARATOR)
        errorReport.append("Product: ").append(Build.PRODUCT).append(LINE_SEPARATOR)

        errorReport.append("\n************ FIRMWARE ************\n")
        errorReport.append("SDK: ").append(Build.VERSION.SDK).append(LINE_SEPARATOR)
        errorReport.append("Release: ").append(Build.VERSION.RELEASE).append(LINE_SEPARATOR)
        errorReport.append("Incremental: ").append(Build.VERSION.INCREMENTAL)
        errorReport.append(LINE_SEPARATOR)

        // sendEmail only starts the chooser, and System.exit(1) follows at once, so the report
        // reaches the email app only through the intent extras.
        sendEmail(errorReport.toString())
        System.exit(1)
    }

    //Offers to send an email with the error log when uncaughtException is called
    private fun sendEmail(text: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)

        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("crashlog@app.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Unexpected Exception Log ${context.getString(R.string.app_name)}")
        emailIntent.putExtra(Intent.EXTRA_TEXT, text)

        try {
            val chooser = Intent.createChooser(emailIntent, context.getString(R.string.unhandled_crash))
            // A new-task flag lets startActivity work when the context is not an Activity.
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(chooser)
        } catch (ignored: Exception) {
        }
    }

    private fun getAppVersionInformation() =
        try {
            val appInformationBuilder = StringBuilder()
            // versionName may be null, and a null is appended as the text "null".
            val versionName: String? = context.packageManager
                .getPackageInfo(context.packageName, 0).versionName
            appInformationBuilder.append("Version: ").append(versionName)
            appInformationBuilder.append(LINE_SEPARATOR)
            appInformationBuilder.append("Build: ").append(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context.packageManager
                        .getPackageInfo(context.packageName, 0).longVersionCode.toString()
                } else {
                    context.packageManager
                        .getPackageInfo(context.packageName, 0).versionCode.toString()
                }
            )
            appInformationBuilder.toString()
        } catch (ignored: Exception) {
            "Could not retrieve version information."
        }
}
