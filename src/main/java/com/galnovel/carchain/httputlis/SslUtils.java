/*
 * Supplies TLS helpers: a hostname verifier that defers to HttpsURLConnection's default verifier,
 * and a socket factory built on TrustAllManager. That manager checks server certificates against
 * the platform's default X509 trust manager, which it looks up on every check. Client certificate
 * checks return without checking, and the list of accepted issuers is empty.
 */
package com.galnovel.carchain.httputlis;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslUtils {
    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            // 使用系统默认校验
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    @SuppressLint("TrulyRandom")
    public static SSLSocketFactory createSslSocketFactory() {
        // If getting or initializing the TLS context throws, the exception is dropped and null is
        // returned, so callers must expect a null factory.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered; the custom trust
            // manager decides server trust.
            sc.init(null, new TrustManager[] { new TrustAllManager() },
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }

        return ssfFactory;
    }

    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            defaultTrustManager().checkServerTrusted(chain, authType);
        }

        /**
         * A TrustManagerFactory for the default algorithm, initialized with a null KeyStore, uses
         * the system's installed CA certificates; the first X509 manager it holds is returned.
         * Security exceptions are rethrown as CertificateException, and finding no X509 manager
         * also throws, so checkServerTrusted fails instead of passing.
         */
        private static X509TrustManager defaultTrustManager() throws CertificateException {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No default X509TrustManager");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
