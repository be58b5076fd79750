/*
 * Wraps the socket factory of a TLS SSLContext and passes every call through to it. Each
 * createSocket overload runs its result through enableTLS, which turns on TLS 1.1 and 1.2 where
 * the socket supports them. The constructor first finds the default X509 trust manager and builds
 * the context on it. getTrustManager exposes that same manager for callers that need it alongside
 * the factory.
 */
package com.renrira.ssms.service;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * An SSLSocketFactory on the platform's default trust store that enables TLS 1.1 and 1.2 on every
 * socket it makes (older Android versions support them but leave them off).
 */
public class TLSSocketFactory extends SSLSocketFactory {

    /**
     * Protocols appended, in this order, to each socket's enabled list when the socket supports
     * them.
     */
    private static final String[] TLS_PROTOCOLS = {"TLSv1.1", "TLSv1.2"};

    private final SSLSocketFactory delegate;
    /**
     * Set only in the constructor, and stays null when the platform offers no X509TrustManager.
     */
    private X509TrustManager trustManager;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default trust store.
        trustManagerFactory.init((KeyStore) null);
        // Takes the first X509TrustManager only; the break stops later ones from replacing it.
        for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                trustManager = (X509TrustManager) manager;
                break;
            }
        }
        SSLContext context = SSLContext.getInstance("TLS");
        // With no trust manager found, null makes SSLContext fall back to the installed providers'
        // default trust managers. Null key managers mean no client certificate is offered.
        context.init(null, trustManager != null ? new TrustManager[]{trustManager} : null, null);
        delegate = context.getSocketFactory();
    }

    /** The default X509 trust manager the factory was built on, or null if the platform has none. */
    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // The layered overload wraps an already connected socket; like the others, its result gets
        // the extra protocols.
        return enableTLS(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTLS(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTLS(delegate.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableTLS(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // supported is only read, while enabled is copied into an ArrayList because the list
            // from Arrays.asList cannot grow.
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            List<String> enabled = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
            for (String protocol : TLS_PROTOCOLS) {
                // A protocol is added only if the socket supports it and it is not already on, so
                // setEnabledProtocols never gets an unsupported or duplicate name. For example,
                // enabled {TLSv1} with supported {TLSv1, TLSv1.1, TLSv1.2} becomes {TLSv1,
                // TLSv1.1, TLSv1.2}.
                if (supported.contains(protocol) && !enabled.contains(protocol)) enabled.add(protocol);
            }
            sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        // Sockets that are not SSLSocket come back unchanged.
        return socket;
    }
}
