/*
 * Implements five unrelated callback interfaces on one captured receiver, and each method casts
 * that receiver to the type it serves. apply posts an encoded batch as gzip-compressed JSON and
 * turns the reply into a status response. then completes a TaskCompletionSource from a finished
 * task. execute runs a guarded loop over transport contexts. onChanged drops listed rows from the
 * recent list, and onNavigationItemSelected moves the home pager to the tapped tab. The methods
 * share only the receiver.
 */
package app.ui.handlers;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import app.files.actions.PdfListAdapter;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.encoders.EncodingException;

import e6.o_2;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import w5.h_2;
import w5.n_2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Shared callback; each callback casts the captured object to the type it works on.
 */
public final class CctUploadTask implements Function, Continuation, Observer, SynchronizationGuard.CriticalSection, NavigationBarView.OnItemSelectedListener {
    /**
     * apply() needs a v5.c_2, then() a TaskCompletionSource, execute() an o_2, onChanged a
     * RecentFragment and onNavigationItemSelected a MainActivity; any other object throws
     * ClassCastException.
     */
    public final Object receiver;

    public CctUploadTask(Object receiver) {
        this.receiver = receiver;
    }

    /**
     * The response holds the status code, a redirect URL or null, and a long that stays 0 unless a
     * 200 body is parsed; failures after the body is sent propagate as IOException.
     */
    @Override
    public final Object apply(Object obj) throws IOException {
        v5.c_2.b_2 response;
        v5.c_2 backend = (v5.c_2) this.receiver;
        v5.c_2.a_2 request = (v5.c_2.a_2) obj;
        Objects.requireNonNull(backend);
        Logging.i("CctTransportBackend", "Making request to: %s", request.a);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
        // The connect timeout is a fixed 30 seconds; the read timeout comes from the backend's
        // field g, in milliseconds as HttpURLConnection expects.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the check below and are returned
        // together with their Location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
        // Declares the gzip wrapping applied to the body below; Accept-Encoding lets the server
        // compress its reply, which is handled when reading.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The key header is sent only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while sending the request body are turned into error responses
        try {
            // getOutputStream opens the connection, so host and connect failures surface here as
            // well as encoding failures.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    // The backend's encoder writes the request payload into the gzip stream; on
                    // any throwable the stream is closed, a close failure is kept as suppressed,
                    // and the original is rethrown.
                    backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable th5) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                // Closing the gzip stream writes its trailer and closes the connection stream
                // beneath it.
                gZIPOutputStream.close();
            } catch (Throwable th7) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // These are caught before the wider IOException clause, so an unreachable host maps to
            // 500 and other send failures map to 400.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new v5.c_2.b_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (EncodingException | IOException e2) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new v5.c_2.b_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
            // Any other status, such as 404 or 503, is returned with a null URL and 0, and its
            // body is not read.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                response = new v5.c_2.b_2(responseCode, null, 0L);
            } else {
                try (InputStream inputStream = httpURLConnection.getInputStream()) {
                    InputStream responseStream;
                    // The body is unzipped only when the server labels it gzip.
                    if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                        responseStream = new GZIPInputStream(inputStream);
                    } else {
                        responseStream = inputStream;
                    }
                    try {
                        // n_2.a parses the reader into an h_2 whose field a becomes the third
                        // value; for example, 200 with a parsed 5000 gives (200, null, 5000).
                        response = new v5.c_2.b_2(responseCode, null, ((h_2) n_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a);
                    } catch (Throwable th) {
                        if (responseStream != null) {
                            try {
                                responseStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (responseStream != null) {
                        responseStream.close();
                    }
                }
            }
            return response;
        }
        // With no Location header, new URL receives null and throws MalformedURLException, which
        // is an IOException.
        return new v5.c_2.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    /**
     * Copies a finished task's result or exception into the captured completion source; a failed
     * task without an exception makes requireNonNull throw NullPointerException.
     */
    @Override
    public final Object then(Task task) {
        TaskCompletionSource completion = (TaskCompletionSource) this.receiver;
        if (task.isSuccessful()) {
            completion.setResult(task.getResult());
        } else {
            Exception e = task.getException();
            Objects.requireNonNull(e);
            completion.setException(e);
        }
        return null;
    }

    /**
     * Run as a guarded critical section: each TransportContext from source.b.x() is passed to
     * source.c.b together with 1.
     */
    @Override
    public final Object execute() {
        o_2 source = (o_2) this.receiver;
        for (TransportContext entry : source.b.x()) {
            source.c.b(entry, 1);
        }
        return null;
    }

    /**
     * The observed value must be a List, or the cast throws ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        RecentFragment fragment = (RecentFragment) this.receiver;
        List list = (List) obj;
        PdfListAdapter homeAdapter = fragment.homeAdapter;
        // The value is the deleted files: their rows go before refreshState reads the count.
        homeAdapter.removeModels(list);
        fragment.refreshState();
    }

    // A tapped bottom-navigation item shows the tab at its place in the menu.
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity activity = (MainActivity) this.receiver;
        Menu menu = activity.getBinding().navView.getMenu();
        // Compares ids rather than positions, so the third menu item selects page 2; the loop
        // keeps going after a match. Returning true shows the item as selected.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == item.getItemId()) {
                activity.getBinding().viewPager.setCurrentItem(i);
            }
        }
        return true;
    }
}
