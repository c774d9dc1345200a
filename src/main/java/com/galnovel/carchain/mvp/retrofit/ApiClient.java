/*
 * Lazily created singleton that holds the APIFunction service built by SecureApiClient. The holder
 * class delays construction until the first getInstance call, and JVM class initialization runs
 * that construction once even when callers arrive concurrently.
 */
package com.galnovel.carchain.mvp.retrofit;

import com.galnovel.carchain.httputlis.SecureApiClient;

public class ApiClient {
    private static APIFunction apiFunction;

    private ApiClient() {
        apiFunction = SecureApiClient.getInstance().createService(APIFunction.class);
    }

    private static class ApiClientHolder {
        private static final ApiClient INSTANCE = new ApiClient();
    }

    public static ApiClient getInstance() { return ApiClientHolder.INSTANCE;}

    public APIFunction getApi() {
        return apiFunction;
    }
}
