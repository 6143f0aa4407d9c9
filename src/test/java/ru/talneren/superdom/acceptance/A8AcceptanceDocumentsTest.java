/*
 * Opens the public zone from a tapped push of type "acceptance_documents" for acceptance 101,
 * after recording one defect in status 2 on the test server. It then waits for the documents
 * screen, the transfer act and the progress line, and checks that the server logged the documents
 * request.
 */
package ru.talneren.superdom.acceptance;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.AppHost;

/** A8: push "acceptance_documents" shows the acceptance documents and the defect-fix progress. */
@RunWith(RobolectricTestRunner.class)
public class A8AcceptanceDocumentsTest {
    private AppHost host;

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void documentsAndProgress() throws Exception {
        host = AppHost.start();
        AcceptanceSupport.addDefect(host, "Трещина", 2, "Устранён");
        Activity pz = AcceptanceSupport.openFromPush(host, "acceptance_documents", 101);

        AcceptanceSupport.assertShows(host, pz, "Документы приёмки");
        AcceptanceSupport.assertShows(host, pz, "Акт приёма-передачи");
        // With one recorded defect in status 2, the expected progress is 1 fixed out of 1.
        AcceptanceSupport.assertShows(host, pz, "Устранено 1 из 1");
        assertTrue(host.server.requestLog().stream().anyMatch(r -> r.contains("showcase/offers/101/acceptance/documents")));
    }
}
