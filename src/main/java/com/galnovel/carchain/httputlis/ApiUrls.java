/*
 * Holds base URLs for API environments and one page address; the two clients in this package read
 * DEFAULT_API_URL.
 */
package com.galnovel.carchain.httputlis;

/**
 * 网络请求URL配置
 */
public class ApiUrls {
    public static final String TEST_API_URL = "https://testapi.autoservice.example/v2/";
    public static final String PROD_API_URL = "https://api.autoservice.example/v2/";

    public static final String DEV_API_URL = "http://dev.api.autoservice.example/v2/";

    /**
     * Setting the JVM system property carchain.api.url overrides the base URL; without it the same
     * address as PROD_API_URL is used.
     */
    public static final String DEFAULT_API_URL = System.getProperty("carchain.api.url", "https://api.autoservice.example/v2/");

    public static final String RECALL_API_URL = "http://dev.recallapi.autoservice.example/v2/";

    public static final String MP_URL = "https://mp.autoservice.example/sa/1304";
}
