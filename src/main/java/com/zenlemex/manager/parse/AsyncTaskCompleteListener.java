/*
 * Callback that receives a request's body, or null on failure, together with its service code.
 */
package com.zenlemex.manager.parse;

public interface AsyncTaskCompleteListener {

    void onTaskCompleted(String response, int serviceCode);
}
