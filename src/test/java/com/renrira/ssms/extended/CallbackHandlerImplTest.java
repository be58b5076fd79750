/*
 * Exercises CallbackHandlerImpl with real AppService calls against the envelope replies. The
 * subclass made by handler stores whatever reaches success or either failure method in one shared
 * AtomicReference, and each test waits until it is set. A data reply must reach success as a
 * ConcessionHead array. An error reply must reach the Response failure with a body and show its
 * message as a toast.
 */
package com.renrira.ssms.extended;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.renrira.ssms.model.ConcessionHead;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.testing.Await;
import com.renrira.ssms.testing.StandInServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

/** The server's reply envelope: "data" goes to success as the asked type; "error" is a failure with its message. */
@RunWith(RobolectricTestRunner.class)
public class CallbackHandlerImplTest {

    @Rule public StandInServerRule server = new StandInServerRule("common/callback_envelope");

    /**
     * The AtomicReference carries the outcome from the callback to the waiting test; JUnit makes a
     * new test object for each test, so no outcome carries over.
     */
    private final AtomicReference<Object> outcome = new AtomicReference<>();

    @Before
    public void setUp() {
        // Rebuilds the loader before each test, so createService starts from freshly built state.
        ServiceLoader.recreate();
    }

    private <T> CallbackHandlerImpl<T> handler(Class<T> type) {
        // The two true flags are passed as they stand, and the class tells the handler what type
        // to convert the data into.
        return new CallbackHandlerImpl<T>(RuntimeEnvironment.getApplication(), true, true, type) {
            @Override
            protected void success(T result) {
                outcome.set(result);
            }

            @Override
            protected void failure(Throwable t) {
                outcome.set(t);
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                outcome.set(response);
            }
        };
    }

    @Test
    public void dataIsConvertedToTheAskedType() {
        // The "mobile" and "tok" arguments are passed as given; the assertions depend only on the
        // reply.
        ServiceLoader.createService(AppService.class).concessionHeads("mobile", "tok")
                .enqueue(handler(ConcessionHead[].class));
        Await.until(() -> outcome.get() != null);

        ConcessionHead[] heads = (ConcessionHead[]) outcome.get();
        assertEquals(2, heads.length);
        assertEquals("Staff ward", heads[1].getName());
        // The second head's name and key show that the data was mapped field by field, not just
        // counted.
        assertEquals(7, heads[1].getPk());
    }

    @Test
    public void errorEnvelopeIsAFailureAndShowsItsMessage() {
        ServiceLoader.createService(AppService.class).booksIssue("mobile", "tok", 0, 20)
                .enqueue(handler(Object[].class));
        Await.until(() -> outcome.get() != null);

        @SuppressWarnings("unchecked")
        Response<ZResponse> response = (Response<ZResponse>) outcome.get();
        assertNotNull(response.body());
        assertEquals("Library is closed for the session", ShadowToast.getTextOfLatestToast());
    }
}
