/*
 * Turns an OkHttp request and its response into one readable text block containing the endpoint,
 * query parameters, headers, method and body, plus the response body on error. Password values
 * found in the query or in a form body are collected first, and every occurrence of them is then
 * replaced by asterisks. A missing response, or an error code not listed in inExpectedErrors, is
 * passed to InternalTestingErrorUtility. When the LogApi system property is true, each call is
 * also appended to a static list that GetLog returns.
 */
package com.qualalix.connect_common.internaltesting;

import com.google.gson.JsonSyntaxException;
import com.qualalix.core_sdk.commonmodels.ErrorModel;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.GsonUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Builds a readable dump of an API call and masks password-like query values and password form
 * fields. Unexpected failures are reported, and every call is kept when the LogApi property is set.
 */
public class InternalTestingAPILogUtility
{
    ////////////////////////
    //Private statics
    ////////////////////////

    private static List<InternalTestingLogData> sLoggedErrors = new ArrayList<>();

    ////////////////////////
    //Public statics
    ////////////////////////

    public static void ProcessAPICall(Request inCallRequest, Response inCallResponse, String inXDevice, List<Integer> inExpectedErrors)
    {
        // The body is written into an okio Buffer so it can be read as UTF-8 text. If writing
        // fails, the exception is reported and the dump goes on with whatever was written.
        Buffer requestBuffer = new Buffer();

        RequestBody requestBody = inCallRequest.body();

        if(requestBody != null)
        {
            try
            {
                requestBody.writeTo(requestBuffer);
            }
            catch(IOException inEx)
            {
                InternalTestingErrorUtility.ReportException(inEx);
            }
        }

        // This is an empty string when the request has no body.
        String bodyString = requestBuffer.readUtf8();

        String method = inCallRequest.method();

        String fullMessage = "";

        fullMessage += "Endpoint: " + inCallRequest.url().encodedPath() + "\n";
        fullMessage += "\n";
        fullMessage += "Query parameters:" + "\n";

        // An empty value means there is nothing to mask for that name. Masking works by value, so
        // a password "abc" also turns "abcdef" into "*****def".
        String lookForPassword = "";
        String lookForOldPassword = "";
        String lookForNewPassword = "";
        String lookForPasswordConfirm = "";

        for(int iii = 0; iii < inCallRequest.url().querySize(); iii++)
        {
            String name = inCallRequest.url().queryParameterName(iii);
            String value = inCallRequest.url().queryParameterValue(iii);

            // Names are compared ignoring case; if a name repeats, its last value is the one
            // masked.
            if(name.equalsIgnoreCase("password"))
            {
                lookForPassword = value;
            }

            if(name.equalsIgnoreCase("oldPassword"))
            {
                lookForOldPassword = value;
            }

            if(name.equalsIgnoreCase("newPassword"))
            {
                lookForNewPassword = value;
            }

            if(name.equalsIgnoreCase("password_confirm"))
            {
                lookForPasswordConfirm = value;
            }

            fullMessage += "    " + name + " = " + value + "\n";
        }

        // A sign-in sends its password as a form field, so the body is masked as well.
        if(requestBody instanceof FormBody)
        {
            FormBody form = (FormBody) requestBody;
            for(int iii = 0; iii < form.size(); iii++)
            {
                if(form.name(iii).equalsIgnoreCase("password"))
                {
                    // encodedValue is the form-encoded text found in bodyString, so "p@ss" is
                    // masked as "p%40ss".
                    lookForPassword = form.encodedValue(iii);
                }
            }
        }

        fullMessage += "\n";
        fullMessage += "Headers:" + "\n";

        for(int iii = 0; iii < inCallRequest.headers().size(); iii++)
        {
            String name = inCallRequest.headers().name(iii);
            String value = inCallRequest.headers().value(iii);
            
            fullMessage += "    " + name + " = " + value + "\n";
        }

        // Order: the URL, then (only when the method is not blank) the method and the parameter
        // and header block, then (only when the body is not blank) the body and inXDevice. A blank
        // method leaves just the URL.
        String infoMessage = inCallRequest.url() + "\n\n" + (GeneralUtilities.IsNullOrWhitespace(method) ? "" : (method + "\n\n" + fullMessage + "\n\n" + (GeneralUtilities.IsNullOrWhitespace(bodyString) ? "" : "\n\n" + bodyString + "\n\n" + inXDevice)));

        //Mask passwords before logging
        if(!GeneralUtilities.IsNullOrWhitespace(lookForPassword))
        {
            infoMessage = infoMessage.replace(lookForPassword, "*****");
        }

        if(!GeneralUtilities.IsNullOrWhitespace(lookForOldPassword))
        {
            infoMessage = infoMessage.replace(lookForOldPassword, "*****");
        }

        if(!GeneralUtilities.IsNullOrWhitespace(lookForNewPassword))
        {
            infoMessage = infoMessage.replace(lookForNewPassword, "*****");
        }

        if(!GeneralUtilities.IsNullOrWhitespace(lookForPasswordConfirm))
        {
            infoMessage = infoMessage.replace(lookForPasswordConfirm, "*****");
        }

        // A null response is reported under the title "Unknown error".
        if(inCallResponse == null)
        {
            InternalTestingErrorUtility.ShowOrSendToRaygun("Unknown error", infoMessage);
        }
        else if(!inCallResponse.isSuccessful())
        {
            String responseString = "";

            try
            {
                // Peeked, so the caller can still read the error body.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inCallResponse.peekBody(Long.MAX_VALUE).byteStream()));
                String currentString;

                while ((currentString = reader.readLine()) != null)
                {
                    responseString += currentString;
                }
            }
            catch (IOException inEx)
            {
                InternalTestingErrorUtility.ReportException(inEx);
            }

            if(!responseString.equals(""))
            {
                ErrorModel error = null;

                try
                {
                    // A body that is not valid JSON for ErrorModel is reported as an exception,
                    // and the dump still goes on.
                    error = GsonUtility.GetGsonObject(responseString, ErrorModel.class);
                }
                catch(JsonSyntaxException inEx)
                {
                    InternalTestingErrorUtility.ReportException(inEx);
                }
            }

            // Appends the response body and inXDevice. Every password value is masked
            // again here.
            String finalString = infoMessage + (GeneralUtilities.IsNullOrWhitespace(responseString) ? "" : responseString) + (GeneralUtilities.IsNullOrWhitespace(inXDevice) ? "" : inXDevice);

            if(!GeneralUtilities.IsNullOrWhitespace(lookForPassword))
            {
                finalString = finalString.replace(lookForPassword, "*****");
            }

            if(!GeneralUtilities.IsNullOrWhitespace(lookForOldPassword))
            {
                finalString = finalString.replace(lookForOldPassword, "*****");
            }

            if(!GeneralUtilities.IsNullOrWhitespace(lookForNewPassword))
            {
                finalString = finalString.replace(lookForNewPassword, "*****");
            }

            if(!GeneralUtilities.IsNullOrWhitespace(lookForPasswordConfirm))
            {
                finalString = finalString.replace(lookForPasswordConfirm, "*****");
            }

            // Stored back so the LogApi entry below also carries the response text.
            infoMessage = finalString;

            // Codes listed in inExpectedErrors are not reported here, but they are still logged
            // below.
            if (inExpectedErrors == null || !inExpectedErrors.contains(inCallResponse.code()))
            {
                InternalTestingErrorUtility.ShowOrSendToRaygun(Integer.toString(inCallResponse.code()) + " - " + inCallResponse.message(), finalString);
            }
        }

        // Boolean.valueOf is true only for "true" in any case; a missing property reads as false.
        if(Boolean.valueOf(System.getProperty("LogApi")))
        {
            InternalTestingLogData dataModel = new InternalTestingLogData();
            // && binds tighter than ||, so a null response always counts as unexpected. For
            // example, a 404 with inExpectedErrors [404] gives false, while a 500 with the same
            // list gives true.
            dataModel.mUnexpectedError = inCallResponse == null || !inCallResponse.isSuccessful() && (inExpectedErrors == null || !inExpectedErrors.contains(inCallResponse.code()));
            dataModel.mMessage = infoMessage;
            dataModel.mCode = inCallResponse == null ? "No Response" : Integer.toString(inCallResponse.code());
            dataModel.mTitle = inCallResponse == null ? dataModel.mCode : dataModel.mCode + " - " + inCallResponse.message();
            dataModel.mPath = inCallRequest.url().encodedPath();

            sLoggedErrors.add(dataModel);
        }
    }

    /**
     * Returns the live list itself, so callers see later entries and can change it.
     */
    public static List<InternalTestingLogData> GetLog()
    {
        return sLoggedErrors;
    }
}
